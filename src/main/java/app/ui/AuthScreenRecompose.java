/*
 * Restart object for the register and create-administrator screens. It keeps the arguments of the
 * original call and, when invoked with a composer, calls the screen picked by kind again. Both
 * screens have the same parameter list, so one class serves both.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthScreenRecompose implements Function2 {
    public final int kind;
    public final String $name;
    public final boolean $accent;
    public final Function2 $content;
    public final Function0 $action;
    public final int $$changed;

    /**
     * The restart of an auth screen: kind 0 draws the register screen and any other kind the
     * create-administrator screen, with identical arguments.
     */
    public AuthScreenRecompose(String str, boolean z, Function2 content, Function0 action, int i, int i2) {
        // kind comes last, with $changed just before it. A call site that swapped them would pick
        // a screen by flag bits and pass its kind as flags.
        this.kind = i2;
        this.$name = str;
        this.$accent = z;
        this.$content = content;
        this.$action = action;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // The low bit of $$changed is always set. The second argument is read but unused.
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AuthScreens.showRegisterScreen(this.$name, this.$accent, this.$content, this.$action, composer, i);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Any kind other than 0 lands here, so only 0 selects the register screen.
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AuthScreens.showCreateAdminScreen(this.$name, this.$accent, this.$content, this.$action, composer, i);
                return Unit.INSTANCE;
        }
    }
}
