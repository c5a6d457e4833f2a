package app.ui;

import app.screens.ScreenAction;

/**
 * Holds the composable bodies for InstallPermissionViewModel, chosen by kind. Each body builds a
 * ScreenAction on state with its own code and shows it with a label from LambdaSetOne.
 */
public final class SectionContent2 implements o3.e_2 {
    public final int kind;
    public final InstallPermissionViewModel state;

    public SectionContent2(InstallPermissionViewModel installPermissionViewModel, int i) {
        this.kind = i;
        this.state = installPermissionViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Kind maps to action code as 0→5, 1→6, 2→7, 3→8, 4→9, 5→10 and any other kind→11. Kinds 1
        // and 4 use G.o1_2.g, kind 2 uses G.m1_2.b and the rest use G.o1_2.b.
        switch (this.kind) {
            case 0:
                L.p composer = (L.p) obj;
                // The body runs unless the low two flag bits equal 2 and y() is true. In that case
                // only M() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    composer.R(1050184703);
                    InstallPermissionViewModel installPermissionViewModel = this.state;
                    boolean changed = composer.i(installPermissionViewModel);
                    Object H = composer.H();
                    // The ScreenAction is kept in the slot and rebuilt only when i(state) is true
                    // or the slot holds L.l_2.a. So one instance is reused across calls with the
                    // same state.
                    if (changed || H == L.l_2.a) {
                        H = new ScreenAction(installPermissionViewModel, 5);
                        composer.b0(H);
                    }
                    o3.a_2 actionHandler2 = (o3.a_2) H;
                    composer.q(false);
                    G.o1_2.b(actionHandler2, null, false, null, null, null, null, null, null, LambdaSetOne.firstConfirmLabel, composer, 805306368, 510);
                    return c3.A_2.a;
                }
                composer.M();
                return c3.A_2.a;
            case 1:
                L.p composer2 = (L.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    composer2.R(1050190557);
                    InstallPermissionViewModel installPermissionViewModel2 = this.state;
                    boolean changed2 = composer2.i(installPermissionViewModel2);
                    Object H2 = composer2.H();
                    if (changed2 || H2 == L.l_2.a) {
                        H2 = new ScreenAction(installPermissionViewModel2, 6);
                        composer2.b0(H2);
                    }
                    o3.a_2 actionHandler3 = (o3.a_2) H2;
                    composer2.q(false);
                    G.o1_2.g(actionHandler3, null, false, null, null, null, null, null, null, LambdaSetOne.firstDismissLabel, composer2, 805306368, 510);
                    return c3.A_2.a;
                }
                composer2.M();
                return c3.A_2.a;
            case 2:
                L.p composer3 = (L.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    X.l_2 modifierCompanion = X.l_2.a;
                    // Kind 2 emits three children in order: G.m1_2.b with action 7, an 8-unit
                    // spacer, then the progress text.
                    r.t_2 measureLayout = r.r_2.a(r.k_2.c, X.b_2.o, composer3, 0);
                    int compositeKey = composer3.P;
                    L.n0_2 n = composer3.n();
                    X.o_2 modifier = X.a_2.d(composer3, modifierCompanion);
                    u0.i_2 composeNodeFactory = u0.j_2.b;
                    composer3.V();
                    if (composer3.O) {
                        composer3.m(composeNodeFactory);
                    } else {
                        composer3.e0();
                    }
                    L.d_2.S(composer3, measureLayout, u0.j_2.f);
                    L.d_2.S(composer3, n, u0.j_2.e);
                    u0.h_2 nodeUpdater = u0.j_2.g;
                    if (composer3.O || !p3.i_2.a(composer3.H(), Integer.valueOf(compositeKey))) {
                        A2.o_2.q(compositeKey, composer3, compositeKey, nodeUpdater);
                    }
                    L.d_2.S(composer3, modifier, u0.j_2.d);
                    composer3.R(1050203002);
                    InstallPermissionViewModel installPermissionViewModel3 = this.state;
                    boolean changed3 = composer3.i(installPermissionViewModel3);
                    Object H3 = composer3.H();
                    if (changed3 || H3 == L.l_2.a) {
                        H3 = new ScreenAction(installPermissionViewModel3, 7);
                        composer3.b0(H3);
                    }
                    o3.a_2 actionHandler4 = (o3.a_2) H3;
                    composer3.q(false);
                    G.m1_2.b(actionHandler4, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, null, composer3, 48);
                    r.c_2.a(composer3, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                    // progress goes through Number.intValue(), so 42 shows as "42%" and a
                    // fractional value is truncated, 42.9 also showing "42%".
                    G.Q1_2.b(((Number) installPermissionViewModel3.progress.getValue()).intValue() + "%", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    composer3.q(true);
                    return c3.A_2.a;
                }
                composer3.M();
                return c3.A_2.a;
            case 3:
                L.p composer4 = (L.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.y()) {
                    composer4.R(1589618379);
                    InstallPermissionViewModel installPermissionViewModel4 = this.state;
                    boolean changed4 = composer4.i(installPermissionViewModel4);
                    Object H4 = composer4.H();
                    if (changed4 || H4 == L.l_2.a) {
                        H4 = new ScreenAction(installPermissionViewModel4, 8);
                        composer4.b0(H4);
                    }
                    o3.a_2 actionHandler5 = (o3.a_2) H4;
                    composer4.q(false);
                    G.o1_2.b(actionHandler5, null, false, null, null, null, null, null, null, LambdaSetOne.secondConfirmLabel, composer4, 805306368, 510);
                    return c3.A_2.a;
                }
                composer4.M();
                return c3.A_2.a;
            case 4:
                L.p composer5 = (L.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.y()) {
                    composer5.R(1589624479);
                    InstallPermissionViewModel installPermissionViewModel5 = this.state;
                    boolean changed5 = composer5.i(installPermissionViewModel5);
                    Object H5 = composer5.H();
                    if (changed5 || H5 == L.l_2.a) {
                        H5 = new ScreenAction(installPermissionViewModel5, 9);
                        composer5.b0(H5);
                    }
                    o3.a_2 actionHandler6 = (o3.a_2) H5;
                    composer5.q(false);
                    G.o1_2.g(actionHandler6, null, false, null, null, null, null, null, null, LambdaSetOne.secondDismissLabel, composer5, 805306368, 510);
                    return c3.A_2.a;
                }
                composer5.M();
                return c3.A_2.a;
            case 5:
                L.p composer6 = (L.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.y()) {
                    composer6.R(1050245465);
                    InstallPermissionViewModel installPermissionViewModel6 = this.state;
                    boolean changed6 = composer6.i(installPermissionViewModel6);
                    Object H6 = composer6.H();
                    if (changed6 || H6 == L.l_2.a) {
                        H6 = new ScreenAction(installPermissionViewModel6, 10);
                        composer6.b0(H6);
                    }
                    o3.a_2 actionHandler7 = (o3.a_2) H6;
                    composer6.q(false);
                    G.o1_2.b(actionHandler7, null, false, null, null, null, null, null, null, LambdaSetOne.thirdConfirmLabel, composer6, 805306368, 510);
                    return c3.A_2.a;
                }
                composer6.M();
                return c3.A_2.a;
            // Any kind above 5 lands here as well as 6, and all of them show fourthConfirmLabel
            // with code 11.
            default:
                L.p composer7 = (L.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.y()) {
                    composer7.R(1589647709);
                    InstallPermissionViewModel installPermissionViewModel7 = this.state;
                    boolean changed7 = composer7.i(installPermissionViewModel7);
                    Object H7 = composer7.H();
                    if (changed7 || H7 == L.l_2.a) {
                        H7 = new ScreenAction(installPermissionViewModel7, 11);
                        composer7.b0(H7);
                    }
                    o3.a_2 actionHandler8 = (o3.a_2) H7;
                    composer7.q(false);
                    G.o1_2.b(actionHandler8, null, false, null, null, null, null, null, null, LambdaSetOne.fourthConfirmLabel, composer7, 805306368, 510);
                    return c3.A_2.a;
                }
                composer7.M();
                return c3.A_2.a;
        }
    }
}
