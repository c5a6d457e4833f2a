/*
 * Describes a panel update check: the running version, the newest version and whether an update is
 * offered. updateAvailable is stored as given rather than derived from the two strings, so nothing
 * here keeps it consistent with them.
 */
package app.api;

import app.util.HashAndText;

public final class PanelUpdateInfo {

    public final String currentVersion;

    public final String latestVersion;
    public final boolean updateAvailable;

    public PanelUpdateInfo(String currentVersion, String latestVersion, boolean updateAvailable) {
        this.currentVersion = currentVersion;
        this.latestVersion = latestVersion;
        this.updateAvailable = updateAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelUpdateInfo)) {
            return false;
        }
        PanelUpdateInfo other = (PanelUpdateInfo) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentVersion, other.currentVersion)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latestVersion, other.latestVersion)) {
            return false;
        }
        return this.updateAvailable == other.updateAvailable;
    }

    @Override
    public final int hashCode() {
        // Chains currentVersion and latestVersion through HashAndText.hashStep with 31, then adds
        // the Boolean hash of the flag, which is 1231 for true and 1237 for false.
        int hash = HashAndText.hashStep(this.currentVersion.hashCode() * 31, 31, this.latestVersion);
        return Boolean.hashCode(this.updateAvailable) + hash;
    }

    @Override
    public final String toString() {
        return "PanelUpdateInfo(currentVersion=" + this.currentVersion + ", latestVersion=" + this.latestVersion
                + ", updateAvailable=" + this.updateAvailable + ")";
    }
}
