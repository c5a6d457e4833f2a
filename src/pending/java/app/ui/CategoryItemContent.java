package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.actions.ItemAction;
import app.components.TorrentListComposables;
import app.api.ClientInfo;
import app.api.TpResult;
import app.screens.FeatureScreens;
import app.util.ByteFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * kind 0 draws home tiles, 1 draws TpResult rows, 2 draws client rows, and any other kind resolves
 * a p1.h_2 entry. Both constructors pass 4 to super, matching the four arguments of g.
 */
public final class CategoryItemContent extends p3.j_2 implements o3.g_2 {
    public final int kind;

    public final Object items;
    public final Object onClick;
    public final Object state;

    /**
     * showButton is stored in items and isFilterBarVisible in onClick, whatever their names
     * suggest.
     */
    public CategoryItemContent(Object showButton, Object isFilterBarVisible, Object state, int usePadding) {
        super(4);

        this.kind = usePadding;
        this.items = showButton;
        this.onClick = isFilterBarVisible;
        this.state = state;
    }
    /**
     * kind is always 2 here. The PanelViewModel goes to state and lifecycle to onClick.
     */
    public CategoryItemContent(List host, PanelViewModel id, o3.c_2 lifecycle) {
        super(4);

        this.kind = 2;
        this.items = host;
        this.state = id;
        this.onClick = lifecycle;
    }

