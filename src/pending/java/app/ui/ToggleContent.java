package app.ui;

import app.features.MediaScreens;

/**
 * Restart lambda that calls toggle again with the saved flags.
 */
public final class ToggleContent implements o3.e_2 {
    public final boolean enabled;
    public final int changed;

    public ToggleContent(int changed, boolean enabled) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        L.p composer = (L.p) obj;
        ((Integer) obj2).getClass();
        // The incoming int is ignored. Bit 1 is always set on the saved changed value.
        MediaScreens.toggle(L.d_2.V(this.changed | 1), composer, this.enabled);
        return c3.A_2.a;
    }
}
