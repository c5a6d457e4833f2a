package app.ui;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each constructor fixes kind, 0 for the first and 1 for the second. The field names follow kind
 * 0, so under kind 1 busyState holds uiState and action holds currentRootState, not a callback.
 */
public final class SettingsScreen implements Function2 {
    public final int kind;

    public final Object owner;
    public final Object content;
    public final Object action;
    public final MutableState busyState;
    public final MutableState connectedState;
    public final MutableState hasServerState;
    public final MutableState pendingState;
    public final MutableState showButtonState;

    public SettingsScreen(CoroutineScope scope, MutableState busyState,
                          MutableState connectedState, MutableState hasServerState,
                          MutableState pendingState, MutableState showButtonState,
                          Function0 xuiUpdater, Function3 contentFactory) {
        this.kind = 0;
        this.owner = scope;
        this.content = contentFactory;
        this.action = xuiUpdater;
        this.busyState = busyState;
        this.connectedState = connectedState;
        this.hasServerState = hasServerState;
        this.pendingState = pendingState;
        this.showButtonState = showButtonState;
    }
    /**
     * Arguments are stored in fields named for kind 0. The kind 1 branch of invoke reads them back by
     * those names, so any change to this mapping must be mirrored there.
     */
    public SettingsScreen(PanelViewModel vm, Context scope, MutableState uiState,
                          MutableState torrentsTab, MutableState otherTab,
                          MutableState mfaCodeState, MutableState loadingState,
                          MutableState currentRootState) {
        this.kind = 1;
        this.owner = vm;
        this.content = scope;
        this.busyState = uiState;
        this.connectedState = torrentsTab;
        this.hasServerState = otherTab;
        this.pendingState = mfaCodeState;
        this.showButtonState = loadingState;
        this.action = currentRootState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composable = (Composer) arg1;
                int i = ((Number) arg2).intValue();

                // The body is skipped only when i has bit 1 set and bit 0 clear (e.g. i = 2) and
                // getSkipping() is true.
                if ((i & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    composable.startReplaceGroup(-333726640);
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    // The non-short-circuit | evaluates all three checks on every pass, even after
                    // one has already returned true.
                    boolean changed = composable.changedInstance(scope) | composable.changedInstance((Function3) this.content) | composable.changed((Function0) this.action);

                    Object rememberNew = composable.rememberedValue();
                    // A new SubmitAction2 is built only when an input changed or rememberedValue() returned
                    // Composer.Companion.getEmpty(). Otherwise the stored instance from an earlier pass is reused.
                    if (changed || rememberNew == Composer.Companion.getEmpty()) {
                        MutableState pendingState = this.pendingState;
                        MutableState showButtonState = this.showButtonState;
                        MutableState busyState = this.busyState;
                        MutableState connectedState = this.connectedState;
                        MutableState hasServerState = this.hasServerState;
                        Function3 contentFactory = (Function3) this.content;
                        Function0 xuiUpdater = (Function0) this.action;

                        rememberNew = new SubmitAction2(scope, busyState, connectedState, hasServerState, pendingState, showButtonState, xuiUpdater, contentFactory);
                        composable.updateRememberedValue(rememberNew);
                    }

                    Function0 xuiUpdater = (Function0) rememberNew;

                    composable.endReplaceGroup();
                    MutableState showButtonState = this.showButtonState;
                    // The third argument is the negation of showButtonState, which must hold a
                    // Boolean. The same state picks the label in ActionButtonContent kind 0.
                    ButtonKt.Button(xuiUpdater, null, !((Boolean) showButtonState.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1363400299, true, new ActionButtonContent(showButtonState, 0), composable, 54), composable, 805306368, 506);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composable = (Composer) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    composable.startReplaceGroup(-1841596597);
                    PanelViewModel vm = (PanelViewModel) this.owner;
                    // Only vm and the Context are checked. Replacing one of the six state holders
                    // without changing them keeps the earlier SubmitAction2.
                    boolean changed = composable.changedInstance(vm) | composable.changedInstance((Context) this.content);
                    Object rememberNew = composable.rememberedValue();

                    if (changed || rememberNew == Composer.Companion.getEmpty()) {
                        MutableState currentRootState = (MutableState) this.action;
                        MutableState otherTab = this.hasServerState;
                        MutableState mfaCodeState = this.pendingState;
                        Context scope = (Context) this.content;
                        MutableState uiState = this.busyState;
                        MutableState torrentsTab = this.connectedState;
                        MutableState loadingState = this.showButtonState;

                        rememberNew = new SubmitAction2(vm, scope, uiState, torrentsTab, otherTab, mfaCodeState, loadingState, currentRootState);
                        composable.updateRememberedValue(rememberNew);
                    }

                    Function0 xuiUpdater = (Function0) rememberNew;

                    composable.endReplaceGroup();
                    // Here busyState (uiState) must hold a String, not a Boolean as under kind 0.
                    // The third argument is the negation of StringsKt.isBlank applied to it.
                    ButtonKt.Button(xuiUpdater, null, !StringsKt.isBlank((String) this.busyState.getValue()), null, null, null, null, null, null, ScreenFactory.submitLabel, composable, 805306368, 506);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
