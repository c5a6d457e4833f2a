/*
 * Restarts a login screen or a client details panel with eight captured values: invoke casts
 * first, second and content for the branch that kind selects, and passes flag, onAction, onCancel
 * and the stored changedFlags along with the Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.api.ClientInfo;
import app.screens.FeatureScreens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 calls showLoginScreen with first and second as Strings and content as Function2. Any other
 * kind calls ClientDetails with PanelViewModel, ClientInfo and content as Function1, so content must
 * fit the branch chosen.
 */
public final class ScopedComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Function content;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags before kind, as its last two ints i and i2.
     */
    public ScopedComposable(Object obj, Object obj2, boolean z, Function composableFunction, Function0 actionHandler, Function0 actionHandler2, int i, int i2) {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The int that Compose passes is unboxed and dropped; only the flags saved here
                // are passed on, with the low bit forced on so that the target does not skip its
                // body.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AuthScreens.showLoginScreen((String) first, (String) second, flag, (Function2) content, onAction, onCancel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PanelViewModel viewModel = (PanelViewModel) first;
                ClientInfo client = (ClientInfo) second;
                Function0 action = onAction;
                Function0 cancel = onCancel;
                // flag goes to ClientDetails in third position, as it does to showLoginScreen, and
                // the two callbacks keep their order.
                FeatureScreens.ClientDetails(viewModel, client, flag, (Function1) content, action, cancel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
