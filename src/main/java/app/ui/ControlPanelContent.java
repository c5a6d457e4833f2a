/*
 * Renders the control section as a composable lambda with a bold title and a ping button, and,
 * only when fullAccess is true, buttons to update the panel, update the Xray core, restart Xray
 * and restart the panel, with optional version lines under them. All seven fields are set at
 * construction and only read by invoke. Each click object is stored in the composer's remembered
 * slots and built around onAction, so every button reaches the caller's single action handler. The
 * stored objects are rebuilt when the handler instance changes.
 */
package app.ui;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.api.PanelUpdateInfo;
import app.compose.JavaBridge;
import app.screens.FeatureScreens;
import app.serial.ui.UiActionTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.HashAndText;

/**
 * Compose-фрагмент управления: пинг, обновление и перезапуск Xray и панели.
 */
public final class ControlPanelContent implements Function2 {

    /**
     * When true, every button is disabled. In full-access mode the "Выполняется…" note is also
     * added at the end.
     */
    public final boolean busy;
    public final Function1 onAction;
    /**
     * False shows only the ping button plus a read-only note. True drops that note and shows the
     * update and restart controls.
     */
    public final boolean fullAccess;
    /**
     * May be null, in which case the panel button has no subtitle and no "Сейчас:" line is drawn.
     * When it is non-null, its currentVersion and latestVersion are dereferenced without checks,
     * so both must be non-null.
     */
    public final PanelUpdateInfo panelStatus;
    public final boolean coreUpdateAvailable;
    /**
     * Null keeps the core update button disabled whatever busy is, and drops the "последняя" part
     * of the core line.
     */
    public final String latestCoreVersion;
    /**
     * Null hides the core version line entirely.
     */
    public final String currentCoreVersion;

