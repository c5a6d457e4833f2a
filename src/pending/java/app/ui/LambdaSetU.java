package app.ui;

import java.util.ArrayList;

/**
 * Composable lambdas for text labels and icons, selected by {@link #index}.
 */
public final class LambdaSetU implements o3.e_2 {

    /**
     * Each constant's index must match a case in i(); any index not listed there draws the
     * last-version label.
     */
    public static final LambdaSetU loginLabel = new LambdaSetU(0);
    public static final LambdaSetU changePasswordLabel = new LambdaSetU(1);
    public static final LambdaSetU loginRulesLabel = new LambdaSetU(2);
    public static final LambdaSetU adminLoginLabel = new LambdaSetU(3);
    public static final LambdaSetU reloadLabel = new LambdaSetU(4);
    public static final LambdaSetU keyboardLabel = new LambdaSetU(5);
    public static final LambdaSetU fullscreenLabel = new LambdaSetU(6);
    public static final LambdaSetU exitFullscreenLabel = new LambdaSetU(7);
    public static final LambdaSetU videoLabel = new LambdaSetU(8);
    public static final LambdaSetU refreshLabel = new LambdaSetU(9);
    public static final LambdaSetU settingsLabel = new LambdaSetU(10);
    public static final LambdaSetU addStreamIconLabel = new LambdaSetU(11);
    public static final LambdaSetU confirmDeleteLabel = new LambdaSetU(12);
    public static final LambdaSetU addStreamLabel = new LambdaSetU(13);
    public static final LambdaSetU magnetHintLabel = new LambdaSetU(14);
    public static final LambdaSetU phoneOwnerHintLabel = new LambdaSetU(15);
    public static final LambdaSetU homeNetworkLabel = new LambdaSetU(16);
    public static final LambdaSetU deviceLabel = new LambdaSetU(17);
    public static final LambdaSetU deviceNameHintLabel = new LambdaSetU(18);
    public static final LambdaSetU proxmoxLabel = new LambdaSetU(19);
    public static final LambdaSetU addTorrentIconLabel = new LambdaSetU(20);
    public static final LambdaSetU searchTorrentsLabel = new LambdaSetU(21);
    public static final LambdaSetU movieNameLabel = new LambdaSetU(22);
    public static final LambdaSetU torrentsLabel = new LambdaSetU(23);
    public static final LambdaSetU addTorrentLabel = new LambdaSetU(24);
    public static final LambdaSetU magnetOrLinkLabel = new LambdaSetU(25);
    public static final LambdaSetU emptyScreen = new LambdaSetU(26);
    public static final LambdaSetU updateAppLabel = new LambdaSetU(27);
    public static final LambdaSetU updateAppLabelAlt = new LambdaSetU(28);
    public static final LambdaSetU lastVersionLabel = new LambdaSetU(29);

    /**
     * Fixed at construction, so one instance always draws the same label on every call.
     */
    public final int index;
    /**
     * Any int is accepted. Indices outside 0 to 28, including 29, fall into the default branch.
     */
    public LambdaSetU(int index) { this.index = index; }

    @Override
    public final Object i(Object composer, Object changed) {
        // Index 20 (addTorrentIconLabel) draws the icon with text, while 24 (addTorrentLabel)
        // draws the plain text "Добавить торрент".
        switch (index) {
            case 0:
                // composer must be an L.p and changed a Number. Anything else throws
                // ClassCastException before a renderer runs.
                return renderLoginLabel((L.p) composer, (Number) changed);
            case 1:
                return renderChangePasswordLabel((L.p) composer, (Number) changed);
            case 2:
                return renderLoginRulesLabel((L.p) composer, (Number) changed);
            case 3:
                return renderAdminLoginLabel((L.p) composer, (Number) changed);
            case 4:
                return renderReloadLabel((L.p) composer, (Number) changed);
            case 5:
                return renderKeyboardLabel((L.p) composer, (Number) changed);
            case 6:
                return renderFullscreenLabel((L.p) composer, (Number) changed);
            case 7:
                return renderExitFullscreenLabel((L.p) composer, (Number) changed);
            case 8:
                return renderVideoLabel((L.p) composer, (Number) changed);
            case 9:
                return renderRefreshLabel((L.p) composer, (Number) changed);
            case 10:
                return renderSettingsLabel((L.p) composer, (Number) changed);
            case 11:
                return renderAddStreamIconLabel((L.p) composer, (Number) changed);
            case 12:
                return renderConfirmDeleteLabel((L.p) composer, (Number) changed);
            case 13:
                return renderAddStreamLabel((L.p) composer, (Number) changed);
            case 14:
                return renderMagnetHintLabel((L.p) composer, (Number) changed);
            case 15:
                return renderPhoneOwnerHintLabel((L.p) composer, (Number) changed);
            case 16:
                return renderHomeNetworkLabel((L.p) composer, (Number) changed);
            case 17:
                return renderDeviceLabel((L.p) composer, (Number) changed);
            case 18:
                return renderDeviceNameHintLabel((L.p) composer, (Number) changed);
            case 19:
                return renderProxmoxLabel((L.p) composer, (Number) changed);
            case 20:
                return renderAddTorrentLabel((L.p) composer, (Number) changed);
            case 21:
                return renderSearchTorrentsLabel((L.p) composer, (Number) changed);
            case 22:
                return renderMovieNameLabel((L.p) composer, (Number) changed);
            case 23:
                return renderTorrentsLabel((L.p) composer, (Number) changed);
            case 24:
                return renderAddTorrentBtnLabel((L.p) composer, (Number) changed);
            case 25:
                return renderMagnetOrLinkLabel((L.p) composer, (Number) changed);
            case 26:
                return renderEmptyScreen((L.p) composer, (Number) changed);
            case 27:
                return renderUpdateAppLabel((L.p) composer, (Number) changed);
            case 28:
                return renderUpdateAppLabelAlt((L.p) composer, (Number) changed);
            // Catches 29 and every unlisted index, so new constants need their own case above this
            // line.
            default:
                return renderLastVersionLabel((L.p) composer, (Number) changed);
        }
    }

