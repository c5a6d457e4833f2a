package app.ui;

import androidx.compose.foundation.layout.FillElement;

/**
 * kind 0 to 3 each give a button that builds SettingsActions with its own code (4, 6, 7, 10) and
 * label. Any other kind gives the query text field.
 */
public final class ButtonContent implements o3.e_2 {
    public final int kind;
    public final TorrentViewModel viewModel;

    public ButtonContent(TorrentViewModel torrentViewModel, int i) {
        this.kind = i;
        this.viewModel = torrentViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.p composer = (L.p) obj;
                // The body runs unless the low two bits equal 2 and composer.y() holds, in which
                // case only M() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    composer.R(-624428616);
                    TorrentViewModel torrentViewModel = this.viewModel;
                    // The callback is rebuilt only when the view model changes or nothing is
                    // stored yet. Otherwise the stored instance is reused.
                    boolean z = composer.i(torrentViewModel);
                    Object rememberedValue = composer.H();
                    if (z || rememberedValue == L.l_2.a) {
                        // The code passed to SettingsActions selects the action, so the codes must
                        // stay distinct across these cases.
                        rememberedValue = new SettingsActions(torrentViewModel, 4);
                        composer.b0(rememberedValue);
                    }
                    o3.a_2 handlers = (o3.a_2) rememberedValue;
                    composer.q(false);
                    G.o1_2.g(handlers, null, false, null, null, null, null, null, null, AppComposables.dialogButtonText, composer, 805306368, 510);
                } else {
                    composer.M();
                }
                return c3.A_2.a;
            case 1:
                L.p composer2 = (L.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    composer2.R(-1986130250);
                    TorrentViewModel torrentViewModel2 = this.viewModel;
                    boolean z2 = composer2.i(torrentViewModel2);
                    Object rememberedValue2 = composer2.H();
                    if (z2 || rememberedValue2 == L.l_2.a) {
                        rememberedValue2 = new SettingsActions(torrentViewModel2, 6);
                        composer2.b0(rememberedValue2);
                    }
                    o3.a_2 actions = (o3.a_2) rememberedValue2;
                    composer2.q(false);
                    G.o1_2.g(actions, null, false, null, null, null, null, null, null, AppComposables.sheetButtonText, composer2, 805306368, 510);
                } else {
                    composer2.M();
                }
                return c3.A_2.a;
            case 2:
                L.p composer3 = (L.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    composer3.R(-624373191);
                    TorrentViewModel torrentViewModel3 = this.viewModel;
                    boolean z3 = composer3.i(torrentViewModel3);
                    Object rememberedValue3 = composer3.H();
                    if (z3 || rememberedValue3 == L.l_2.a) {
                        rememberedValue3 = new SettingsActions(torrentViewModel3, 7);
                        composer3.b0(rememberedValue3);
                    }
                    o3.a_2 actions2 = (o3.a_2) rememberedValue3;
                    composer3.q(false);
                    G.o1_2.g(actions2, null, false, null, null, null, null, null, null, AppComposables.secondSheetButtonText, composer3, 805306368, 510);
                } else {
                    composer3.M();
                }
                return c3.A_2.a;
            case 3:
                L.p composer4 = (L.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.y()) {
                    composer4.R(-624508395);
                    TorrentViewModel torrentViewModel4 = this.viewModel;
                    boolean z4 = composer4.i(torrentViewModel4);
                    Object rememberedValue4 = composer4.H();
                    if (z4 || rememberedValue4 == L.l_2.a) {
                        rememberedValue4 = new SettingsActions(torrentViewModel4, 10);
                        composer4.b0(rememberedValue4);
                    }
                    o3.a_2 actions3 = (o3.a_2) rememberedValue4;
                    composer4.q(false);
                    G.o1_2.g(actions3, null, false, null, null, null, null, null, null, AppComposables.secondDialogButtonText, composer4, 805306368, 510);
                } else {
                    composer4.M();
                }
                return c3.A_2.a;
            default:
                L.p composer5 = (L.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.y()) {
                    TorrentViewModel torrentViewModel5 = this.viewModel;
                    // The field shows the current query value on every recomposition. Edits go
                    // only through the PanelListLambda below.
                    String str = (String) torrentViewModel5.query.getValue();
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    composer5.R(-624528525);
                    boolean changed = composer5.i(torrentViewModel5);
                    Object rememberedValue5 = composer5.H();
                    if (changed || rememberedValue5 == L.l_2.a) {
                        // Rebuilt only when the view model changes, so the field keeps one change
                        // handler across recompositions.
                        rememberedValue5 = new PanelListLambda(torrentViewModel5, 2);
                        composer5.b0(rememberedValue5);
                    }
                    o3.c_2 onValueChange = (o3.c_2) rememberedValue5;
                    composer5.q(false);
                    G.Z0_2.a(str, onValueChange, fillElement, false, false, null, AppComposables.queryFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, composer5, 1573248, 805306368, 0, 7864248);
                } else {
                    composer5.M();
                }
                return c3.A_2.a;
        }
    }
}
