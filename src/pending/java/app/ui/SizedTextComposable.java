package app.ui;

import app.screens.FeatureScreens;

/**
 * Holds the arguments of a SizedText call. Each call forwards name, value and unit with the lowest
 * flag bit set and ignores its int argument.
 */
public final class SizedTextComposable implements o3.e_2 {

    public SizedTextComposable(String str, double d, String str2, int i) {
        this.name = str;
        this.value = d;
        this.unit = str2;
        this.changedFlags = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        L.p composer = (L.p) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = L.d_2.V(this.changedFlags | 1);
        String str = name;
        double d = value;
        FeatureScreens.SizedText(str, d, unit, composer, updateChangedFlags);
        return c3.A_2.a;
    }

    public final double value;
    public final String name;
    public final String unit;
    public final int changedFlags;
}
