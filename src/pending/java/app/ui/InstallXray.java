package app.ui;

import app.util.ComposeUtils;

public final class InstallXray implements Repository {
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
        return p3.i_2.a(this.version, installXray.version);
    }

    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        return ComposeUtils.appendField(new StringBuilder("InstallXray(version="), this.version, ")");
    }
}
