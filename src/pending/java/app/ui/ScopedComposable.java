package app.ui;

import app.api.ClientInfo;
import app.screens.FeatureScreens;

/**
 * Kind 0 calls showLoginScreen with first and second as Strings and content as o3.e_2. Any other
 * kind calls ClientDetails with PanelViewModel, ClientInfo and content as o3.c_2, so content must
 * fit the branch chosen.
 */
public final class ScopedComposable implements o3.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final c3.e_2 content;
    public final o3.a_2 onAction;
    public final o3.a_2 onCancel;
    public final int changedFlags;

    /**
     * The last two parameters are (flags, kind), in that order.
     */
    public ScopedComposable(Object obj, Object obj2, boolean z, c3.e_2 composableFunction, o3.a_2 actionHandler, o3.a_2 actionHandler2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.content = composableFunction;
        this.onAction = actionHandler;
        this.onCancel = actionHandler2;
        this.changedFlags = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                L.p composer = (L.p) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = L.d_2.V(changedFlags | 1);
                AuthScreensKt.showLoginScreen((String) first, (String) second, flag, (o3.e_2) content, onAction, onCancel, composer, updateChangedFlags);
                return c3.A_2.a;
            }
            default: {
                L.p composer = (L.p) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = L.d_2.V(changedFlags | 1);
                PanelViewModel viewModel = (PanelViewModel) first;
                ClientInfo client = (ClientInfo) second;
                o3.a_2 action = onAction;
                o3.a_2 cancel = onCancel;
                FeatureScreens.ClientDetails(viewModel, client, flag, (o3.c_2) content, action, cancel, composer, updateChangedFlags);
                return c3.A_2.a;
            }
        }
    }
}
