package app.ui;

import app.model.DeviceItem;

/**
 * Click action that replaces the shared screen state with a state for one item.
 */
public final class ScreenSetter implements o3.a_2 {
    public final int kind;
    public final DeviceItem item;
    public final L.c0_2 state;

    public ScreenSetter(DeviceItem item, L.c0_2 state, int kind) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object a() {
        // kind 0 selects home and 1 selects detail. Any other value, not just 2, selects settings.
        switch (this.kind) {
            case 0:
                this.state.setValue(new HomeScreenState(this.item));
                return c3.A_2.a;
            case 1:
                this.state.setValue(new DetailScreenState(this.item));
                return c3.A_2.a;
            default:
                this.state.setValue(new SettingsScreenState(this.item));
                return c3.A_2.a;
        }
    }
}
