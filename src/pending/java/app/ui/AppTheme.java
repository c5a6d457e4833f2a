package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.screens.ComposableLambdas;
import app.screens.ThemeRestarter;

/**
 * Holds the light and dark colour schemes and the composable that applies one of them around the
 * app content.
 */
public abstract class AppTheme {
    public static final G.j0_2 LightColors;
    public static final G.j0_2 DarkColors;

    /**
     * When bit 6 of changed is clear, the caller gave no change state for the content, so it is
     * worked out here: 4 if composer.i reports a change, else 2.
     */
    public static final void themeContent(int changed, L.p composer) {
        T.a_2 content = ComposableLambdas.appContent;
        composer.T(-1971506743);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A low-bit value of 2 with composer.y() true means the body is skipped. Otherwise any
        // uiMode night value other than 32 falls back to LightColors.
        if ((dirty & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // Night UI mode selects the dark scheme
            G.N0_2.a((((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32 ? DarkColors : LightColors, null,
                    null, composer, dirty << 9 & 0x1c00);
        }
        // The restarter is attached only when composer.s() returns a scope, and it keeps the
        // original changed bits.
        L.s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThemeRestarter(changed);
        }
    }

    static {
        LightColors = G.l0_2.e(e0.I_2.d(4281294218L), e0.r_2.c, e0.I_2.d(4292273909L), e0.I_2.d(4279118919L), e0.I_2.d(4283198292L), e0.I_2.d(4292471517L), e0.I_2.d(4294244088L), e0.I_2.d(4279640878L), e0.I_2.d(4294967295L), e0.I_2.d(4279640878L), e0.I_2.d(4293126638L), e0.I_2.d(4289930782L), -4448432);
        long darkAccent = e0.I_2.d(4287610088L);
        // darkAccent fills both the first and the twentieth argument, so editing it changes both
        // slots together.
        DarkColors = new G.j0_2(darkAccent, e0.I_2.d(4278921797L), e0.I_2.d(4280105558L), e0.I_2.d(4292273909L), J.b_2.c,
                e0.I_2.d(4288528294L), J.b_2.g, e0.I_2.d(4280432682L), J.b_2.h, J.b_2.v, J.b_2.j, J.b_2.w, J.b_2.k,
                e0.I_2.d(4279178522L), e0.I_2.d(4293061360L), e0.I_2.d(4279705382L), e0.I_2.d(4293061360L),
                e0.I_2.d(4280561207L), J.b_2.i, darkAccent, J.b_2.d, J.b_2.b, e0.I_2.d(4294097077L), J.b_2.e,
                J.b_2.a, J.b_2.f, J.b_2.l, J.b_2.m, J.b_2.n, J.b_2.o, J.b_2.u, J.b_2.p, J.b_2.q, J.b_2.r,
                J.b_2.s, J.b_2.t);
    }
}
