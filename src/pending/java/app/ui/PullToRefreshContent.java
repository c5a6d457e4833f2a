package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.api.ClientInfo;
import app.screens.FeatureScreens;

import java.util.Iterator;

/**
 * One class holds two composable bodies; variant picks which one h() runs. The two constructors
 * take the same values and differ only in the order of compact and context, and that order alone
 * decides the variant.
 */
public final class PullToRefreshContent implements o3.f {
    public final int variant;
    public final PanelViewModel viewModel;
    public final Context context;
    public final boolean compact;
    public final o3.c_2 onPrimaryAction;
    public final o3.c_2 onSecondaryAction;
    public final boolean selected;
    public final L.c0_2 serverState;
    public final L.c0_2 configState;
    public final L.c0_2 pendingState;

    /**
     * The context-before-compact order builds variant 1, the outer screen with the header, the
     * button and the refresh container.
     */
    public PullToRefreshContent(PanelViewModel panelViewModel, Context context, boolean compact, o3.c_2 onPrimaryAction, o3.c_2 onSecondaryAction, boolean selected, L.c0_2 serverState, L.c0_2 configState, L.c0_2 pendingState) {
        this.variant = 1;
        this.viewModel = panelViewModel;
        this.context = context;
        this.compact = compact;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.selected = selected;
        this.serverState = serverState;
        this.configState = configState;
        this.pendingState = pendingState;
    }

    /**
     * The compact-before-context order builds variant 0, the content inside the refresh container.
     * The variant-1 body creates one of these for each composition, passing every field through
     * unchanged.
     */
    public PullToRefreshContent(PanelViewModel panelViewModel, boolean compact, Context context, o3.c_2 onPrimaryAction, o3.c_2 onSecondaryAction, boolean selected, L.c0_2 serverState, L.c0_2 configState, L.c0_2 pendingState) {
        this.variant = 0;
        this.viewModel = panelViewModel;
        this.compact = compact;
        this.context = context;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.selected = selected;
        this.serverState = serverState;
        this.configState = configState;
        this.pendingState = pendingState;
    }

