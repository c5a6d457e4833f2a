/*
 * Describes an app update offered by the gateway: the version number and name, the APK file name,
 * its expected SHA-256 hex, its byte size and release notes. DownloadUpdateCall fetches the apk
 * file, compares its hash with sha256 ignoring case, and uses size for progress, falling back to
 * the response length when size is zero or negative.
 */
package app.api;

import app.util.HashAndText;

public final class UpdateInfo {
    public final int versionCode;
    public final String versionName;

    /** APK file name, fetched from /app/ on the gateway. */
    public final String apk;
    /**
     * The expected digest as hex text; a download passes only when this equals the 64-digit
     * SHA-256 hex of the file, ignoring case.
     */
    public final String sha256;
    /**
     * In bytes; a value of 0 or less counts as unknown when download progress is computed.
     */
    public final long size;
    public final String notes;

    public UpdateInfo(int versionCode, String versionName, String apk, String sha256, long size, String notes) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apk = apk;
        this.sha256 = sha256;
        this.size = size;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo other = (UpdateInfo) obj;
        if (this.versionCode != other.versionCode) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.versionName, other.versionName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apk, other.apk)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.notes, other.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs versionCode, versionName, apk and sha256 through HashAndText.hashStep in that
        // order, mixes in size, then adds the notes hash; notes is dereferenced directly, so it
        // must be non-null.
        int hash = HashAndText.hashStep(HashAndText.hashStep(HashAndText.hashStep(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.apk), 31, this.sha256);
        int withSize = HashAndText.hashStep(this.size, hash, 31);
        return this.notes.hashCode() + withSize;
    }

    @Override
    public final String toString() {
        return "UpdateInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", apk=" + this.apk
                + ", sha256=" + this.sha256 + ", size=" + this.size + ", notes=" + this.notes + ")";
    }
}
