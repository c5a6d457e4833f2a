package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.api.TorrStream;
import app.api.XuiInbound;

import java.util.List;
import java.util.Set;

/**
 * Composable body chosen by mode. Modes 0 to 2 draw a button with a remembered click handler, mode
 * 3 the torrent filter column, mode 4 an input field with an error line, and any other mode the
 * inbound selection list.
 */
public final class ContentComposer implements o3.Function2 {

    public final int mode;
    public final Object input;
    public final Object owner;

    /**
     * Always mode 4: input is the field text state and owner is the error text state.
     */
    public ContentComposer(L.c0_2 input, L.c0_2 owner) {
        this.mode = 4;
        this.input = input;
        this.owner = owner;
    }

    /**
     * Owner must match the mode's cast: 0 and 1 need TorrServerViewModel, 2 ProxmoxViewModel, 3
     * TorrentViewModel, others PanelViewModel. Input is a text state, a TorrStream, a String, a
     * Context or the selected-id state respectively.
     */
    public ContentComposer(androidx.lifecycle.S_2 owner, Object input, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch(mode) {
            case 0: {
                L.p composer = (L.p) a;
                // When the low two bits of the flags equal 2 and composer.y() holds, the body is
                // skipped and nothing below runs.
                if ((((Number) b).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Each R(key) opens a group that the matching q(false) closes. Both calls must
                    // run on every path through the body, with the key left unchanged.
                    composer.R(-1336734718);
                    TorrServerViewModel viewModel = (TorrServerViewModel) owner;
                    boolean changed = composer.i(viewModel);
                    Object remembered = composer.H();
                    L.c0_2 text = (L.c0_2) input;
                    // A new handler is built only when the view model changed or nothing is stored
                    // yet (L.l_2.a). Otherwise the stored one is reused across recompositions.
                    if (changed || remembered == L.l_2.a) {
                        remembered = new P3.g_2(viewModel, 5, text);
                        composer.b0(remembered);
                    }
                    o3.Function0 onClick = (o3.Function0) remembered;
                    composer.q(false);
                    // The button is enabled only while the text is not blank.
                    G.o1_2.b(onClick, null, !x3.j_2.D((String) text.getValue()), null, null, null, null, null, null,
                            ButtonContents.confirmButtonContent, composer, 805306368, 506);
                }
                return c3.Unit.INSTANCE;
            }

            case 1: {
                L.p composer = (L.p) a;
                if ((((Number) b).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.R(-1693839038);
                    TorrServerViewModel viewModel = (TorrServerViewModel) owner;
                    boolean changed = composer.i(viewModel);
                    TorrStream stream = (TorrStream) input;
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // composer sees them in a fixed order.
                    boolean changedAny = changed | composer.g(stream);
                    Object remembered = composer.H();
                    if (changedAny || remembered == L.l_2.a) {
                        remembered = new TorrServerAction(viewModel, stream, 0);
                        composer.b0(remembered);
                    }
                    o3.Function0 onClick = (o3.Function0) remembered;
                    composer.q(false);
                    G.o1_2.b(onClick, null, false, null, null, null, null, null, null,
                            ButtonContents.torrServerButtonContent, composer, 805306368, 510);
                }
                return c3.Unit.INSTANCE;
            }

            case 2: {
                L.p composer = (L.p) a;
                if ((((Number) b).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.R(2025181775);
                    ProxmoxViewModel viewModel = (ProxmoxViewModel) owner;
                    boolean changed = composer.i(viewModel);
                    Object remembered = composer.H();
                    if (changed || remembered == L.l_2.a) {
                        // The handler is keyed on the view model alone. The String input only
                        // feeds the button content, so a new label does not rebuild the handler.
                        remembered = new ProxmoxAction(viewModel, 7);
                        composer.b0(remembered);
                    }
                    o3.Function0 onClick = (o3.Function0) remembered;
                    composer.q(false);
                    G.o1_2.b(onClick, null, false, null, null, null, null, null, null,
                            T.f.b(-526649229, new CardContent(6, (String) input), composer), composer, 805306368, 510);
                }
                return c3.Unit.INSTANCE;
            }

            // Mode 3, mode 4 and every other value, negative ones included, are handled in
            // invokewTF.
            default: return invokewTF(a, b);
        }
    }

    private Object invokewTF(Object a, Object b) {
        switch(mode) {
            case 3: {
                L.p composer = (L.p) a;
                // Same skip rule as the other modes. The early return comes before any node is
                // opened, so no q(true) is owed.
                if ((((Number) b).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                    return c3.Unit.INSTANCE;
                }

                X.l_2 companion = X.l_2.a;
                r.t_2 measurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                int n = composer.P;
                L.n0_2 compositionState = composer.n();
                X.o_2 layoutModifier = X.a_2.d(composer, companion);
                u0.i_2 node = u0.j_2.b;
                composer.V();
                // While composer.O is set a new column node is created; otherwise the existing one
                // is reused. Either way it stays open until the final q(true).
                if (composer.O) {
                    composer.m(node);
                } else {
                    composer.e0();
                }
                L.d_2.S(composer, measurePolicy, u0.j_2.f);
                L.d_2.S(composer, compositionState, u0.j_2.e);
                u0.h_2 nodeUpdater = u0.j_2.g;
                // The value n is written again only on first insertion or when the stored value
                // differs from it.
                if (composer.O || !p3.Intrinsics.areEqual(composer.H(), n)) {
                    A2.o_2.q(n, composer, n, nodeUpdater);
                }
                L.d_2.S(composer, layoutModifier, u0.j_2.d);
                TorrentViewModel torrentViewModel = (TorrentViewModel) owner;
                L.j0_2 filterState = torrentViewModel.filterText;
                String string = (String) filterState.getValue();
                FillElement modifier2 = androidx.compose.foundation.layout.c_2.a;
                composer.R(-1986207819);
                boolean bl = composer.i(torrentViewModel);
                Object filter = composer.H();
                L.W_2 empty = L.l_2.a;
                // The filter handler is rebuilt only when the view model changes.
                if (bl || filter == empty) {
                    filter = new FilterTextChange(torrentViewModel, 1);
                    composer.b0(filter);
                }
                o3.Function1 handler = (o3.Function1) filter;
                composer.q(false);
                G.Z0_2.a(
                        string,
                        handler,
                        modifier2,
                        false,
                        false,
                        null,
                        ComposableLambdaCache.cachedLambda12,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer, 1573248,
                        12582912,
                        0,
                        8257464
                );
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 8));
                // the button is enabled only for a non-blank filter while nothing is being shown
                boolean clearFilesDialog = (
                        !x3.j_2.D((String) filterState.getValue()
                        ))
                        && !((Boolean) torrentViewModel.showDetails.getValue()).booleanValue();
                // The action handler is keyed on the view model only. Its enabled state is
                // recomputed from clearFilesDialog on every pass.
                composer.R(-1986197105);
                boolean bl2 = composer.i(torrentViewModel);
                Object searchTrigger = composer.H();
                if (bl2 || searchTrigger == empty) {
                    searchTrigger = new SettingsActions(torrentViewModel, 5);
                    composer.b0(searchTrigger);
                }
                o3.Function0 actionHandler = (o3.Function0) searchTrigger;
                composer.q(false);
                G.o1_2.b(
                        actionHandler,
                        modifier2,
                        clearFilesDialog,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        T.f.b(
                        18119335,
                        new CardContent(
                                7,
                                torrentViewModel
                        ),
                        composer
                ),
                        composer,
                        805306416,
                        504);
                String torrentDetailsResult = (String) torrentViewModel.detailText.getValue();
                // The group is opened even when the detail text is null, so the slots line up
                // whether or not the text is shown.
                composer.R(-1986188379);
                // The spacer and the detail text appear together, only for non-null text, in the
                // theme colour w with text style l.
                if (torrentDetailsResult != null) {
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 8));
                    D0.K_2 typo = ((G.Y1_2) composer.l(G.Z1_2.a)).l;
                    G.Q1_2.b(
                            torrentDetailsResult,
                            null,
                            ((G.j0_2) composer.l(G.l0_2.a)).w,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            typo,
                            composer, 0, 0, 65530);
                }
                composer.q(false);
                composer.R(-1986180401);
                // The file list appears only when files is non-empty and is laid out from
                // modifier2 with 320.
                if (!((List) torrentViewModel.files.getValue()).isEmpty()) {
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 8));
                    X.o_2 m1 = androidx.compose.foundation.layout.c_2.b(modifier2, 320);
                    composer.R(-1986175277);
                    boolean bl3 = composer.i(torrentViewModel);
                    Context context = (Context) input;
                    // The item handler depends on both the view model and the context, so a new
                    // context rebuilds it.
                    boolean changedAny = bl3 | composer.i(context);
                    Object it = composer.H();
                    if (changedAny || it == empty) {
                        it = new FileListAction(torrentViewModel, context, 1);
                        composer.b0(it);
                    }
                    o3.Function1 onItem = (o3.Function1) it;
                    composer.q(false);
                    q1.o_2.b(
                            m1,
                            null, null, false, null, null, null, false,
                            onItem,
                            composer, 6, 254
                    );
                }
                // The first call closes the files group opened before the check. The second closes
                // the column node.
                composer.q(false);
                composer.q(true);
                return c3.Unit.INSTANCE;
            }

