package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

/**
 * Lays out content inside the padding it receives. A full-size column holds a header row with the
 * title, an optional summary line and buttons, followed by a block driven by the loading flag.
 */
public final class PaddedScreenComposable implements o3.f {
    public final TorrentViewModel viewModel;
    public final Context context;
    public final boolean showOverlay;
    public final boolean enabled;
    public final o3.a_2 onDismiss;

    public PaddedScreenComposable(TorrentViewModel torrentViewModel, Context context, boolean z, boolean z2, o3.a_2 actionHandler) {
        this.viewModel = torrentViewModel;
        this.context = context;
        this.showOverlay = z;
        this.enabled = z2;
        this.onDismiss = actionHandler;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        r.Y_2 padding = (r.Y_2) obj;
        L.p composer = (L.p) obj2;
        int intValue = ((Number) obj3).intValue();
        p3.i_2.f(padding, "padding");
        // Mask 6 is filled from padding when the caller left it unset. The body is skipped only
        // when bits 2 and 16 are set and bit 1 is clear under mask 19 (18 = 2+16), and
        // composer.y() holds.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(padding) ? 4 : 2) : intValue) & 19) == 18 && composer.y()) {
            composer.M();
        } else {
            TorrentViewModel torrentViewModel = this.viewModel;
            X.l_2 companion = X.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, padding);
            r.d_2 vertical = r.k_2.c;
            X.e_2 horizontalAlignment = X.b_2.o;
            r.t_2 columnMeasurePolicy = r.r_2.a(vertical, horizontalAlignment, composer, 0);
            // Every layout node below follows the same order. It reads composer.P and the local
            // scope, builds its modifier, creates or reuses the node, then sets policy, locals,
            // key hash and modifier.
            int current = composer.P;
            L.n0_2 currentCompositionLocalScope = composer.n();
            X.o_2 materializeModifier = X.a_2.d(composer, paddedModifier);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            L.d_2.S(composer, columnMeasurePolicy, setMeasurePolicy);
            u0.h_2 setResolvedCompositionLocals = u0.j_2.e;
            L.d_2.S(composer, currentCompositionLocalScope, setResolvedCompositionLocals);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            // The key hash is written only on creation or when the stored value differs from
            // current, so an unchanged node keeps its hash.
            if (composer.O || !p3.i_2.a(composer.H(), current)) {
                A2.o_2.q(current, composer, current, setCompositeKeyHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            L.d_2.S(composer, materializeModifier, setModifier);
            X.o_2 headerModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 16, 10);
            r.e_2 horizontal = r.k_2.f;
            X.f verticalAlignment = X.b_2.m;
            r.e0_2 rowMeasurePolicy = r.d0_2.b(horizontal, verticalAlignment, composer, 6);
            int current2 = composer.P;
            L.n0_2 currentCompositionLocalScope2 = composer.n();
            X.o_2 materializeModifier2 = X.a_2.d(composer, headerModifier);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, rowMeasurePolicy, setMeasurePolicy);
            L.d_2.S(composer, currentCompositionLocalScope2, setResolvedCompositionLocals);
            if (composer.O || !p3.i_2.a(composer.H(), current2)) {
                A2.o_2.q(current2, composer, current2, setCompositeKeyHash);
            }
            L.d_2.S(composer, materializeModifier2, setModifier);
            r.t_2 columnMeasurePolicy2 = r.r_2.a(vertical, horizontalAlignment, composer, 0);
            int current3 = composer.P;
            L.n0_2 currentCompositionLocalScope3 = composer.n();
            X.o_2 materializeModifier3 = X.a_2.d(composer, companion);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, columnMeasurePolicy2, setMeasurePolicy);
            L.d_2.S(composer, currentCompositionLocalScope3, setResolvedCompositionLocals);
            if (composer.O || !p3.i_2.a(composer.H(), current3)) {
                A2.o_2.q(current3, composer, current3, setCompositeKeyHash);
            }
            L.d_2.S(composer, materializeModifier3, setModifier);
            L.X0 typographyKey = G.Z1_2.a;
            D0.K_2 titleStyle = ((G.Y1_2) composer.l(typographyKey)).f;
            G.Q1_2.b("Торренты", null, 0L, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            composer.R(-446480796);
            // The summary line is shown only for a non-empty transferSummary, and an empty string
            // adds nothing. The value is read twice, once for the check and once for display.
            if (((String) torrentViewModel.transferSummary.getValue()).length() > 0) {
                String summary = (String) torrentViewModel.transferSummary.getValue();
                D0.K_2 bodyStyle = ((G.Y1_2) composer.l(typographyKey)).k;
                G.Q1_2.b(summary, null, ((G.j0_2) composer.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
            r.e0_2 rowMeasurePolicy2 = r.d0_2.b(new r.h_2(8), verticalAlignment, composer, 6);
            int current4 = composer.P;
            L.n0_2 currentCompositionLocalScope4 = composer.n();
            X.o_2 materializeModifier4 = X.a_2.d(composer, companion);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, rowMeasurePolicy2, setMeasurePolicy);
            L.d_2.S(composer, currentCompositionLocalScope4, setResolvedCompositionLocals);
            if (composer.O || !p3.i_2.a(composer.H(), current4)) {
                A2.o_2.q(current4, composer, current4, setCompositeKeyHash);
            }
            L.d_2.S(composer, materializeModifier4, setModifier);
            composer.R(-446470851);
            L.W_2 empty = L.l_2.a;
            boolean z = showOverlay;
            // The button built from SettingsActions kind 9 exists only while showOverlay is true.
            if (z) {
                composer.R(-446468908);
                boolean changed = composer.i(torrentViewModel);
                Object rememberedValue = composer.H();
                // Each remembered handler is rebuilt only when its inputs changed or nothing is
                // stored yet. The first depends on torrentViewModel, the later ones on
                // torrentViewModel and context.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SettingsActions(torrentViewModel, 9);
                    composer.b0(rememberedValue);
                }
                o3.a_2 actionHandler = (o3.a_2) rememberedValue;
                composer.q(false);
                G.o1_2.f(actionHandler, null, false, null, null, null, null, null, null, ComposableLambdaCache.cachedLambda2, composer, 805306368, 510);
            }
            composer.q(false);
            composer.R(-446465351);
            Context context = this.context;
            boolean changed2 = composer.i(torrentViewModel) | composer.i(context);
            Object rememberedValue2 = composer.H();
            if (changed2 || rememberedValue2 == empty) {
                // Kinds 0 and 1 do the same work but are remembered separately. One feeds the
                // header button and the other the loading-bound block below.
                rememberedValue2 = new ViewModelLaunchAction(torrentViewModel, context, 0);
                composer.b0(rememberedValue2);
            }
            o3.a_2 actionHandler2 = (o3.a_2) rememberedValue2;
            composer.q(false);
            G.o1_2.f(actionHandler2, null, false, null, null, null, null, null, null, ComposableLambdaCache.cachedLambda3, composer, 805306368, 510);
            composer.q(true);
            composer.q(true);
            boolean booleanValue = ((Boolean) torrentViewModel.loading.getValue()).booleanValue();
            composer.R(-1986343301);
            boolean changed3 = composer.i(torrentViewModel) | composer.i(context);
            Object rememberedValue3 = composer.H();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ViewModelLaunchAction(torrentViewModel, context, 1);
                composer.b0(rememberedValue3);
            }
            o3.a_2 actionHandler3 = (o3.a_2) rememberedValue3;
            composer.q(false);
            // showOverlay is also passed to ContentLambda, so the header button and the content
            // follow the same flag. The loading value and the kind 1 action go in together with
            // the full-size modifier.
            I.i_2.a(booleanValue, actionHandler3, fillMaxSize, null, null, null, T.f.b(-1218543321, new ContentLambda(torrentViewModel, this.enabled, this.onDismiss, z), composer), composer, 1573248);
            composer.q(true);
        }
        return c3.A_2.a;
    }
}