    /**
     * Picks one of four layouts: error text when there is an error and no clients; list and
     * details in one row when compact; details alone when a client is selected; otherwise the list
     * alone.
     */
    private c3.A_2 invoke(androidx.compose.foundation.layout.a_2 boxScope, L.p composer, int flags) {
        Object match;
        // The body is drawn only when this test fails: bit 0 of flags set, bit 4 clear, or
        // composer.y() false. For example, flags 16 with y() true draws nothing here.
        if ((flags & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            PanelViewModel panelViewModel = this.viewModel;
            String errorText = (String) panelViewModel.lastError.getValue();
            X.e_2 alignment = X.b_2.o;
            // An error is shown only while the client list is empty; once clients exist, lastError
            // is ignored and the lists render.
            if (errorText != null && panelViewModel.getClients().isEmpty()) {
                composer.R(-623563948);
                X.l_2 modifierCompanion = X.l_2.a;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                X.o_2 modifier = androidx.compose.foundation.layout.b_2.g(fillElement, 24);
                r.t_2 measurePolicy = r.r_2.a(r.k_2.c, alignment, composer, 0);
                int keyHash = composer.P;
                L.n0_2 localMap = composer.n();
                X.o_2 materialized = X.a_2.d(composer, modifier);
                u0.k_2.c.getClass();
                u0.i_2 nodeFactory = u0.j_2.b;
                composer.V();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.e0();
                }
                L.d_2.S(composer, measurePolicy, u0.j_2.f);
                L.d_2.S(composer, localMap, u0.j_2.e);
                u0.h_2 setKeyHash = u0.j_2.g;
                // keyHash is written only on the composer.O path or when the stored value differs
                // from it. The same node-setup sequence repeats for every layout node in both
                // bodies.
                if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(keyHash))) {
                    A2.o_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.S(composer, materialized, u0.j_2.d);
                // lastError is read again here instead of reusing errorText.
                String message = (String) panelViewModel.lastError.getValue();
                p3.i_2.c(message);
                G.Q1_2.b(message, null, ((G.j0_2) composer.l(G.l0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                G.Q1_2.b("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u0441 \u0434\u043e\u043c\u0430\u0448\u043d\u0438\u043c \u0448\u043b\u044e\u0437\u043e\u043c.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.Y1_2) composer.l(G.Z1_2.a)).k, composer, 6, 0, 65534);
                composer.q(true);
                composer.q(false);
            } else {
                composer.R(-622977800);
                // The first client whose id equals selectedClientId wins. The result stays null
                // when the list is empty, nothing matches, or no id is selected, because
                // equals(null) is false. Every branch below depends on that null.
                Iterator it = panelViewModel.getClients().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (((ClientInfo) match).id.equals((String) panelViewModel.selectedClientId.getValue())) {
                        break;
                    }
                }
                ClientInfo clientInfo = (ClientInfo) match;
                L.W_2 emptyValue = L.l_2.a;
                // When compact is true, the list and the details pane sit side by side. When it is
                // false, only one of them is shown.
                if (this.compact) {
                    composer.R(-622879282);
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
                    r.e0_2 rowPolicy = r.d0_2.b(r.k_2.a, X.b_2.m, composer, 0);
                    int keyHash2 = composer.P;
                    L.n0_2 localMap2 = composer.n();
                    X.o_2 materialized2 = X.a_2.d(composer, fillElement2);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory2 = u0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.m(nodeFactory2);
                    } else {
                        composer.e0();
                    }
                    L.d_2.S(composer, rowPolicy, u0.j_2.f);
                    L.d_2.S(composer, localMap2, u0.j_2.e);
                    u0.h_2 setKeyHash2 = u0.j_2.g;
                    if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(keyHash2))) {
                        A2.o_2.q(keyHash2, composer, keyHash2, setKeyHash2);
                    }
                    L.d_2.S(composer, materialized2, u0.j_2.d);
                    X.o_2 modifier = r.f0_2.a();
                    composer.R(1003245418);
                    boolean changed = composer.i(panelViewModel) | composer.i(this.context);
                    Object remembered = composer.H();
                    // The handler is rebuilt only when changed is true or nothing has been stored
                    // yet, so ClientList gets the same instance across recompositions.
                    if (changed || remembered == emptyValue) {
                        remembered = new ReportClickHandler(panelViewModel, this.context, 0);
                        composer.b0(remembered);
                    }
                    o3.c_2 singleHandler = (o3.c_2) remembered;
                    composer.q(false);
                    composer.R(1003251973);
                    boolean changed2 = composer.i(panelViewModel) | composer.i(this.context);
                    Object remembered2 = composer.H();
                    if (changed2 || remembered2 == emptyValue) {
                        // Same handler class as the first slot but with trailing number 3. This
                        // branch uses 0 and 3; the list-only branch uses 1 and 2.
                        remembered2 = new ReportClickHandler(panelViewModel, this.context, 3);
                        composer.b0(remembered2);
                    }
                    o3.c_2 singleHandler2 = (o3.c_2) remembered2;
                    composer.q(false);
                    FeatureScreens.ClientList(panelViewModel, modifier, singleHandler, this.onPrimaryAction, this.onSecondaryAction, singleHandler2, composer, 0);
                    r.o_2.a(androidx.compose.foundation.layout.c_2.k(1).j(androidx.compose.foundation.layout.c_2.b), composer, 6);
                    X.o_2 modifier2 = r.f0_2.a();
                    X.g_2 boxAlignment = X.b_2.d;
                    s0.F_2 boxPolicy = r.o_2.e(boxAlignment, false);
                    int keyHash3 = composer.P;
                    L.n0_2 localMap3 = composer.n();
                    X.o_2 materialized3 = X.a_2.d(composer, modifier2);
                    composer.V();
                    if (composer.O) {
                        composer.m(nodeFactory2);
                    } else {
                        composer.e0();
                    }
                    L.d_2.S(composer, boxPolicy, u0.j_2.f);
                    L.d_2.S(composer, localMap3, u0.j_2.e);
                    if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(keyHash3))) {
                        A2.o_2.q(keyHash3, composer, keyHash3, setKeyHash2);
                    }
                    L.d_2.S(composer, materialized3, u0.j_2.d);
                    // Details need a selected client. Without one, the pane shows placeholder text
                    // inside a box padded by 16.
                    if (clientInfo != null) {
                        composer.R(266461209);
                        composer.R(-1931061254);
                        Object remembered3 = composer.H();
                        // Keyed on nothing: it is built the first time and reused for as long as
                        // this slot lives, even if a different serverState arrives later.
                        if (remembered3 == emptyValue) {
                            remembered3 = new StateSetterLambda2(this.serverState, 14);
                            composer.b0(remembered3);
                        }
                        o3.c_2 singleHandler3 = (o3.c_2) remembered3;
                        composer.q(false);
                        composer.R(-1931058845);
                        // Keyed only on clientInfo. A new configState alone does not rebuild this
                        // action; the same holds for pendingState below.
                        boolean changed4 = composer.i(clientInfo);
                        Object remembered4 = composer.H();
                        if (changed4 || remembered4 == emptyValue) {
                            remembered4 = new StateSetAction(clientInfo, this.configState, 0);
                            composer.b0(remembered4);
                        }
                        o3.a_2 actionHandler = (o3.a_2) remembered4;
                        composer.q(false);
                        composer.R(-1931056025);
                        boolean changed5 = composer.i(clientInfo);
                        Object remembered5 = composer.H();
                        if (changed5 || remembered5 == emptyValue) {
                            remembered5 = new StateSetAction(clientInfo, this.pendingState, 1);
                            composer.b0(remembered5);
                        }
                        o3.a_2 actionHandler2 = (o3.a_2) remembered5;
                        composer.q(false);
                        FeatureScreens.ClientDetails(panelViewModel, clientInfo, this.selected, singleHandler3, actionHandler, actionHandler2, composer, 3072);
                        composer.q(false);
                    } else {
                        composer.R(266936563);
                        X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(fillElement2, 16);
                        s0.F_2 boxPolicy2 = r.o_2.e(boxAlignment, false);
                        int keyHash4 = composer.P;
                        L.n0_2 localMap4 = composer.n();
                        X.o_2 materialized4 = X.a_2.d(composer, paddedModifier);
                        composer.V();
                        if (composer.O) {
                            composer.m(nodeFactory2);
                        } else {
                            composer.e0();
                        }
                        L.d_2.S(composer, boxPolicy2, u0.j_2.f);
                        L.d_2.S(composer, localMap4, u0.j_2.e);
                        if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(keyHash4))) {
                            A2.o_2.q(keyHash4, composer, keyHash4, setKeyHash2);
                        }
                        L.d_2.S(composer, materialized4, u0.j_2.d);
                        G.Q1_2.b("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043a\u043b\u0438\u0435\u043d\u0442\u0430 \u0441\u043b\u0435\u0432\u0430, \u0447\u0442\u043e\u0431\u044b \u0443\u0432\u0438\u0434\u0435\u0442\u044c \u0434\u0435\u0442\u0430\u043b\u0438, \u0441\u0441\u044b\u043b\u043a\u0443 \u0438 QR.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.q(true);
                        composer.q(false);
                    }
                    // Closes the box, the row and the group, in the reverse order they were
                    // opened. Each R(...) above has a later q(false), and each node started after
                    // V() has a q(true).
                    composer.q(true);
                    composer.q(true);
                    composer.q(false);
                } else if (clientInfo != null) {
                    composer.R(-621344255);
                    FillElement fillElement3 = androidx.compose.foundation.layout.c_2.c;
                    r.t_2 columnPolicy = r.r_2.a(r.k_2.c, alignment, composer, 0);
                    int keyHash5 = composer.P;
                    L.n0_2 localMap5 = composer.n();
                    X.o_2 materialized5 = X.a_2.d(composer, fillElement3);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory3 = u0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.m(nodeFactory3);
                    } else {
                        composer.e0();
                    }
                    L.d_2.S(composer, columnPolicy, u0.j_2.f);
                    L.d_2.S(composer, localMap5, u0.j_2.e);
                    u0.h_2 setKeyHash3 = u0.j_2.g;
                    if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(keyHash5))) {
                        A2.o_2.q(keyHash5, composer, keyHash5, setKeyHash3);
                    }
                    L.d_2.S(composer, materialized5, u0.j_2.d);
                    composer.R(1003292359);
                    boolean changed6 = composer.i(panelViewModel) | composer.i(this.context);
                    Object remembered6 = composer.H();
                    if (changed6 || remembered6 == emptyValue) {
                        // Trailing number 2 here. The outer body uses 0 for its button and 1 for
                        // refresh.
                        remembered6 = new ContextActionRunnable(panelViewModel, this.context, 2);
                        composer.b0(remembered6);
                    }
                    o3.a_2 actionHandler3 = (o3.a_2) remembered6;
                    composer.q(false);
                    G.o1_2.e(actionHandler3, null, false, null, null, ScreenFactory.lambdaC, composer, 196608, 30);
                    composer.R(1003303675);
                    Object remembered7 = composer.H();
                    if (remembered7 == emptyValue) {
                        remembered7 = new StateSetterLambda2(this.serverState, 15);
                        composer.b0(remembered7);
                    }
                    o3.c_2 singleHandler4 = (o3.c_2) remembered7;
                    composer.q(false);
                    composer.R(1003305828);
                    boolean changed7 = composer.i(clientInfo);
                    Object remembered8 = composer.H();
                    if (changed7 || remembered8 == emptyValue) {
                        remembered8 = new StateSetAction(clientInfo, this.configState, 2);
                        composer.b0(remembered8);
                    }
                    o3.a_2 actionHandler4 = (o3.a_2) remembered8;
                    composer.q(false);
                    composer.R(1003308392);
                    boolean changed8 = composer.i(clientInfo);
                    Object remembered9 = composer.H();
                    if (changed8 || remembered9 == emptyValue) {
                        remembered9 = new StateSetAction(clientInfo, this.pendingState, 3);
                        composer.b0(remembered9);
                    }
                    o3.a_2 actionHandler5 = (o3.a_2) remembered9;
                    composer.q(false);
                    FeatureScreens.ClientDetails(panelViewModel, clientInfo, this.selected, singleHandler4, actionHandler4, actionHandler5, composer, 3072);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.R(-620598209);
                    FillElement fillElement4 = androidx.compose.foundation.layout.c_2.c;
                    composer.R(118532715);
                    boolean changed9 = composer.i(panelViewModel) | composer.i(this.context);
                    Object remembered10 = composer.H();
                    if (changed9 || remembered10 == emptyValue) {
                        remembered10 = new ReportClickHandler(panelViewModel, this.context, 1);
                        composer.b0(remembered10);
                    }
                    o3.c_2 singleHandler5 = (o3.c_2) remembered10;
                    composer.q(false);
                    composer.R(118538886);
                    boolean changed10 = composer.i(panelViewModel) | composer.i(this.context);
                    Object remembered11 = composer.H();
                    if (changed10 || remembered11 == emptyValue) {
                        remembered11 = new ReportClickHandler(panelViewModel, this.context, 2);
                        composer.b0(remembered11);
                    }
                    o3.c_2 singleHandler6 = (o3.c_2) remembered11;
                    composer.q(false);
                    FeatureScreens.ClientList(panelViewModel, fillElement4, singleHandler5, this.onPrimaryAction, this.onSecondaryAction, singleHandler6, composer, 48);
                    composer.q(false);
                }
                composer.q(false);
            }
        }
        return c3.A_2.a;
    }

    /**
     * Outer screen: a header row holding the title, subtitle and optional status line, plus a
     * button. Below it is the refresh container that hosts variant 0.
     */
    private c3.A_2 invoke(r.Y_2 paddingValues, L.p composer, int flags) {
        int dirty;
        // When mask 6 of flags is zero, paddingValues' state is worked out here: 4 if
        // composer.g(paddingValues) is true, otherwise 2. Example: flags 16 with g false gives
        // dirty 18, so the (dirty & 19) == 18 test holds and, with y() true, drawing is skipped.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.g(paddingValues) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((dirty & 19) == 18 && composer.y()) {
            composer.M();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // The incoming paddingValues apply to the full-size column, so everything below sits
            // inside that padding.
            X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillElement, paddingValues);
            r.d_2 verticalArrangement = r.k_2.c;
            X.e_2 alignment = X.b_2.o;
            r.t_2 columnPolicy = r.r_2.a(verticalArrangement, alignment, composer, 0);
            int keyHash = composer.P;
            L.n0_2 localMap = composer.n();
            X.o_2 materialized = X.a_2.d(composer, paddedModifier);
            u0.k_2.c.getClass();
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
            if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(keyHash))) {
                A2.o_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.S(composer, materialized, u0.j_2.d);
            X.o_2 headerModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 16, 10);
            r.e0_2 rowPolicy = r.d0_2.b(r.k_2.f, X.b_2.n, composer, 54);
            int keyHash2 = composer.P;
            L.n0_2 localMap2 = composer.n();
            X.o_2 materialized2 = X.a_2.d(composer, headerModifier);
            composer.V();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, rowPolicy, u0.j_2.f);
            L.d_2.S(composer, localMap2, u0.j_2.e);
            if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(keyHash2))) {
                A2.o_2.q(keyHash2, composer, keyHash2, setKeyHash);
            }
            L.d_2.S(composer, materialized2, u0.j_2.d);
            r.t_2 columnPolicy2 = r.r_2.a(verticalArrangement, alignment, composer, 0);
            int keyHash3 = composer.P;
            L.n0_2 localMap3 = composer.n();
            X.o_2 materialized3 = X.a_2.d(composer, X.l_2.a);
            composer.V();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, columnPolicy2, u0.j_2.f);
            L.d_2.S(composer, localMap3, u0.j_2.e);
            if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(keyHash3))) {
                A2.o_2.q(keyHash3, composer, keyHash3, setKeyHash);
            }
            L.d_2.S(composer, materialized3, u0.j_2.d);
            G.Q1_2.b("VPN", null, 0L, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.Y1_2) composer.l(G.Z1_2.a)).f, composer, 196614, 0, 65502);
            G.j0_2 colorScheme = (G.j0_2) composer.l(G.l0_2.a);
            G.Q1_2.b("\u041b\u0438\u0447\u043d\u044b\u0439 \u0441\u0435\u0440\u0432\u0438\u0441 \u043d\u0430 3x-ui \u00b7 \u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u0441\u0432\u043e\u0438\u0445", null, colorScheme.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.Y1_2) composer.l(G.Z1_2.a)).l, composer, 6, 0, 65530);
            composer.R(1003197370);
            PanelViewModel panelViewModel = this.viewModel;
            // statusText must never hold null, because length() is called on it directly. An empty
            // string hides the status line.
            if (((String) panelViewModel.statusText.getValue()).length() > 0) {
                G.Q1_2.b((String) panelViewModel.statusText.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.Y1_2) composer.l(G.Z1_2.a)).l, composer, 0, 0, 65534);
            }
            composer.q(false);
            composer.q(true);
            composer.R(118418467);
            boolean changed = composer.i(panelViewModel) | composer.i(this.context);
            Context context = this.context;
            Object remembered = composer.H();
            L.W_2 emptyValue = L.l_2.a;
            if (changed || remembered == emptyValue) {
                remembered = new ContextActionRunnable(panelViewModel, context, 0);
                composer.b0(remembered);
            }
            o3.a_2 actionHandler = (o3.a_2) remembered;
            composer.q(false);
            G.o1_2.e(actionHandler, null, false, null, null, ScreenFactory.lambdaB, composer, 196608, 30);
            composer.q(true);
            // Read on each composition of this body and passed straight to the refresh container.
            boolean refreshing = panelViewModel.isRefreshing();
            composer.R(-1556511804);
            boolean changed2 = composer.i(panelViewModel) | composer.i(context);
            Object remembered2 = composer.H();
            if (changed2 || remembered2 == emptyValue) {
                remembered2 = new ContextActionRunnable(panelViewModel, context, 1);
                composer.b0(remembered2);
            }
            o3.a_2 actionHandler2 = (o3.a_2) remembered2;
            composer.q(false);
            // The refresh container gets a new variant-0 instance carrying every field unchanged.
            // ContextActionRunnable 1 is its action, and -1827036290 is the key that T.f.b
            // receives.
            I.i_2.a(refreshing, actionHandler2, fillElement, null, null, null, T.f.b(-1827036290, new PullToRefreshContent(panelViewModel, this.compact, context, this.onPrimaryAction, this.onSecondaryAction, this.selected, this.serverState, this.configState, this.pendingState), composer), composer, 1573248);
            composer.q(true);
        }
        return c3.A_2.a;
    }

    // Variant 0 draws the pull-to-refresh body, variant 1 the padded screen around it.
    @Override
    public final Object h(Object scope, Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return invoke((androidx.compose.foundation.layout.a_2) scope, (L.p) composer, ((Number) flags).intValue());
            default:
                return invoke((r.Y_2) scope, (L.p) composer, ((Number) flags).intValue());
        }
    }
}
