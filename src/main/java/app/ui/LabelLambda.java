/*
 * Maps an integer index to one of thirty fixed renderers, each drawing either one Russian text
 * label or one filled Material icon through JavaBridge. Callers pick a prebuilt constant or build
 * one, and the runtime then calls invoke with a Composer and a changed-flags Number. invoke casts
 * both arguments and dispatches on index. Every renderer has the same shape: test the low two bits
 * of changed and the composer's skipping state, then either skip to the group end or emit its
 * content, and return Unit. The only state is the final index, so a constant behaves the same on
 * every call.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.FullscreenExitKt;
import androidx.compose.material.icons.filled.FullscreenKt;
import androidx.compose.material.icons.filled.KeyboardKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas for text labels and icons, selected by {@link #index}.
 */
public final class LabelLambda implements Function2 {

    /**
     * Each constant's index must match a case in invoke(); any index not listed there draws the
     * last-version label.
     */
    public static final LabelLambda loginLabel = new LabelLambda(0);
    /**
     * The constants are distinct objects, and the class does not override equals. So new
     * LabelLambda(1) draws the same label as changePasswordLabel but does not compare equal to it,
     * and code that matches on these constants must use the shared instances.
     */
    public static final LabelLambda changePasswordLabel = new LabelLambda(1);
    public static final LabelLambda loginRulesLabel = new LabelLambda(2);
    public static final LabelLambda adminLoginLabel = new LabelLambda(3);
    /**
     * reloadLabel and refreshLabel (index 9) both draw the Refresh vector. Only the string passed
     * to JavaBridge.Icon with it differs, so swapping the two constants changes just that string.
     */
    public static final LabelLambda reloadLabel = new LabelLambda(4);
    public static final LabelLambda keyboardLabel = new LabelLambda(5);
    public static final LabelLambda fullscreenLabel = new LabelLambda(6);
    public static final LabelLambda exitFullscreenLabel = new LabelLambda(7);
    public static final LabelLambda videoLabel = new LabelLambda(8);
    public static final LabelLambda refreshLabel = new LabelLambda(9);
    public static final LabelLambda settingsLabel = new LabelLambda(10);
    /**
     * addStreamIconLabel goes through JavaBridge.Icon, while addStreamLabel (13) sends the same
     * words to JavaBridge.Text. Which of the two a caller picks decides between icon and text
     * output.
     */
    public static final LabelLambda addStreamIconLabel = new LabelLambda(11);
    public static final LabelLambda confirmDeleteLabel = new LabelLambda(12);
    public static final LabelLambda addStreamLabel = new LabelLambda(13);
    public static final LabelLambda magnetHintLabel = new LabelLambda(14);
    public static final LabelLambda phoneOwnerHintLabel = new LabelLambda(15);
    public static final LabelLambda homeNetworkLabel = new LabelLambda(16);
    public static final LabelLambda deviceLabel = new LabelLambda(17);
    public static final LabelLambda deviceNameHintLabel = new LabelLambda(18);
    public static final LabelLambda proxmoxLabel = new LabelLambda(19);
    public static final LabelLambda addTorrentIconLabel = new LabelLambda(20);
    public static final LabelLambda searchTorrentsLabel = new LabelLambda(21);
    public static final LabelLambda movieNameLabel = new LabelLambda(22);
    public static final LabelLambda torrentsLabel = new LabelLambda(23);
    public static final LabelLambda addTorrentLabel = new LabelLambda(24);
    public static final LabelLambda magnetOrLinkLabel = new LabelLambda(25);
    /**
     * emptyScreen is the one constant whose renderer never calls JavaBridge at all, for any
     * changed value.
     */
    public static final LabelLambda emptyScreen = new LabelLambda(26);
    public static final LabelLambda updateAppLabel = new LabelLambda(27);
    public static final LabelLambda updateAppLabelAlt = new LabelLambda(28);
    public static final LabelLambda lastVersionLabel = new LabelLambda(29);

    /**
     * Fixed at construction, so one instance always draws the same label on every call.
     */
    public final int index;
    /**
     * Any int is accepted. Indices outside 0 to 28, including 29, fall into the default branch.
     */
    public LabelLambda(int index) { this.index = index; }

