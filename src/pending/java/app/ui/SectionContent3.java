package app.ui;

/**
 * Re-invokes one of two composables with the captured arguments. Kind 0 calls W1.a_2.e and needs a
 * TorrServerViewModel in state; any other kind calls d3.B_2.k and needs a TorrentViewModel.
 */
public final class SectionContent3 implements o3.Function2 {
    public final int kind;

    public final androidx.lifecycle.S_2 state;

    public final boolean isSelected;

    public final boolean isEnabled;

    public final o3.Function0 onClick;

    public final int changed;

    public SectionContent3(boolean isSelected, boolean isEnabled, o3.Function0 onClick, androidx.lifecycle.S_2 state, int changed, int kind) {
        this.kind = kind;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                L.p composer = (L.p) obj;
                // The saved change flags are passed on with their lowest bit forced on.
                int i = L.d_2.V(this.changed | 1);
                // The cast throws ClassCastException if state holds the other view model type.
                W1.a_2.e(
                        this.isSelected,
                        this.isEnabled,
                        onClick,
                        (TorrServerViewModel) state,
                        composer,
                        i);
                return c3.Unit.INSTANCE;
            }
            default: {
                L.p composer = (L.p) obj;
                int i = L.d_2.V(this.changed | 1);
                d3.B_2.k(
                        this.isSelected,
                        isEnabled,
                        onClick,
                        (TorrentViewModel) state,
                        composer,
                        i
                );
                return c3.Unit.INSTANCE;
            }
        }
    }

}