            case 4: {
                L.p composer2 = (L.p) a;
                // Same skip rule as the other modes, taken before any node is opened.
                if ((((Number) b).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                    return c3.Unit.INSTANCE;
                }

                X.l_2 companion = X.l_2.a;
                r.t_2 inputValueDialog = r.r_2.a(r.k_2.c, X.b_2.o, composer2, 0);
                int inputValueDialogFlags = composer2.P;
                L.n0_2 composerDensity = composer2.n();
                X.o_2 inputValueDialogModifier = X.a_2.d(composer2, companion);
                u0.i_2 composeNodesDensityComposer = u0.j_2.b;
                composer2.V();
                if (composer2.O) {
                    composer2.m(composeNodesDensityComposer);
                } else {
                    composer2.e0();
                }
                L.d_2.S(composer2, inputValueDialog, u0.j_2.f);
                L.d_2.S(composer2, composerDensity, u0.j_2.e);
                u0.h_2 inputValueDensityUpdater = u0.j_2.g;
                if (composer2.O || !p3.Intrinsics.areEqual(composer2.H(), inputValueDialogFlags)) {
                    A2.o_2.q(inputValueDialogFlags, composer2, inputValueDialogFlags, inputValueDensityUpdater);
                }
                L.d_2.S(composer2, inputValueDialogModifier, u0.j_2.d);
                L.c0_2 inputValue = (L.c0_2) input;
                String value = (String) inputValue.getValue();
                FillElement requirePasswordDialog = androidx.compose.foundation.layout.c_2.a;
                J0.t_2 passwordFieldInteractions = new J0.t_2();
                composer2.R(-1231875970);
                Object resetLambda = composer2.H();
                L.W_2 empty = L.l_2.a;
                L.c0_2 errorState = (L.c0_2) owner;
                // Stored once with no change check, so it stays bound to the text and error states
                // seen on first composition.
                if (resetLambda == empty) {
                    resetLambda = new TextResetLambda(inputValue, errorState, 9);
                    composer2.b0(resetLambda);
                }
                o3.Function1 action = (o3.Function1) resetLambda;
                composer2.q(false);
                G.Z0_2.a(
                        value,
                        action,
                        requirePasswordDialog,
                        false, false, null,
                        LambdaSetTwo.setTwoR,
                        null, null, null, null, null, null, false,
                        passwordFieldInteractions,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer2, 1573296, 12582912, 0, 8241080
                );
                String passwordError = (String) errorState.getValue();
                composer2.R(-1231866322);
                // The error line and its spacer appear only while the error state is non-null.
                if (passwordError != null) {
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(companion, 8));
                    long n13 =
                            ((G.j0_2) composer2.l(G.l0_2.a)).w;
                    G.Q1_2.b(
                            passwordError,
                            null,
                            n13,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null, null,
                            composer2,
                            0,
                            0,
                            131066);
                }
                // Closes the error group, then the column node.
                composer2.q(false);
                composer2.q(true);
                return c3.Unit.INSTANCE;
            }

