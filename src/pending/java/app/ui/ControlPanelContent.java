package app.ui;

import app.api.PanelUpdateInfo;
import app.screens.FeatureScreens;
import app.serial.ui.UiActionTask;

/**
 * Compose-фрагмент управления: пинг, обновление и перезапуск Xray и панели.
 */
public final class ControlPanelContent implements o3.e_2 {

    public final boolean busy;
    public final o3.c_2 onAction;
    public final boolean readOnly;
    public final PanelUpdateInfo panelStatus;
    public final boolean coreUpdateAvailable;
    public final String latestCoreVersion;
    public final String currentCoreVersion;

    public ControlPanelContent(boolean $busy, o3.c_2 $onAction, boolean $readOnly, PanelUpdateInfo $panelStatus, boolean $coreUpdateAvailable, String $latestCoreVersion, String $currentCoreVersion) {
        this.busy = $busy;
        this.onAction = $onAction;
        this.readOnly = $readOnly;
        this.panelStatus = $panelStatus;
        this.coreUpdateAvailable = $coreUpdateAvailable;
        this.latestCoreVersion = $latestCoreVersion;
        this.currentCoreVersion = $currentCoreVersion;
    }

    /**
     * enabled is false while busy, which disables every button. The Xray core button also needs
     * latestCoreVersion to be non-null.
     */
    @Override
    public final Object i(Object p1, Object p2) {
        L.p $composer = (L.p) p1;
        // Skipped via M() only when the changed bits masked with 3 equal 2 and y() returns true.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.y()) {
            $composer.M();
        } else {
            G.Q1_2.b("Управление", null, 0L, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 131038);
            X.l_2 modifierCompanion = X.l_2.a;
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
            boolean enabled = !this.busy;
            $composer.R(-985531044);
            o3.c_2 handler = this.onAction;
            // Each button action is kept between passes and rebuilt only when handler changes. The
            // RouterCommands codes 6 to 9 pick the action, so they must stay distinct.
            boolean invalid = $composer.g(handler);
            Object remembered = $composer.H();
            L.W_2 pending = L.l_2.a;
            if (invalid || remembered == pending) {
                remembered = new RouterCommands(6, handler);
                $composer.b0(remembered);
            }
            o3.a_2 onPing = (o3.a_2) remembered;
            $composer.q(false);
            FeatureScreens.actionButton("Пинг", null, enabled, onPing, $composer, 54);
            $composer.R(-985529539);
            if (!this.readOnly) {
                D0.K_2 body = ((G.Y1_2) $composer.l(G.Z1_2.a)).l;
                G.Q1_2.b("Только чтение: обновления и перезапуски недоступны.", null, ((G.j0_2) $composer.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, $composer, 6, 0, 65530);
            }
            $composer.q(false);
            if (this.readOnly) {
                PanelUpdateInfo status = this.panelStatus;
                // The subtitle appears only when status is non-null and updateAvailable is set.
                // For example, latestVersion "1.2" gives "доступна 1.2".
                String str = status != null && status.updateAvailable ? "доступна ".concat(status.latestVersion) : null;
                $composer.R(-985512093);
                boolean invalid2 = $composer.g(handler);
                Object remembered2 = $composer.H();
                if (invalid2 || remembered2 == pending) {
                    remembered2 = new RouterCommands(7, handler);
                    $composer.b0(remembered2);
                }
                o3.a_2 onUpdatePanel = (o3.a_2) remembered2;
                $composer.q(false);
                FeatureScreens.actionButton("Обновить панель", str, enabled, onUpdatePanel, $composer, 6);
                $composer.R(-985510105);
                String empty = "";
                if (status != null) {
                    String currentPanel = status.currentVersion;
                    // An empty current version shows as "?", and the latest part is added only
                    // when it is non-empty. For example, "" and "2.0" give "Сейчас: ? · последняя:
                    // 2.0".
                    String shownPanel = currentPanel.length() == 0 ? "?" : currentPanel;
                    String latestPanel = status.latestVersion;
                    String latestSuffix = latestPanel.length() > 0 ? " · последняя: ".concat(latestPanel) : "";
                    String panelLine = "Сейчас: " + shownPanel + latestSuffix;
                    D0.K_2 panelStyle = ((G.Y1_2) $composer.l(G.Z1_2.a)).l;
                    G.Q1_2.b(panelLine, null, ((G.j0_2) $composer.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, panelStyle, $composer, 0, 0, 65530);
                    r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                }
                $composer.q(false);
                boolean available = this.coreUpdateAvailable;
                String latestCore = this.latestCoreVersion;
                String str4 = available ? A2.o_2.h("доступна ", latestCore) : null;
                // Even when not busy, the core button stays disabled until a latest core version
                // is known.
                boolean coreEnabled = !this.busy && latestCore != null;
                $composer.R(-985487397);
                // The key includes latestCore, so the stored action always captures the version
                // currently shown.
                boolean invalid3 = $composer.g(latestCore) | $composer.g(handler);
                Object remembered3 = $composer.H();
                if (invalid3 || remembered3 == pending) {
                    remembered3 = new UiActionTask(latestCore, 9, handler);
                    $composer.b0(remembered3);
                }
                o3.a_2 onUpdateCore = (o3.a_2) remembered3;
                $composer.q(false);
                FeatureScreens.actionButton("Обновить ядро Xray", str4, coreEnabled, onUpdateCore, $composer, 6);
                $composer.R(-985484827);
                String currentCore = this.currentCoreVersion;
                if (currentCore != null) {
                    // Without a latest core version the line ends after the current one. For
                    // example, "1.8" gives "Сейчас: 1.8".
                    String coreLine = A2.o_2.i("Сейчас: ", currentCore, latestCore != null ? " · последняя: ".concat(latestCore) : empty);
                    D0.K_2 coreStyle = ((G.Y1_2) $composer.l(G.Z1_2.a)).l;
                    G.Q1_2.b(coreLine, null, ((G.j0_2) $composer.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, coreStyle, $composer, 0, 0, 65530);
                    r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                }
                $composer.q(false);
                $composer.R(-985471305);
                boolean invalid4 = $composer.g(handler);
                Object remembered4 = $composer.H();
                if (invalid4 || remembered4 == pending) {
                    remembered4 = new RouterCommands(8, handler);
                    $composer.b0(remembered4);
                }
                o3.a_2 onRestartXray = (o3.a_2) remembered4;
                $composer.q(false);
                FeatureScreens.actionButton("Перезапустить Xray", null, enabled, onRestartXray, $composer, 54);
                $composer.R(-985467080);
                boolean invalid5 = $composer.g(handler);
                Object remembered5 = $composer.H();
                if (invalid5 || remembered5 == pending) {
                    remembered5 = new RouterCommands(9, handler);
                    $composer.b0(remembered5);
                }
                o3.a_2 onRestartPanel = (o3.a_2) remembered5;
                $composer.q(false);
                FeatureScreens.actionButton("Перезапустить панель", null, enabled, onRestartPanel, $composer, 54);
                // The busy note is drawn below all the buttons and only while busy is true.
                if (this.busy) {
                    D0.K_2 busyStyle = ((G.Y1_2) $composer.l(G.Z1_2.a)).l;
                    G.Q1_2.b("Выполняется…", null, ((G.j0_2) $composer.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, busyStyle, $composer, 6, 0, 65530);
                }
            }
        }
        return c3.A_2.a;
    }
}
