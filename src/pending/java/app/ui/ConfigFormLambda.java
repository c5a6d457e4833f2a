package app.ui;

import app.screens.FeatureScreens;

/**
 * Holds the config form's arguments so showConfigForm can be called later with the same values.
 * The order of arguments in that call must match the constructor's fields, from title through
 * onCancel.
 */
public final class ConfigFormLambda implements o3.e_2 {
    public final int $$changed;
    public final X.o_2 settings;
    public final String address;
    public final o3.a_2 onCancel;
    public final o3.a_2 onConfirm;
    public final String password;
    public final Region tab;
    public final String title;
    public final String username;
    public final boolean isSecure;

    public ConfigFormLambda(String title, boolean isSecure, String address, String username, String password, X.o_2 settings, Region tab, o3.a_2 onConfirm, o3.a_2 onCancel, int changed) {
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
    public final Object i(Object composerArg, Object changedArg) {
        L.p composer = (L.p) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set in the flags passed on, whatever $$changed held.
        int updatedFlags = L.d_2.V(this.$$changed | 1);
        o3.a_2 onConfirm = this.onConfirm;
        o3.a_2 onCancel = this.onCancel;
        FeatureScreens.showConfigForm(this.title, this.isSecure, this.address, this.username, this.password, this.settings, this.tab, onConfirm, onCancel, composer, updatedFlags);
        return c3.A_2.a;
    }
}