    @Override
    public final Object g(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.kind) {
            case 0: {
                t.i_2 lazyListItemInfo = (t.i_2) arg1;
                int i = ((Number) arg2).intValue();

                L.p composable = (L.p) arg3;
                int i_1 = ((Number) arg4).intValue();

                int changed;

                // If bits 1 to 2 of i_1 (mask 6) are clear, 4 or 2 is added according to
                // g(lazyListItemInfo). Otherwise i_1 is used unchanged.
                if ((i_1 & 6) == 0) {
                    changed = (composable.g(lazyListItemInfo) ? 4 : 2) | i_1;
                } else {
                    changed = i_1;
                }

                // Bits 4 to 5 (mask 0x30) likewise get 32 or 16 from e(i). Example: i_1 = 128 with
                // both checks false gives 128|2|16 = 146, and 146 & 0x93 = 146, so M() runs if y()
                // is true.
                if ((((i_1 & 0x30) == 0 ? changed | (composable.e(i) ? 32 : 16) : changed) & 0x93) == 146 && composable.y()) {
                    composable.M();
                } else {
                    // items must be an ArrayList of HomeTile and i a valid index, or get throws.
                    HomeTile tile = (HomeTile) ((ArrayList) this.items).get(i);

                    composable.R(-198272340);
                    String subtitle = tile.route;
                    TileState tileState = null;

                    // hashCode only picks the case, and equals confirms the route. A route
                    // matching no case, or a colliding one that fails equals, leaves tileState
                    // null for homeTile.
                    switch (subtitle.hashCode()) {
                        case -1443463640: {
                            if (subtitle.equals("smarthome")) {
                                tileState = (TileState) ((HomeViewModel) this.state).smartHomeStatus.getValue();
                            }
                        }
                        break;
                        case -905826493: {
                            if (subtitle.equals("server")) {
                                tileState = (TileState) ((HomeViewModel) this.state).serverStatus.getValue();
                            }
                        }
                        break;
                        case -891647645: {
                            if (subtitle.equals("torrents")) {
                                tileState = (TileState) ((HomeViewModel) this.state).torrentStatus.getValue();
                            }
                        }
                        break;
                        case 116980: {
                            if (subtitle.equals("vpn")) {
                                // The vpn and desktop tiles use fixed text instead of a
                                // HomeViewModel status.
                                tileState = new TileState("VPN", "3 ноды: NL · DE · US", null);
                            }
                        }
                        break;
                        case 103772132: {
                            if (subtitle.equals("media")) {
                                tileState = (TileState) ((HomeViewModel) this.state).mediaStatus.getValue();
                            }
                        }
                        break;
                        case 1557106716: {
                            if (subtitle.equals("desktop")) {
                                tileState = new TileState("Рабочий стол", "ВМ 102 · Debian + KDE · RDP", null);
                            }
                        }
                        break;
                        case 1843485230: {
                            if (subtitle.equals("network")) {
                                tileState = (TileState) ((HomeViewModel) this.state).networkStatus.getValue();
                            }
                        }
                        break;
                    }

                    composable.R(1101984046);
                    o3.c_2 filterState = (o3.c_2) this.onClick;
                    boolean commit = composable.g(filterState) | composable.g(tile);

                    Object rememberNew = composable.H();

                    if (commit || rememberNew == L.l_2.a) {
                        // The ItemAction is rebuilt whenever filterState or tile changes, and
                        // always carries code 1.
                        rememberNew = new ItemAction(filterState, 1, tile);
                        composable.b0(rememberNew);
                    }

                    o3.a_2 state = (o3.a_2) rememberNew;
                    composable.q(false);

                    TorrentListComposables.homeTile(tile, tileState, state, composable, 0);
                    composable.q(false);
                }

                return c3.A_2.a;
            }
            case 1: {
                s.c_2 lazyListItemInfo = (s.c_2) arg1;
                int i = ((Number) arg2).intValue();

                L.p composable = (L.p) arg3;
                int i_1 = ((Number) arg4).intValue();

                int changed;

                if ((i_1 & 6) == 0) {
                    changed = (composable.g(lazyListItemInfo) ? 4 : 2) | i_1;
                } else {
                    changed = i_1;
                }

                if ((((i_1 & 0x30) == 0 ? changed | (composable.e(i) ? 32 : 16) : changed) & 0x93) == 146 && composable.y()) {
                    composable.M();
                } else {
                    // Here state must be a Context and onClick a TorrentViewModel. Kind 2 expects
                    // a PanelViewModel in state instead.
                    TpResult tpResult = (TpResult) ((List) this.items).get(i);
                    composable.R(1198294946);
                    FillElement modifier = androidx.compose.foundation.layout.c_2.a;

                    composable.R(1562678398);
                    Context scope = (Context) this.state;
                    TorrentViewModel vm = (TorrentViewModel) this.onClick;
                    // The AddMagnetAction is rebuilt when the view model, the Context or the
                    // result changes.
                    boolean uiState = composable.i(vm) | composable.i(scope) | composable.g(tpResult);

                    Object rememberNew = composable.H();

                    if (uiState || rememberNew == L.l_2.a) {
                        rememberNew = new AddMagnetAction(vm, scope, tpResult);
                        composable.b0(rememberNew);
                    }

                    o3.a_2 action = (o3.a_2) rememberNew;

                    composable.q(false);

                    X.o_2 modifier_1 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(modifier, false, null, action, 7), 0.0F, 8, 1);

                    r.t_2 measurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, composable, 0);

                    int i_2 = composable.P;
                    L.n0_2 compositionState = composable.n();
                    X.o_2 modifier_2 = X.a_2.d(composable, modifier_1);

                    u0.k_2.c.getClass();
                    u0.i_2 lambda_2 = u0.j_2.b;

                    composable.V();

                    if (composable.O) {
                        composable.m(lambda_2);
                    } else {
                        composable.e0();
                    }

                    L.d_2.S(composable, measurePolicy, u0.j_2.f);
                    L.d_2.S(composable, compositionState, u0.j_2.e);

                    u0.h_2 lambda_3 = u0.j_2.g;

                    // The last call runs when O is true or H() differs from i_2, which was read
                    // from P before V().
                    if (composable.O || !p3.i_2.a(composable.H(), i_2)) {
                        A2.o_2.q(i_2, composable, i_2, lambda_3);
                    }

                    L.d_2.S(composable, modifier_2, u0.j_2.d);

                    String name = tpResult.name;
                    L.X0 lambda_4 = G.Z1_2.a;
                    D0.K_2 body = ((G.Y1_2) composable.l(lambda_4)).k;

                    G.Q1_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, body, composable, 0, 3072, 57342);

