/*
 * Value object that carries a version string as a panel action. Equality and hashing use only that
 * string, so two instances with the same version compare equal, and toString renders it as
 * InstallXray(version=...).
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

public final class InstallXray implements PanelAction {
    public final String version;

    public InstallXray(String version) {
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallXray)) {
            return false;
        }
        InstallXray installXray = (InstallXray) obj;
        // Kotlin's areEqual accepts null on either side, so equals does not throw on a null
        // version.
        return Intrinsics.areEqual(this.version, installXray.version);
    }

    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        return HashAndText.append(new StringBuilder("InstallXray(version="), this.version, ")");
    }
}
