package app.ui;

import app.api.TorrStream;
import app.auth.AccessLevel;
import app.common.DesktopComposables;
import app.screens.FeatureScreens;
import app.widgets.Icons;

/**
 * Вызывает одну из composable-функций по значению {@code kind} с обновлёнными флагами изменений.
 */
public final class SwitchableContent implements o3.e_2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object callback;
    public final int changedBits;

    /**
     * type 0, 1 or 2 selects the composable. The other constructor fixes kind 3 and stores baseUrl
     * in callback and isXray in enabled.
     */
    public SwitchableContent(Object $target, boolean $enabled, c3.e_2 $callback, int $changed, int type) {
        this.kind = type;
        this.target = $target;
        this.enabled = $enabled;
        this.callback = $callback;
        this.changedBits = $changed;
    }

    public SwitchableContent(PanelViewModel $panel, String $baseUrl, boolean $isXray, int $changed) {
        this.kind = 3;
        this.target = $panel;
        this.callback = $baseUrl;
        this.enabled = $isXray;
        this.changedBits = $changed;
    }

    /**
     * Any kind other than 0, 1 or 2 falls to the panel screen, so there target must be a
     * PanelViewModel and callback a String.
     */
    @Override
    public final Object i(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                L.p composer = (L.p) p1;
                ((Number) p2).intValue();
                // The value in p2 is ignored. The stored changedBits, with bit 1 set, pass through
                // V.
                int flags = L.d_2.V(this.changedBits | 1);
                AuthScreensKt.showAccessLevelPicker((AccessLevel) this.target, this.enabled, (o3.c_2) this.callback, composer, flags);
                return c3.A_2.a;
            }
            case 1: {
                L.p composer = (L.p) p1;
                ((Number) p2).intValue();
                int flags = L.d_2.V(this.changedBits | 1);
                Icons.showStream((TorrStream) this.target, this.enabled, (o3.a_2) this.callback, composer, flags);
                return c3.A_2.a;
            }
            case 2: {
                L.p composer = (L.p) p1;
                ((Number) p2).intValue();
                int flags = L.d_2.V(this.changedBits | 1);
                DesktopComposables.showMessage((String) this.target, this.enabled, (o3.c_2) this.callback, composer, flags);
                return c3.A_2.a;
            }
            default: {
                L.p composer = (L.p) p1;
                ((Number) p2).intValue();
                int flags = L.d_2.V(this.changedBits | 1);
                FeatureScreens.showPanelScreen((PanelViewModel) this.target, (String) this.callback, this.enabled, composer, flags);
                return c3.A_2.a;
            }
        }
    }
}
