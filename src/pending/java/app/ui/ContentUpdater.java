package app.ui;

import java.util.Set;

import app.components.TorrentListComposables;

/**
 * Calls torrentList again with the same captured arguments. The mask passed is modifierFlags with
 * bit 0 set, run through L.d_2.V.
 */
public final class ContentUpdater implements o3.e_2 {
    public final HomeViewModel state;
    public final Set items;
    public final o3.c_2 onClick;
    public final o3.a_2 onLongClick;
    public final int flags;
    public final int modifierFlags;

    public ContentUpdater(int flags, Set items, o3.c_2 onClick, o3.a_2 onLongClick, HomeViewModel state, int modifierFlags) {
        this.flags = flags;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.state = state;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        L.p composer = (L.p) composerArg;
        TorrentListComposables.torrentList(this.flags, this.items, this.onClick, this.onLongClick, this.state, composer, L.d_2.V(this.modifierFlags | 1));
        return c3.A_2.a;
    }
}
