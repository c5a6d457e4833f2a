package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.torrents.HomeComposables;

/**
 * Calls showHome again with the same captured arguments. The mask passed is modifierFlags with
 * bit 0 set, run through updateChangedFlags.
 */
public final class ContentUpdater implements Function2 {
    public final HomeViewModel state;
    public final Set items;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final int flags;
    public final int modifierFlags;

    public ContentUpdater(int flags, Set items, Function1 onClick, Function0 onLongClick, HomeViewModel state, int modifierFlags) {
        this.flags = flags;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.state = state;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        HomeComposables.showHome(this.flags, this.items, this.onClick, this.onLongClick, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1));
        return Unit.INSTANCE;
    }
}