    /**
     * Because the class implements the raw Function2, both arguments arrive as Object, and the
     * casts inside each case are the only type check. A null changed gets through its cast and
     * then throws NullPointerException at intValue() in the renderer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Index 20 (addTorrentIconLabel) draws the icon with text, while 24 (addTorrentLabel)
        // draws the plain text "Добавить торрент".
        switch (index) {
            // The switch reads only index. No case falls through, because each case returns its
            // renderer's result directly, so adding a case needs no break.
            case 0:
                // composer must be a Composer and changed a Number. Anything else throws
                // ClassCastException before a renderer runs.
                return renderLoginLabel((Composer) composer, (Number) changed);
            case 1:
                return renderChangePasswordLabel((Composer) composer, (Number) changed);
            case 2:
                return renderLoginRulesLabel((Composer) composer, (Number) changed);
            case 3:
                return renderAdminLoginLabel((Composer) composer, (Number) changed);
            case 4:
                return renderReloadLabel((Composer) composer, (Number) changed);
            case 5:
                return renderKeyboardLabel((Composer) composer, (Number) changed);
            case 6:
                return renderFullscreenLabel((Composer) composer, (Number) changed);
            case 7:
                return renderExitFullscreenLabel((Composer) composer, (Number) changed);
            case 8:
                return renderVideoLabel((Composer) composer, (Number) changed);
            case 9:
                return renderRefreshLabel((Composer) composer, (Number) changed);
            case 10:
                return renderSettingsLabel((Composer) composer, (Number) changed);
            case 11:
                return renderAddStreamIconLabel((Composer) composer, (Number) changed);
            case 12:
                return renderConfirmDeleteLabel((Composer) composer, (Number) changed);
            case 13:
                return renderAddStreamLabel((Composer) composer, (Number) changed);
            case 14:
                return renderMagnetHintLabel((Composer) composer, (Number) changed);
            case 15:
                return renderPhoneOwnerHintLabel((Composer) composer, (Number) changed);
            case 16:
                return renderHomeNetworkLabel((Composer) composer, (Number) changed);
            case 17:
                return renderDeviceLabel((Composer) composer, (Number) changed);
            case 18:
                return renderDeviceNameHintLabel((Composer) composer, (Number) changed);
            case 19:
                return renderProxmoxLabel((Composer) composer, (Number) changed);
            case 20:
                return renderAddTorrentIconLabel((Composer) composer, (Number) changed);
            case 21:
                return renderSearchTorrentsLabel((Composer) composer, (Number) changed);
            case 22:
                return renderMovieNameLabel((Composer) composer, (Number) changed);
            case 23:
                return renderTorrentsLabel((Composer) composer, (Number) changed);
            case 24:
                return renderAddTorrentLabel((Composer) composer, (Number) changed);
            case 25:
                return renderMagnetOrLinkLabel((Composer) composer, (Number) changed);
            case 26:
                return renderEmptyScreen((Composer) composer, (Number) changed);
            case 27:
                return renderUpdateAppLabel((Composer) composer, (Number) changed);
            case 28:
                return renderUpdateAppLabelAlt((Composer) composer, (Number) changed);
            // Catches 29 and every unlisted index, so new constants need their own case above this
            // line.
            default:
                // Any index the switch does not list ends here, for example -1 or 1000. An
                // out-of-range instance therefore still draws a label instead of throwing.
                return renderLastVersionLabel((Composer) composer, (Number) changed);
        }
    }

    // Each renderer skips its content when nothing changed and the composer allows skipping.
    private static Object renderLoginLabel(Composer composer, Number changed) {
        // Only the low two bits of changed are tested. For changed = 6, 6 & 3 = 2, so skipping is
        // possible. For changed = 7, 7 & 3 = 3, so it always draws. Values whose low bits are 0, 1
        // or 3 never reach composer.getSkipping().
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Логин", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        // Every renderer returns this same object whether it drew or skipped, so callers cannot
        // use the result to tell the two apart.
        return Unit.INSTANCE;
    }
    /**
     * Index 1. Every Text renderer in this class passes the same fixed argument list after the
     * string, so two text labels differ only in their wording.
     */
    private static Object renderChangePasswordLabel(Composer composer, Number changed) {
        // changed may be any Number, and intValue() truncates it. A Long 0x100000002 becomes 2,
        // and a Double 2.9 also becomes 2, so both values allow a skip.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Сменить пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    private static Object renderLoginRulesLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Логин (3\u201332 символа: латиница, цифры, _ . -)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }
    /**
     * Index 3, a plain text label with the same argument pattern as index 0.
     */
    private static Object renderAdminLoginLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Логин администратора", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 4. The Refresh vector is fetched again on each call that draws. Index 9 makes the same
     * call with another string.
     */
    private static Object renderReloadLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Перезагрузить", null, 0L, composer, 48, 12); }
        return Unit.INSTANCE;
    }

