/*
 * Holds the title, status and optional online flag of a tile, with value equality, so two tiles
 * whose three fields match compare equal and hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

public final class TileState {
    public final String title;
    public final String status;
    public final Boolean online;

    /**
     * Title and status must be non-null. Online may be null, and equals and toString treat null as
     * its own value.
     */
    public TileState(String str, String str2, Boolean bool) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "status");
        this.title = str;
        this.status = str2;
        this.online = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileState)) {
            return false;
        }
        TileState tileState = (TileState) obj;
        if (!Intrinsics.areEqual(this.title, tileState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, tileState.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.online, tileState.online)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash is scaled by 31 and combined with status through HashAndText.hashStep. A
        // null online adds 0, leaving that combined hash unchanged.
        int hash = HashAndText.hashStep(this.title.hashCode() * 31, 31, this.status);
        Boolean bool = this.online;
        if (bool == null) {
            return hash + 0;
        }
        return hash + bool.hashCode();
    }

    @Override
    public final String toString() {
        // For example, title Router, status Up and a null online give TileState(title=Router,
        // status=Up, online=null).
        return "TileState(title=" + this.title + ", status=" + this.status + ", online=" + this.online + ")";
    }
}
