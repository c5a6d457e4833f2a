package app.ui;

import android.content.Context;

import app.screens.MediaScreens;
import ru.velvomex.homeservices.net.NetState;

/**
 * Content of the pull-to-refresh box. It shows a loaded NetState, an error with a retry button, or
 * a progress text, checked in that order.
 */
public final class PullToRefreshContent2 implements o3.f {
    public final boolean isDebug;
    public final F3.c_2 repository;
    public final Context context;
    public final L.c0_2 errorMessage;
    public final L.c0_2 loading;
    public final L.c0_2 netState;
    public final L.c0_2 onRefresh;
    public final L.c0_2 onRetry;

    public PullToRefreshContent2(boolean isDebug, L.c0_2 netState, L.c0_2 loading, L.c0_2 onRefresh, L.c0_2 errorMessage, F3.c_2 repository, Context context, L.c0_2 onRetry) {
        this.isDebug = isDebug;
        this.netState = netState;
        this.loading = loading;
        this.onRefresh = onRefresh;
        this.errorMessage = errorMessage;
        this.repository = repository;
        this.context = context;
        this.onRetry = onRetry;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.a_2 boxScope = (androidx.compose.foundation.layout.a_2) scopeArg;
        L.p composer = (L.p) composerArg;
        int flags = ((Number) changedArg).intValue();
        p3.i_2.f(boxScope, "$this$PullToRefreshBox");
        // Mask 17 is bits 0 and 4. Only when bit 4 is set and bit 0 is clear can composer.y() skip
        // the whole body through M().
        if ((flags & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            // netState takes priority: a non-null state is shown even when errorMessage is also
            // set.
            NetState state = (NetState) this.netState.getValue();
            L.W_2 empty = L.l_2.a;
            if (state != null) {
                // Network state is loaded
                composer.R(-1051148916);
                composer.R(-1051145641);
                Object loadingSetter = composer.H();
                if (loadingSetter == empty) {
                    // The setters are built only when the stored value equals empty, never because
                    // loading or onRefresh changed. A cached setter therefore keeps the state
                    // objects it was built with.
                    loadingSetter = new StateSetterLambda2(this.loading, 7);
                    composer.b0(loadingSetter);
                }
                o3.c_2 onLoadingChange = (o3.c_2) loadingSetter;
                Object refreshSetter = A2.o_2.f(-1051144068, composer, false);
                if (refreshSetter == empty) {
                    refreshSetter = new StateSetterLambda2(this.onRefresh, 8);
                    composer.b0(refreshSetter);
                }
                o3.c_2 onRefreshChange = (o3.c_2) refreshSetter;
                composer.q(false);
                MediaScreens.showNetState(state, this.isDebug, onLoadingChange, onRefreshChange, composer, 3456);
                composer.q(false);
            } else {
                L.c0_2 errorMessage = this.errorMessage;
                // Reached only when netState is null. A null message means the load is still in
                // progress.
                if (((String) errorMessage.getValue()) != null) {
                    // Loading failed: error text, hint and retry button in a column
                    composer.R(1774366719);
                    X.l_2 modifierCompanion = X.l_2.a;
                    X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                    r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                    int keyHash = composer.P;
                    L.n0_2 localMap = composer.n();
                    X.o_2 materializedModifier = X.a_2.d(composer, paddedModifier);
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    L.d_2.S(composer, columnPolicy, u0.j_2.f);
                    L.d_2.S(composer, localMap, u0.j_2.e);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    // keyHash is written only when composer.O is true or the stored value differs,
                    // so an unchanged hash is not rewritten.
                    if (composer.O || !p3.i_2.a(composer.H(), keyHash)) {
                        A2.o_2.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.S(composer, materializedModifier, u0.j_2.d);
                    // The error text is read again here rather than reused from the null check
                    // above.
                    String error = (String) errorMessage.getValue();
                    p3.i_2.c(error);
                    G.Q1_2.b(error, null, ((G.j0_2) composer.l(G.l0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    // The same 12 gap is placed above and below the hint text.
                    float spacing = 12;
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
                    G.Q1_2.b("\u0421\u0431\u043e\u0440\u0449\u0438\u043a \u0434\u0430\u043d\u043d\u044b\u0445 \u043d\u0430 \u0448\u043b\u044e\u0437\u0435 \u043c\u043e\u0433 \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c\u0441\u044f. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0447\u0435\u0440\u0435\u0437 \u043c\u0438\u043d\u0443\u0442\u0443.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.Y1_2) composer.l(G.Z1_2.a)).k, composer, 6, 0, 65534);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
                    composer.R(-1956389615);
                    F3.c_2 repository = this.repository;
                    boolean repositoryChanged = composer.i(repository);
                    Context context = this.context;
                    // The non-short-circuit | makes composer.i run for context even when
                    // repositoryChanged is already true.
                    boolean inputsChanged = repositoryChanged | composer.i(context);
                    Object retryAction = composer.H();
                    // The retry action is rebuilt only when repository or context changed, or
                    // nothing is stored yet. onRetry, netState and errorMessage are not compared,
                    // so a stored action keeps the ones it was built with.
                    if (inputsChanged || retryAction == empty) {
                        retryAction = new DashboardStarter(repository, this.onRetry, context, this.netState, errorMessage, 3);
                        composer.b0(retryAction);
                    }
                    o3.a_2 onRetryClick = (o3.a_2) retryAction;
                    composer.q(false);
                    G.o1_2.b(onRetryClick, null, false, null, null, null, null, null, null, ListItemSpecs.Default, composer, 805306368, 510);
                    composer.q(true);
                    composer.q(false);
                } else {
                    // Still loading: centered progress text
                    composer.R(1775069303);
                    X.o_2 paddedModifier2 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                    s0.F_2 boxPolicy = r.o_2.e(X.b_2.d, false);
                    int keyHash2 = composer.P;
                    L.n0_2 localMap2 = composer.n();
                    X.o_2 materializedModifier2 = X.a_2.d(composer, paddedModifier2);
                    u0.i_2 nodeFactory2 = u0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.m(nodeFactory2);
                    } else {
                        composer.e0();
                    }
                    L.d_2.S(composer, boxPolicy, u0.j_2.f);
                    L.d_2.S(composer, localMap2, u0.j_2.e);
                    u0.h_2 setKeyHash2 = u0.j_2.g;
                    if (composer.O || !p3.i_2.a(composer.H(), keyHash2)) {
                        A2.o_2.q(keyHash2, composer, keyHash2, setKeyHash2);
                    }
                    L.d_2.S(composer, materializedModifier2, u0.j_2.d);
                    G.Q1_2.b("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0441\u0435\u0442\u0438\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.q(true);
                    composer.q(false);
                }
            }
        }
        return c3.A_2.a;
    }
}
