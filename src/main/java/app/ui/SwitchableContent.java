/*
 * Restart lambda that calls one composable again with the arguments captured at construction,
 * chosen by kind. Kind 0 calls the access level picker, 1 calls showStream, 2 calls the setting
 * switch and 4 calls the no-access message. Any other value calls the node screen. The three
 * constructors fill the shared fields in different ways, and invoke casts target and callback
 * according to kind, so each constructor must be paired with a kind whose casts fit its fields.
 */
package app.ui;

import app.api.TorrStream;
import app.model.AccessLevel;
import app.common.CommonComposables;
import app.screens.FeatureScreens;
import app.devices.DeviceComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Вызывает одну из composable-функций по значению {@code kind} с обновлёнными флагами изменений.
 */
public final class SwitchableContent implements Function2 {
    public final int kind;
    /**
     * Holds an AccessLevel, a TorrStream, a String or a PanelViewModel, depending on kind.
     */
    public final Object target;
    public final boolean enabled;
    /**
     * A Function1 or Function0 for kinds 0 to 2, null for kind 4, and the String base URL for kind
     * 3.
     */
    public final Object callback;
    /**
     * The caller's $changed value, kept so that each restart starts from it.
     */
    public final int changedBits;

    public SwitchableContent(Object $target, boolean $enabled, Function $callback, int $changed, int type) {
        this.kind = type;
        this.target = $target;
        this.enabled = $enabled;
        this.callback = $callback;
        this.changedBits = $changed;
    }

    /**
     * The restart of AuthScreens.showNoAccessMessage, which has no parameters but $changed: kind 4
     * whatever type the caller passes.
     */
    public SwitchableContent(int $changed, int type) {
        this.kind = 4;
        this.target = null;
        this.enabled = false;
        this.callback = null;
        this.changedBits = $changed;
    }

    /**
     * Fixes kind to 3, which invoke handles in its default branch. baseUrl goes into callback and
     * isXray into enabled.
     */
    public SwitchableContent(PanelViewModel $panel, String $baseUrl, boolean $isXray, int $changed) {
        this.kind = 3;
        this.target = $panel;
        this.callback = $baseUrl;
        this.enabled = $isXray;
        this.changedBits = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Sets the lowest bit before updateChangedFlags, as every branch does, so the
                // restarted call is forced rather than skipped.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AuthScreens.showAccessLevelPicker((AccessLevel) this.target, this.enabled, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DeviceComposables.showStream((TorrStream) this.target, this.enabled, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CommonComposables.SettingSwitch((String) this.target, this.enabled, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AuthScreens.showNoAccessMessage(flags, composer);
                return Unit.INSTANCE;
            }
            // Kind 3 and any value other than 0, 1, 2 and 4 land here. target must be a
            // PanelViewModel and callback a String, or the casts throw ClassCastException.
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FeatureScreens.showNodeScreen((PanelViewModel) this.target, (String) this.callback, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
