package app.ui;

import android.content.Context;

/**
 * Each constructor fixes kind, 0 for the first and 1 for the second. The field names follow kind
 * 0, so under kind 1 busyState holds uiState and action holds currentRootState, not a callback.
 */
public final class SettingsScreen implements o3.e_2 {
    public final int kind;

    public final Object owner;
    public final Object content;
    public final Object action;
    public final L.c0_2 busyState;
    public final L.c0_2 connectedState;
    public final L.c0_2 hasServerState;
    public final L.c0_2 pendingState;
    public final L.c0_2 showButtonState;

    public SettingsScreen(F3.c_2 scope, L.c0_2 busyState,
                          L.c0_2 connectedState, L.c0_2 hasServerState,
                          L.c0_2 pendingState, L.c0_2 showButtonState,
                          o3.a_2 xuiUpdater, o3.f contentFactory) {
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
     * Arguments are stored in fields named for kind 0. The kind 1 branch of i reads them back by
     * those names, so any change to this mapping must be mirrored there.
     */
    public SettingsScreen(PanelViewModel vm, Context scope, L.c0_2 uiState,
                          L.c0_2 torrentsTab, L.c0_2 otherTab,
                          L.c0_2 mfaCodeState, L.c0_2 loadingState,
                          L.c0_2 currentRootState) {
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
    public final Object i(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                L.p composable = (L.p) arg1;
                int i = ((Number) arg2).intValue();

                // The body is skipped only when i has bit 1 set and bit 0 clear (e.g. i = 2) and
                // y() is true.
                if ((i & 3) == 2 && composable.y()) {
                    composable.M();
                } else {
                    composable.R(-333726640);
                    F3.c_2 scope = (F3.c_2) this.owner;
                    // The non-short-circuit | evaluates all three checks on every pass, even after
                    // one has already returned true.
                    boolean changed = composable.i(scope) | composable.i((o3.f) this.content) | composable.g((o3.a_2) this.action);

                    Object rememberNew = composable.H();
                    // A new SubmitAction2 is built only when an input changed or H() returned
                    // L.l_2.a. Otherwise the stored instance from an earlier pass is reused.
                    if (changed || rememberNew == L.l_2.a) {
                        L.c0_2 pendingState = this.pendingState;
                        L.c0_2 showButtonState = this.showButtonState;
                        L.c0_2 busyState = this.busyState;
                        L.c0_2 connectedState = this.connectedState;
                        L.c0_2 hasServerState = this.hasServerState;
                        o3.f contentFactory = (o3.f) this.content;
                        o3.a_2 xuiUpdater = (o3.a_2) this.action;

                        rememberNew = new SubmitAction2(scope, busyState, connectedState, hasServerState, pendingState, showButtonState, xuiUpdater, contentFactory);
                        composable.b0(rememberNew);
                    }

                    o3.a_2 xuiUpdater = (o3.a_2) rememberNew;

                    composable.q(false);
                    L.c0_2 showButtonState = this.showButtonState;
                    // The third argument is the negation of showButtonState, which must hold a
                    // Boolean. The same state picks the label in ActionButtonContent kind 0.
                    G.o1_2.b(xuiUpdater, null, !((Boolean) showButtonState.getValue()).booleanValue(), null, null, null, null, null, null, T.f.b(-1363400299, new ActionButtonContent(showButtonState, 0), composable), composable, 805306368, 506);
                }

                return c3.A_2.a;
            }
            default: {
                L.p composable = (L.p) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.y()) {
                    composable.M();
                } else {
                    composable.R(-1841596597);
                    PanelViewModel vm = (PanelViewModel) this.owner;
                    // Only vm and the Context are checked. Replacing one of the six state holders
                    // without changing them keeps the earlier SubmitAction2.
                    boolean changed = composable.i(vm) | composable.i((Context) this.content);
                    Object rememberNew = composable.H();

                    if (changed || rememberNew == L.l_2.a) {
                        L.c0_2 currentRootState = (L.c0_2) this.action;
                        L.c0_2 otherTab = this.hasServerState;
                        L.c0_2 mfaCodeState = this.pendingState;
                        Context scope = (Context) this.content;
                        L.c0_2 uiState = this.busyState;
                        L.c0_2 torrentsTab = this.connectedState;
                        L.c0_2 loadingState = this.showButtonState;

                        rememberNew = new SubmitAction2(vm, scope, uiState, torrentsTab, otherTab, mfaCodeState, loadingState, currentRootState);
                        composable.b0(rememberNew);
                    }

                    o3.a_2 xuiUpdater = (o3.a_2) rememberNew;

                    composable.q(false);
                    // Here busyState (uiState) must hold a String, not a Boolean as under kind 0.
                    // The third argument is the negation of x3.j_2.D applied to it.
                    G.o1_2.b(xuiUpdater, null, !x3.j_2.D((String) this.busyState.getValue()), null, null, null, null, null, null, ScreenFactory.submitLabel, composable, 805306368, 506);
                }

                return c3.A_2.a;
            }
        }
    }
}