                    // Example: seeders 12 and leechers 3 give the formatted size followed by " ·
                    // сиды 12 · пиры 3".
                    String subtitle = ByteFormatter.format(tpResult.size) + " · сиды " + tpResult.seeders + " · пиры " + tpResult.leechers;
                    D0.K_2 body_1 = ((G.Y1_2) composable.l(lambda_4)).l;
                    G.Q1_2.b(subtitle, null, ((G.j0_2) composable.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body_1, composable, 0, 0, 65530);
                    composable.q(true);
                    composable.q(false);
                }

                return c3.A_2.a;
            }
            case 2: {
                s.c_2 lazyListItemInfo = (s.c_2) arg1;
                int i = ((Number) arg2).intValue();

                L.p composable = (L.p) arg3;
                int i_1 = ((Number) arg4).intValue();

                int changed;

                if ((i_1 & 6) == 0) {
                    changed = (composable.g(lazyListItemInfo) ? 4 : 2) | i_1;
                } else {
                    changed = i_1;
                }

                if ((((i_1 & 0x30) == 0 ? changed | (composable.e(i) ? 32 : 16) : changed) & 0x93) == 146 && composable.y()) {
                    composable.M();
                } else {
                    ClientInfo client = (ClientInfo) ((List) this.items).get(i);

                    composable.R(933093365);
                    composable.R(168647800);
                    PanelViewModel vm = (PanelViewModel) this.state;
                    o3.c_2 action = (o3.c_2) this.onClick;
                    // action is checked with g and client with i. A change in either rebuilds the
                    // ItemAction, which always carries code 6.
                    boolean routeIds = composable.g(action) | composable.i(client);
                    Object rememberNew = composable.H();

                    if (routeIds || rememberNew == L.l_2.a) {
                        rememberNew = new ItemAction(action, 6, client);
                        composable.b0(rememberNew);
                    }

                    o3.a_2 id = (o3.a_2) rememberNew;

                    composable.q(false);
                    FeatureScreens.clientRow(vm, client, id, composable, 0);
                    composable.q(false);
                }

                return c3.A_2.a;
            }
            default: {
                // arg4 is only cast, so a non-Number value still throws ClassCastException.
                k.h_2 columnScope = (k.h_2) arg1;
                p1.h_2 showButton = (p1.h_2) arg2;

                L.p composable = (L.p) arg3;
                ((Number) arg4).intValue();

                // When onClick holds false, showButton is replaced by the last equal entry in the
                // list held by state, or by null if none matches. When it holds true, the argument
                // is used unchanged.
                if (!((Boolean) ((L.c0_2) this.onClick).getValue()).booleanValue()) {
                    List entries = (List) ((L.W0_2) this.state).getValue();
                    // The iterator starts past the end, so previous() walks backwards. An empty
                    // list gives null straight away.
                    ListIterator iterator_1 = entries.listIterator(entries.size());

                    // Look up the last entry in the list equal to the given one
                    while (true) {
                        Object previous;

                        if (iterator_1.hasPrevious()) {
                            previous = iterator_1.previous();

                            if (!p3.i_2.a(showButton, (p1.h_2) previous)) {
                                continue;
                            }
                        } else {
                            previous = null;
                        }

                        // Reached with the matching entry, or with null once the list is
                        // exhausted.
                        showButton = (p1.h_2) previous;
                        break;
                    }
                }

                // A null entry draws nothing. Otherwise items must be a U.h_2.
                if (showButton != null) {
                    T.a_2 lambda = T.f.b(-1263531443, new G.c_2(showButton, 8, columnScope), composable);

                    q1.r_2.c(showButton, (U.h_2) this.items, lambda, composable, 384);
                }

                return c3.A_2.a;
            }
        }
    }
}