    public ControlPanelContent(boolean $busy, Function1 $onAction, boolean $fullAccess, PanelUpdateInfo $panelStatus, boolean $coreUpdateAvailable, String $latestCoreVersion, String $currentCoreVersion) {
        this.busy = $busy;
        this.onAction = $onAction;
        this.fullAccess = $fullAccess;
        this.panelStatus = $panelStatus;
        this.coreUpdateAvailable = $coreUpdateAvailable;
        this.latestCoreVersion = $latestCoreVersion;
        this.currentCoreVersion = $currentCoreVersion;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Skipped via skipToGroupEnd() only when the changed bits masked with 3 equal 2 and getSkipping() returns true.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            JavaBridge.Text("Управление", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 131038);
            Modifier modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 10), $composer, 0);
            // One flag shared by the ping, panel update and both restart buttons. The core button
            // adds its own extra condition.
            boolean enabled = !this.busy;
            // Each remembered click object sits in its own replace group with a fixed key. This
            // makes rememberedValue() read the slot written for the same button on the previous
            // pass.
            $composer.startReplaceGroup(-985531044);
            Function1 handler = this.onAction;
            boolean invalid = $composer.changed(handler);
            Object remembered = $composer.rememberedValue();
            Object pending = Composer.Companion.getEmpty();
            // Built on first composition, while the slot still holds
            // Composer.Companion.getEmpty(), or when onAction is a different instance. Otherwise
            // the stored object is reused, so the button keeps a stable lambda.
            if (invalid || remembered == pending) {
                remembered = new RouterCommands(6, handler);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onPing = (Function0) remembered;
            $composer.endReplaceGroup();
            FeatureScreens.actionButton("Пинг", null, enabled, onPing, $composer, 54);
            // This group is opened and closed whether or not the note is drawn, so the group
            // structure is the same in both access modes.
            $composer.startReplaceGroup(-985529539);
            if (!this.fullAccess) {
                TextStyle body = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                JavaBridge.Text("Только чтение: обновления и перезапуски недоступны.", null, JavaBridge.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, $composer, 6, 0, 65530);
            }
            $composer.endReplaceGroup();
            // Read-only mode ends here with only the ping button: no busy note, no version lines.
            if (this.fullAccess) {
                PanelUpdateInfo status = this.panelStatus;
                // Subtitle: updateAvailable true with latestVersion "2.3" gives "доступна 2.3". In
                // every other case it is null and the button shows no subtitle.
                String str = status != null && status.updateAvailable ? "доступна ".concat(status.latestVersion) : null;
                $composer.startReplaceGroup(-985512093);
                boolean invalid2 = $composer.changed(handler);
                Object remembered2 = $composer.rememberedValue();
                if (invalid2 || remembered2 == pending) {
                    remembered2 = new RouterCommands(7, handler);
                    $composer.updateRememberedValue(remembered2);
                }
                Function0 onUpdatePanel = (Function0) remembered2;
                $composer.endReplaceGroup();
                FeatureScreens.actionButton("Обновить панель", str, enabled, onUpdatePanel, $composer, 6);
                $composer.startReplaceGroup(-985510105);
                String empty = "";
                if (status != null) {
                    String currentPanel = status.currentVersion;
                    // Example: currentVersion "" with latestVersion "2.3" gives "Сейчас: ? ·
                    // последняя: 2.3", and currentVersion "2.2" with latestVersion "" gives
                    // "Сейчас: 2.2".
                    String shownPanel = currentPanel.length() == 0 ? "?" : currentPanel;
                    String latestPanel = status.latestVersion;
                    String latestSuffix = latestPanel.length() > 0 ? " · последняя: ".concat(latestPanel) : "";
                    String panelLine = "Сейчас: " + shownPanel + latestSuffix;
                    TextStyle panelStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    JavaBridge.Text(panelLine, null, JavaBridge.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, panelStyle, $composer, 0, 0, 65530);
                    SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 8), $composer, 0);
                }
                $composer.endReplaceGroup();
                boolean available = this.coreUpdateAvailable;
                String latestCore = this.latestCoreVersion;
                String str4 = available ? HashAndText.concat("доступна ", latestCore) : null;
                // The click object captures latestCore, and the button stays disabled while that
                // value is null. coreUpdateAvailable only controls the subtitle.
                boolean coreEnabled = !this.busy && latestCore != null;
                $composer.startReplaceGroup(-985487397);
                // Keyed on latestCore as well as the handler, so a new latest version replaces the
                // stored task and the click carries the current value. The bitwise | makes both
                // changed() calls run, since each one reads its own slot.
                boolean invalid3 = $composer.changed(latestCore) | $composer.changed(handler);
                Object remembered3 = $composer.rememberedValue();
                if (invalid3 || remembered3 == pending) {
                    remembered3 = new UiActionTask(latestCore, 9, handler);
                    $composer.updateRememberedValue(remembered3);
                }
                Function0 onUpdateCore = (Function0) remembered3;
                $composer.endReplaceGroup();
                FeatureScreens.actionButton("Обновить ядро Xray", str4, coreEnabled, onUpdateCore, $composer, 6);
                $composer.startReplaceGroup(-985484827);
                String currentCore = this.currentCoreVersion;
                if (currentCore != null) {
                    // Example: currentCore "1.8.4" with latestCore "1.8.5" gives "Сейчас: 1.8.4 ·
                    // последняя: 1.8.5". With latestCore null the suffix is the empty string and
                    // the line ends after the current version.
                    String coreLine = HashAndText.concat("Сейчас: ", currentCore, latestCore != null ? " · последняя: ".concat(latestCore) : empty);
                    TextStyle coreStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    JavaBridge.Text(coreLine, null, JavaBridge.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, coreStyle, $composer, 0, 0, 65530);
                    SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 8), $composer, 0);
                }
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-985471305);
                boolean invalid4 = $composer.changed(handler);
                Object remembered4 = $composer.rememberedValue();
                if (invalid4 || remembered4 == pending) {
                    remembered4 = new RouterCommands(8, handler);
                    $composer.updateRememberedValue(remembered4);
                }
                Function0 onRestartXray = (Function0) remembered4;
                $composer.endReplaceGroup();
                FeatureScreens.actionButton("Перезапустить Xray", null, enabled, onRestartXray, $composer, 54);
                $composer.startReplaceGroup(-985467080);
                boolean invalid5 = $composer.changed(handler);
                Object remembered5 = $composer.rememberedValue();
                if (invalid5 || remembered5 == pending) {
                    remembered5 = new RouterCommands(9, handler);
                    $composer.updateRememberedValue(remembered5);
                }
                Function0 onRestartPanel = (Function0) remembered5;
                $composer.endReplaceGroup();
                FeatureScreens.actionButton("Перезапустить панель", null, enabled, onRestartPanel, $composer, 54);
                // Shown only in full-access mode, below the two restart buttons.
                if (this.busy) {
                    TextStyle busyStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    JavaBridge.Text("Выполняется…", null, JavaBridge.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, busyStyle, $composer, 6, 0, 65530);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
