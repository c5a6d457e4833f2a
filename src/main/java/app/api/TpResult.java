/*
 * Holds one parsed search hit as an immutable value; TorrentSearch builds these and sorts a list
 * of them. All seven fields take part in equals, hashCode and toString, in the constructor's
 * order: name, infoHash, seeders, leechers, size, added, category.
 */
package app.api;

import app.util.HashAndText;

/** Результат поиска торрентов через apibay. */
public final class TpResult {
    public final String infoHash;
    public final String name;
    public final String category;
    public final int seeders;
    public final int leechers;
    public final long size;
    public final long added;

    /**
     * TorrentSearch always passes non-null strings, using "" for a missing or null name, infoHash
     * or category and 0 for a missing or unparsable number. It keeps only results whose infoHash
     * is non-empty.
     */
    public TpResult(String name, String infoHash, int seeders, int leechers, long size, long added, String category) {
        this.name = name;
        this.infoHash = infoHash;
        this.seeders = seeders;
        this.leechers = leechers;
        this.size = size;
        this.added = added;
        this.category = category;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpResult)) {
            return false;
        }
        TpResult other = (TpResult) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.infoHash, other.infoHash)) {
            return false;
        }
        if (this.seeders != other.seeders) {
            return false;
        }
        if (this.leechers != other.leechers) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (this.added != other.added) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.category, other.category);
    }

    public final int hashCode() {
        // name.hashCode() and category.hashCode() are called directly, so both must be non-null;
        // the other fields go through HashAndText.hashStep in equals order, and category is added
        // last.
        return this.category.hashCode() + HashAndText.hashStep(this.added, HashAndText.hashStep(this.size, HashAndText.hashStep(this.leechers, HashAndText.hashStep(this.seeders, HashAndText.hashStep(this.name.hashCode() * 31, 31, this.infoHash), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TpResult(name=");
        sb.append(this.name);
        sb.append(", infoHash=");
        sb.append(this.infoHash);
        sb.append(", seeders=");
        sb.append(this.seeders);
        sb.append(", leechers=");
        sb.append(this.leechers);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", category=");
        return HashAndText.append(sb, this.category, ")");
    }
}
