package app.ui;

import material.MessageBar;
import runtime.Composer;
import runtime.ComposerEmpty;
import actions.ActionLambda;
import app.api.TorrStream;
import core.Unit;
import functions.ComposeFunction2;
import functions.ActionHandler;

public final class ToolbarContent implements ComposeFunction2 {
    public final int mode;
    public final TorrStream $state;

    public ToolbarContent(TorrStream torrStream, int i) {
        this.mode = i;
        this.$state = torrStream;
    }

    @Override
    // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Recomposition is skipped only when the masked flags equal 2 and the composer
                // allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Mode 0 shows the full title with default text options.
                    MessageBar.text(this.$state.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Mode 1 shows the same title with extra limiting arguments that mode 0 leaves
                    // at their defaults.
                    MessageBar.text(this.$state.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, null, composer2, 0, 3072, 122878);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The group key must stay constant. The remembered action is then found in the
                    // same slot on every recomposition.
                    composer3.startReplaceableGroup(-1336766528);
                    // remember the action once so recompositions reuse it
                    Object it = composer3.rememberedValue();
                    if (it == ComposerEmpty.EMPTY) {
                        it = new ActionLambda(5);
                        composer3.updateRememberedValue(it);
                    }
                    composer3.endGroup(false);
                    // The remembered instance is passed, so the callee sees the same action object
                    // across recompositions.
                    W1.a_2.k(this.$state, false, (ActionHandler) it, composer3, 432);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
