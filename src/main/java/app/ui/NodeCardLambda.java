package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.screens.FeatureScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the config form's arguments so showConfigForm can be called later with the same values.
 * The order of arguments in that call must match the constructor's fields, from title through
 * onCancel.
 */
public final class NodeCardLambda implements Function2 {
    public final int $$changed;
    public final Modifier settings;
    public final String address;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final String password;
    public final Region tab;
    public final String title;
    public final String username;
    public final boolean isSecure;

    public NodeCardLambda(String title, boolean isSecure, String address, String username, String password, Modifier settings, Region tab, Function0 onConfirm, Function0 onCancel, int changed) {
        this.title = title;
        this.isSecure = isSecure;
        this.address = address;
        this.username = username;
        this.password = password;
        this.settings = settings;
        this.tab = tab;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set in the flags passed on, whatever $$changed held.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        FeatureScreens.NodeCard(this.title, this.isSecure, this.address, this.username, this.password, this.settings, this.tab, onConfirm, onCancel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
