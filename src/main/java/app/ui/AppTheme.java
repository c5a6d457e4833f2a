package app.ui;

import android.content.res.Configuration;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.JavaBridge;
import app.screens.ComposableLambdas;
import app.screens.ThemeRestarter;

import kotlin.jvm.functions.Function2;

/**
 * Holds the light and dark colour schemes and the composable that applies one of them around the
 * app content.
 */
public abstract class AppTheme {
    public static final ColorScheme LightColors;
    public static final ColorScheme DarkColors;

    /**
     * When bit 6 of changed is clear, the caller gave no change state for the content, so it is
     * worked out here: 4 if composer.changedInstance reports a change, else 2.
     */
    public static final void themeContent(int changed, Composer composer) {
        ComposableLambda content = ComposableLambdas.appContent;
        composer.startRestartGroup(-1971506743);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A low-bit value of 2 with composer.getSkipping() true means the body is skipped. Otherwise any
        // uiMode night value other than 32 falls back to LightColors.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Night UI mode selects the dark scheme
            MaterialThemeKt.MaterialTheme((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32 ? DarkColors : LightColors, null,
                    null, (Function2) content, composer, dirty << 9 & 0x1c00, 6);
        }
        // The restarter is attached only when composer.endRestartGroup() returns a scope, and it keeps the
        // original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRestarter(changed));
        }
    }

    static {
        LightColors = JavaBridge.lightColorScheme(ColorKt.Color(4281294218L), ColorKt.Color(0xFFFFFFFFL), ColorKt.Color(4292273909L), ColorKt.Color(4279118919L), ColorKt.Color(4283198292L), ColorKt.Color(4292471517L), ColorKt.Color(4294244088L), ColorKt.Color(4279640878L), ColorKt.Color(4294967295L), ColorKt.Color(4279640878L), ColorKt.Color(4293126638L), ColorKt.Color(4289930782L));
        long darkAccent = ColorKt.Color(4287610088L);
        // darkAccent fills both primary and surfaceTint, so editing it changes both
        // slots together.
        DarkColors = JavaBridge.darkColorScheme(darkAccent, ColorKt.Color(4278921797L), ColorKt.Color(4280105558L), ColorKt.Color(4292273909L),
                ColorKt.Color(4288528294L), ColorKt.Color(4280432682L),
                ColorKt.Color(4279178522L), ColorKt.Color(4293061360L), ColorKt.Color(4279705382L), ColorKt.Color(4293061360L),
                ColorKt.Color(4280561207L), darkAccent, ColorKt.Color(4294097077L));
    }
}