            default: {
                L.p composer2 = (L.p) a;
                // Same skip rule, taken before the column node is opened.
                if ((((Number) b).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                    return c3.Unit.INSTANCE;
                }

                X.l_2 companion = X.l_2.a;
                X.o_2 materted = W1.a_2.Z(companion, W1.a_2.S(composer2));
                r.t_2 topBarLayout = r.r_2.a(r.k_2.c, X.b_2.o, composer2, 0);
                int b1 = composer2.P;
                L.n0_2 composerDensity = composer2.n();
                X.o_2 insetsModifier = X.a_2.d(composer2, materted);
                u0.i_2 layoutNodes = u0.j_2.b;
                composer2.V();
                if (composer2.O) {
                    composer2.m(layoutNodes);
                } else {
                    composer2.e0();
                }
                L.d_2.S(composer2, topBarLayout, u0.j_2.f);
                L.d_2.S(composer2, composerDensity, u0.j_2.e);
                u0.h_2 nodeUpdater = u0.j_2.g;
                if (composer2.O || !p3.Intrinsics.areEqual(composer2.H(), b1)) {
                    A2.o_2.q(b1, composer2, b1, nodeUpdater);
                }
                L.d_2.S(composer2, insetsModifier, u0.j_2.d);
                PanelViewModel panelViewModel = (PanelViewModel) owner;
                composer2.R(118683395);
                L.j0_2 inboundsState = panelViewModel.recent;
                // An empty list shows a fixed message. The loop below then draws no rows.
                if (((List) inboundsState.getValue()).isEmpty()) {
                    G.Q1_2.b(
                            "Панель не вернула список inbound-ов.",
                            null,
                            0L,
                            0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 6, 0, 131070);
                }
                composer2.q(false);
                composer2.R(118688856);
                // Each inbound gets one clickable row holding a checkbox and its description. The
                // groups inside repeat per item with the same keys, so item order decides how
                // stored slots are matched.
                for (XuiInbound inbound : (List<XuiInbound>) inboundsState.getValue()) {
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    composer2.R(1003476843);
                    L.c0_2 selected = (L.c0_2) input;
                    // The row handler is rebuilt when either the selection state or the inbound
                    // changes.
                    boolean nums = composer2.g(selected) | composer2.g(inbound);
                    Object numsValue = composer2.H();
                    L.W_2 empty = L.l_2.a;
                    if (nums || numsValue == empty) {
                        numsValue = new ToggleSelectionAction(inbound, selected, 1);
                        composer2.b0(numsValue);
                    }
                    o3.Function0 handler = (o3.Function0) numsValue;
                    composer2.q(false);
                    X.o_2 clicableModifier = androidx.compose.foundation.a_2.e(
                            fillModifier,
                            false, null,
                            handler,
                            7
                    );
                    clicableModifier =
                            androidx.compose.foundation.layout.b_2.i(clicableModifier, 0.0F, 4, 1);
                    X.f verticalValue = X.b_2.n;
                    r.e0_2 rowColumn =
                            r.d0_2.b(r.k_2.a, verticalValue, composer2, 48);
                    int tt = composer2.P;
                    L.n0_2 status = composer2.n();
                    X.o_2 materialized = X.a_2.d(composer2, clicableModifier);
                    u0.i_2 composeNodesDensityComposer = u0.j_2.b;
                    composer2.V();
                    if (composer2.O) {
                        composer2.m(composeNodesDensityComposer);
                    } else {
                        composer2.e0();
                    }
                    L.d_2.S(composer2, rowColumn, u0.j_2.f);
                    L.d_2.S(composer2, status, u0.j_2.e);
                    u0.h_2 updaterNodeUpdater2 = u0.j_2.g;
                    if (composer2.O || !p3.Intrinsics.areEqual(composer2.H(), tt)) {
                        A2.o_2.q(tt, composer2, tt, updaterNodeUpdater2);
                    }
                    L.d_2.S(composer2, materialized, u0.j_2.d);
                    // The checkbox is ticked only if the inbound's id is in the current set. Row
                    // click and checkbox change both toggle that same id.
                    boolean selectedTest = ((Set) selected.getValue()).contains(inbound.id);
                    composer2.R(-1930839155);
                    boolean nums2 = composer2.g(selected) | composer2.g(inbound);
                    Object numsValue2 = composer2.H();
                    if (nums2 || numsValue2 == empty) {
                        numsValue2 = new ToggleSelectionCallback(inbound, selected, 1);
                        composer2.b0(numsValue2);
                    }
                    o3.Function1 handler2 = (o3.Function1) numsValue2;
                    composer2.q(false);
                    G.T_2.a(
                            selectedTest,
                            handler2,
                            null,
                            false,
                            null,
                            null,
                            composer2,
                            0
                    );
                    D0.K_2 titleStyle =
                            ((G.Y1_2) composer2.l(G.Z1_2.a)).k;
                    G.Q1_2.b(
                            inbound.describe(),
                            null,
                            0L, 0L, null,
                            null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            titleStyle,
                            composer2, 0, 0, 65534);
                    // Closes the row node opened for this inbound before moving to the next one.
                    composer2.q(true);
                }
                // Closes the list group, then the outer column node.
                composer2.q(false);
                composer2.q(true);
                return c3.Unit.INSTANCE;
            }
        }

    }
}