    // Each renderer skips its content when nothing changed and the composer allows skipping.
    private static Object renderLoginLabel(L.p composer, Number changed) {
        // Only the low two bits of changed are tested. For changed = 6, 6 & 3 = 2, so skipping is
        // possible. For changed = 7, 7 & 3 = 3, so it always draws. Values whose low bits are 0, 1
        // or 3 never reach composer.y().
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Логин", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        // Every renderer returns this same object whether it drew or skipped, so callers cannot
        // use the result to tell the two apart.
        return c3.A_2.a;
    }
    private static Object renderChangePasswordLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Сменить пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderLoginRulesLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Логин (3\u201332 символа: латиница, цифры, _ . -)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }
    private static Object renderAdminLoginLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Логин администратора", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderReloadLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.L0_2.a(W1.a_2.E(), "Перезагрузить", null, 0L, composer, 48); }
        return c3.A_2.a;
    }

    private static Object renderKeyboardLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else {
            // The icon is built once and cached.
            j0.e_2 icon = d3.m_2.a_3;
            // A null field means the icon has not been built yet. Once it is set, the path code
            // below never runs again.
            if (icon == null) {
                j0.d_2 builder = new j0.d_2("Filled.Keyboard", false);
                int fillType = j0.y_2.a;
                e0.P_2 fill = new e0.P_2(e0.r_2.b);
                L.V0_2 path = new L.V0_2(2);
                path.i(20.0f, 5.0f);
                path.g(4.0f, 5.0f);
                path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                path.g(2.0f, 17.0f);
                path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.f(16.0f);
                path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.g(22.0f, 7.0f);
                path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.c();
                path.i(11.0f, 8.0f);
                path.f(2.0f);
                path.l(2.0f);
                path.f(-2.0f);
                path.g(11.0f, 8.0f);
                path.c();
                path.i(11.0f, 11.0f);
                path.f(2.0f);
                path.l(2.0f);
                path.f(-2.0f);
                path.l(-2.0f);
                path.c();
                path.i(8.0f, 8.0f);
                path.f(2.0f);
                path.l(2.0f);
                path.g(8.0f, 10.0f);
                path.g(8.0f, 8.0f);
                path.c();
                path.i(8.0f, 11.0f);
                path.f(2.0f);
                path.l(2.0f);
                path.g(8.0f, 13.0f);
                path.l(-2.0f);
                path.c();
                path.i(7.0f, 13.0f);
                path.g(5.0f, 13.0f);
                path.l(-2.0f);
                path.f(2.0f);
                path.l(2.0f);
                path.c();
                path.i(7.0f, 10.0f);
                path.g(5.0f, 10.0f);
                path.g(5.0f, 8.0f);
                path.f(2.0f);
                path.l(2.0f);
                path.c();
                path.i(16.0f, 17.0f);
                path.g(8.0f, 17.0f);
                path.l(-2.0f);
                path.f(8.0f);
                path.l(2.0f);
                path.c();
                path.i(16.0f, 13.0f);
                path.f(-2.0f);
                path.l(-2.0f);
                path.f(2.0f);
                path.l(2.0f);
                path.c();
                path.i(16.0f, 10.0f);
                path.f(-2.0f);
                path.g(14.0f, 8.0f);
                path.f(2.0f);
                path.l(2.0f);
                path.c();
                path.i(19.0f, 13.0f);
                path.f(-2.0f);
                path.l(-2.0f);
                path.f(2.0f);
                path.l(2.0f);
                path.c();
                path.i(19.0f, 10.0f);
                path.f(-2.0f);
                path.g(17.0f, 8.0f);
                path.f(2.0f);
                path.l(2.0f);
                path.c();
                // path.d is the list that the path calls above appended to, so their order is the
                // drawing order.
                j0.d_2.a(builder, path.d, fill);
                icon = builder.b();
                // The field is written only after builder.b() returns, so a partly built icon is
                // never stored.
                d3.m_2.a_3 = icon;
            }
            G.L0_2.a(icon, "Клавиатура", null, 0L, composer, 48);
        }
        return c3.A_2.a;
    }

    private static Object renderFullscreenLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else {
            // Each icon has its own cache field, so building one never replaces another.
            j0.e_2 icon = a.a_2.b;
            if (icon == null) {
                j0.d_2 builder = new j0.d_2("Filled.Fullscreen", false);
                int fillType = j0.y_2.a;
                e0.P_2 fill = new e0.P_2(e0.r_2.b);
                L.V0_2 path = new L.V0_2(2);
                path.i(7.0f, 14.0f);
                path.g(5.0f, 14.0f);
                path.l(5.0f);
                path.f(5.0f);
                path.l(-2.0f);
                path.g(7.0f, 17.0f);
                path.l(-3.0f);
                path.c();
                path.i(5.0f, 10.0f);
                path.f(2.0f);
                path.g(7.0f, 7.0f);
                path.f(3.0f);
                path.g(10.0f, 5.0f);
                path.g(5.0f, 5.0f);
                path.l(5.0f);
                path.c();
                path.i(17.0f, 17.0f);
                path.f(-3.0f);
                path.l(2.0f);
                path.f(5.0f);
                path.l(-5.0f);
                path.f(-2.0f);
                path.l(3.0f);
                path.c();
                path.i(14.0f, 5.0f);
                path.l(2.0f);
                path.f(3.0f);
                path.l(3.0f);
                path.f(2.0f);
                path.g(19.0f, 5.0f);
                path.f(-5.0f);
                path.c();
                j0.d_2.a(builder, path.d, fill);
                icon = builder.b();
                a.a_2.b = icon;
            }
            G.L0_2.a(icon, "На весь экран", null, 0L, composer, 48);
        }
        return c3.A_2.a;
    }

    private static Object renderExitFullscreenLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else {
            // Cached separately from the fullscreen icon, so both can be shown without rebuilding
            // either.
            j0.e_2 icon = Z3.l_2.e;
            if (icon == null) {
                j0.d_2 builder = new j0.d_2("Filled.FullscreenExit", false);
                int fillType = j0.y_2.a;
                e0.P_2 fill = new e0.P_2(e0.r_2.b);
                L.V0_2 path = new L.V0_2(2);
                path.i(5.0f, 16.0f);
                path.f(3.0f);
                path.l(3.0f);
                path.f(2.0f);
                path.l(-5.0f);
                path.g(5.0f, 14.0f);
                path.l(2.0f);
                path.c();
                path.i(8.0f, 8.0f);
                path.g(5.0f, 8.0f);
                path.l(2.0f);
                path.f(5.0f);
                path.g(10.0f, 5.0f);
                path.g(8.0f, 5.0f);
                path.l(3.0f);
                path.c();
                path.i(14.0f, 19.0f);
                path.f(2.0f);
                path.l(-3.0f);
                path.f(3.0f);
                path.l(-2.0f);
                path.f(-5.0f);
                path.l(5.0f);
                path.c();
                path.i(16.0f, 8.0f);
                path.g(16.0f, 5.0f);
                path.f(-2.0f);
                path.l(5.0f);
                path.f(5.0f);
                path.g(19.0f, 8.0f);
                path.f(-3.0f);
                path.c();
                j0.d_2.a(builder, path.d, fill);
                icon = builder.b();
                Z3.l_2.e = icon;
            }
            // Both this text and the icon appear only when this renderer draws. The skip branch
            // keeps whatever was shown before.
            G.L0_2.a(icon, "Показать панель", null, 0L, composer, 48);
        }
        return c3.A_2.a;
    }

    private static Object renderVideoLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("видео", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderRefreshLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.L0_2.a(W1.a_2.E(), "Обновить", null, 0L, composer, 48); }
        return c3.A_2.a;
    }

    private static Object renderSettingsLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else {
            j0.e_2 icon = Z3.d_2.b;
            if (icon == null) {
                j0.d_2 builder2 = new j0.d_2("Filled.Settings", false);
                int fillType = j0.y_2.a;
                e0.P_2 fill = new e0.P_2(e0.r_2.b);
                L.V0_2 path = new L.V0_2(2);
                path.i(19.14f, 12.94f);
                path.d(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                path.d(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                path.h(2.03f, -1.58f);
                path.d(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                path.h(-1.92f, -3.32f);
                path.d(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                path.h(-2.39f, 0.96f);
                path.d(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                path.g(14.4f, 2.81f);
                path.d(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                path.f(-3.84f);
                path.d(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                path.g(9.25f, 5.35f);
                // arrayList is the same list as path.d, so direct adds land between the path calls
                // in the order written.
                ArrayList arrayList = path.d;
                // Must stay between the g(9.25, 5.35) and g(5.24, 5.33) calls, because moving it
                // would reorder the outline.
                arrayList.add(new j0.i_2(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f));
                path.g(5.24f, 5.33f);
                path.d(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                path.g(2.74f, 8.87f);
                // Placed after g(2.74, 8.87) and before h(2.03, 1.58), for the same ordering
                // reason.
                arrayList.add(new j0.i_2(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f));
                path.h(2.03f, 1.58f);
                // Follows h(2.03, 1.58) and precedes j(0.02, 0.64, 0.07, 0.94).
                arrayList.add(new j0.i_2(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f));
                path.j(0.02f, 0.64f, 0.07f, 0.94f);
                path.h(-2.03f, 1.58f);
                path.d(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                path.h(1.92f, 3.32f);
                path.d(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                path.h(2.39f, -0.96f);
                path.d(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                path.h(0.36f, 2.54f);
                path.d(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                path.f(3.84f);
                path.d(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                path.h(0.36f, -2.54f);
                path.d(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                path.h(2.39f, 0.96f);
                path.d(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                path.h(1.92f, -3.32f);
                path.d(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                path.g(19.14f, 12.94f);
                path.c();
                path.i(12.0f, 15.6f);
                path.d(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                path.j(1.62f, -3.6f, 3.6f, -3.6f);
                path.j(3.6f, 1.62f, 3.6f, 3.6f);
                // Appended after the last j() call and before c(), so it belongs to the inner
                // circle path.
                arrayList.add(new j0.m_2(2, true));
                path.c();
                // Passing arrayList is the same as passing path.d, as the other icons do.
                j0.d_2.a(builder2, arrayList, fill);
                icon = builder2.b();
                Z3.d_2.b = icon;
            }
            G.L0_2.a(icon, "Настройки", null, 0L, composer, 48);
        }
        return c3.A_2.a;
    }

    private static Object renderAddStreamIconLabel(L.p composer, Number changed) {
        // Shares the W1.a_2.z() icon with the add-torrent renderer.
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.L0_2.a(W1.a_2.z(), "Добавить поток", null, 0L, composer, 48); }
        return c3.A_2.a;
    }

    private static Object renderConfirmDeleteLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Удалить поток?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderAddStreamLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Добавить поток", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderMagnetHintLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("magnet-ссылка или URL торрента", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderPhoneOwnerHintLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Чей телефон (имя)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderHomeNetworkLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Сеть дома", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderDeviceLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Устройство", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderDeviceNameHintLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Имя (запишется в Keenetic)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderProxmoxLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Proxmox", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    /**
     * Same icon call as the add-stream renderer, with different text.
     */
    private static Object renderAddTorrentLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.L0_2.a(W1.a_2.z(), "Добавить торрент", null, 0L, composer, 48); }
        return c3.A_2.a;
    }

    private static Object renderSearchTorrentsLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Поиск торрентов", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderMovieNameLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Название фильма или сериала", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderTorrentsLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Торренты", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderAddTorrentBtnLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Добавить торрент", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    private static Object renderMagnetOrLinkLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("magnet-ссылка или ссылка на торрент", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    /**
     * Has no else branch, so it never emits content. Only composer.M() may run.
     */
    private static Object renderEmptyScreen(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        return c3.A_2.a;
    }

    private static Object renderUpdateAppLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Обновление приложения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    /**
     * Same text as index 27. Both indices exist so that either constant shows this label.
     */
    private static Object renderUpdateAppLabelAlt(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("Обновление приложения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }

    /**
     * Reached for index 29 and for any index without its own case.
     */
    private static Object renderLastVersionLabel(L.p composer, Number changed) {
        if ((changed.intValue() & 3) == 2 && composer.y()) { composer.M(); }
        else { G.Q1_2.b("У вас установлена последняя версия", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070); }
        return c3.A_2.a;
    }
}