    private static Object renderKeyboardLabel(Composer composer, Number changed) {
        // The vector is fetched only in the drawing branch, so a skipped call never touches the
        // icon getters. The same order holds in every icon renderer here.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            // The icon is built once and cached.
            ImageVector icon = KeyboardKt.getKeyboard(Icons.Filled.INSTANCE);
            JavaBridge.Icon(icon, "Клавиатура", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 6. It pairs the Fullscreen vector with its own string.
     */
    private static Object renderFullscreenLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            // Each icon has its own cache field, so building one never replaces another.
            ImageVector icon = FullscreenKt.getFullscreen(Icons.Filled.INSTANCE);
            JavaBridge.Icon(icon, "На весь экран", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 7. It uses the exit-fullscreen vector with a string different from index 6, so the two
     * states read differently.
     */
    private static Object renderExitFullscreenLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            // Cached separately from the fullscreen icon, so both can be shown without rebuilding
            // either.
            ImageVector icon = FullscreenExitKt.getFullscreenExit(Icons.Filled.INSTANCE);
            JavaBridge.Icon(icon, "Показать панель", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 8. The string is drawn exactly as written, including its lowercase first letter.
     */
    private static Object renderVideoLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("видео", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 9. Same icon call as index 4 with a different string.
     */
    private static Object renderRefreshLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Обновить", null, 0L, composer, 48, 12); }
        return Unit.INSTANCE;
    }

    private static Object renderSettingsLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            // Index 10. The vector goes through a local before the call. This has the same effect
            // as index 4, which passes the getter result inline.
            ImageVector icon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
            JavaBridge.Icon(icon, "Настройки", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 11.
     */
    private static Object renderAddStreamIconLabel(Composer composer, Number changed) {
        // Shares the Icons.Filled.Add icon with the add-torrent renderer.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Добавить поток", null, 0L, composer, 48, 12); }
        return Unit.INSTANCE;
    }

    /**
     * Index 12. It draws only the question text; this renderer has no buttons and takes no action.
     */
    private static Object renderConfirmDeleteLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Удалить поток?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 13. These are the same words index 11 passes with its icon, here drawn as Text.
     */
    private static Object renderAddStreamLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Добавить поток", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 14. Index 25 draws a similar but different string, so each constant keeps its own
     * wording.
     */
    private static Object renderMagnetHintLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("magnet-ссылка или URL торрента", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 15, a text label.
     */
    private static Object renderPhoneOwnerHintLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Чей телефон (имя)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 16, a text label.
     */
    private static Object renderHomeNetworkLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Сеть дома", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 17, a text label.
     */
    private static Object renderDeviceLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Устройство", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 18. The label describes where a name gets written, but this renderer only draws the
     * text and stores nothing.
     */
    private static Object renderDeviceNameHintLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Имя (запишется в Keenetic)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 19. The Latin-script name is drawn as is.
     */
    private static Object renderProxmoxLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Proxmox", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Same icon call as the add-stream renderer, with different text.
     */
    private static Object renderAddTorrentIconLabel(Composer composer, Number changed) {
        // Index 20.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Добавить торрент", null, 0L, composer, 48, 12); }
        return Unit.INSTANCE;
    }

    /**
     * Index 21, a text label.
     */
    private static Object renderSearchTorrentsLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Поиск торрентов", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 22, a text label.
     */
    private static Object renderMovieNameLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Название фильма или сериала", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 23, a text label.
     */
    private static Object renderTorrentsLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Торренты", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 24.
     */
    private static Object renderAddTorrentLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Добавить торрент", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Index 25.
     */
    private static Object renderMagnetOrLinkLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("magnet-ссылка или ссылка на торрент", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Has no else branch, so it never emits content. Only composer.skipToGroupEnd() may run.
     */
    private static Object renderEmptyScreen(Composer composer, Number changed) {
        // Index 26. For changed = 6 with a skipping composer, it calls skipToGroupEnd. For changed
        // = 7 the condition fails, and it returns at once with nothing emitted.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        return Unit.INSTANCE;
    }

    /**
     * Index 27.
     */
    private static Object renderUpdateAppLabel(Composer composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Обновление приложения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Same text as index 27. Both indices exist so that either constant shows this label.
     */
    private static Object renderUpdateAppLabelAlt(Composer composer, Number changed) {
        // Index 28.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("Обновление приложения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }

    /**
     * Reached for index 29 and for any index without its own case.
     */
    private static Object renderLastVersionLabel(Composer composer, Number changed) {
        // For index 29 and every unlisted index. With changed = 2 and a non-skipping composer, the
        // condition fails, so the text is drawn.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { JavaBridge.Text("У вас установлена последняя версия", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return Unit.INSTANCE;
    }
}
