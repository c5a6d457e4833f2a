/*
 * Holds one Torr-server torrent entry as an immutable value of five fields, with equals, hashCode
 * and toString all covering hash, title, size, poster and stat in that order.
 */
package app.api;

import app.util.HashAndText;

/** Торрент-поток Torr-сервера. */
public final class TorrStream {
    public final String hash;
    public final int stat;
    public final String poster;
    public final String title;
    public final long size;

    /**
     * Arguments come in the order hash, title, size, poster, stat, which differs from the field
     * declaration order; equals, hashCode and toString follow the argument order.
     */
    public TorrStream(String hash, String title, long size, String poster, int stat) {
        this.hash = hash;
        this.title = title;
        this.size = size;
        this.poster = poster;
        this.stat = stat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorrStream)) {
            return false;
        }
        TorrStream other = (TorrStream) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hash, other.hash)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.poster, other.poster)) {
            return false;
        }
        return this.stat == other.stat;
    }

    public final int hashCode() {
        // hash.hashCode() is called directly, so a TorrStream must have a non-null hash to be
        // hashed; stat is added last as Integer.hashCode(stat), which is stat itself.
        return Integer.hashCode(this.stat) + HashAndText.hashStep(HashAndText.hashStep(this.size, HashAndText.hashStep(this.hash.hashCode() * 31, 31, this.title), 31), 31, this.poster);
    }

    public final String toString() {
        return "TorrStream(hash=" + this.hash + ", title=" + this.title + ", size=" + this.size + ", poster=" + this.poster + ", stat=" + this.stat + ")";
    }
}
