package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import app.api.XuiNode;
import app.widgets.FeatureScreens;
import ru.velvomex.homeservices.net.VpnUsageNode;

/**
 * Renders the server list as rows of up to two node cards each, and gives every card both injected
 * handlers.
 */
public final class NodeRowsContent implements o3.f {
    public final PanelViewModel viewModel;
    public final o3.c_2 onFirstAction;
    public final o3.c_2 onSecondAction;

    public NodeRowsContent(PanelViewModel panelViewModel, o3.c_2 singleHandler, o3.c_2 singleHandler2) {
        this.viewModel = panelViewModel;
        this.onFirstAction = singleHandler;
        this.onSecondAction = singleHandler2;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        s.c_2 item = (s.c_2) obj;
        L.p composer = (L.p) obj2;
        int intValue = ((Number) obj3).intValue();
        p3.i_2.f(item, "$this$item");
        if ((intValue & 17) == 16 && composer.y()) {
            composer.M();
            return c3.A_2.a;
        }
        X.l_2 modifierCompanion = X.l_2.a;
        r.t_2 columnLayout = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
        int columnKey = composer.P;
        L.n0_2 columnLocals = composer.n();
        X.o_2 columnModifier = X.a_2.d(composer, modifierCompanion);
        u0.i_2 columnFactory = u0.j_2.b;
        composer.V();
        if (composer.O) {
            composer.m(columnFactory);
        } else {
            composer.e0();
        }
        L.d_2.S(composer, columnLayout, u0.j_2.f);
        L.d_2.S(composer, columnLocals, u0.j_2.e);
        u0.h_2 columnKeyUpdater = u0.j_2.g;
        if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(columnKey))) {
            A2.o_2.q(columnKey, composer, columnKey, columnKeyUpdater);
        }
        L.d_2.S(composer, columnModifier, u0.j_2.d);
        composer.R(-1563828155);
        PanelViewModel panelViewModel = this.viewModel;
        // getServers() is read on every call. An empty list yields no rows, so no cards and no
        // spacers are emitted.
        List list = panelViewModel.getServers();
        p3.i_2.f(list, "<this>");
        // Split the servers into rows of two
        ArrayList rows;
        if (list instanceof RandomAccess) {
            int size = list.size();
            // Capacity is size/2 rounded up, so 5 servers give 3 rows of sizes 2, 2 and 1.
            rows = new ArrayList((size / 2) + (size % 2 == 0 ? 0 : 1));
            // The start >= 0 test ends the loop if start += 2 wraps past Integer.MAX_VALUE.
            for (int start = 0; start >= 0 && start < size; start += 2) {
                int chunkSize = size - start;
                // chunkSize is capped at 2, so only the last row can hold a single server, and
                // only when size is odd.
                if (2 <= chunkSize) {
                    chunkSize = 2;
                }
                ArrayList arrayList2 = new ArrayList(chunkSize);
                for (int i3 = 0; i3 < chunkSize; i3++) {
                    arrayList2.add(list.get(i3 + start));
                }
                rows.add(arrayList2);
            }
        } else {
            // Lists without RandomAccess are walked once through their iterator instead of by
            // index. An iterator with no elements takes d3.t_2.d instead of building d3.G_2, so
            // again no rows.
            rows = new ArrayList();
            Iterator iterator = list.iterator();
            p3.i_2.f(iterator, "iterator");
            Iterator chunks;
            if (!iterator.hasNext()) {
                chunks = d3.t_2.d;
            } else {
                chunks = q1.G_2.f(new d3.G_2(iterator, null));
            }
            while (chunks.hasNext()) {
                rows.add((List) chunks.next());
            }
        }
        Iterator it = rows.iterator();
        int rowIndex = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextRowIndex = rowIndex + 1;
            if (rowIndex < 0) {
                d3.m_2.d0();
                throw null;
            }
            List list2 = (List) next;
            composer.R(-1563828792);
            // The 10-unit spacer goes only between rows, never above the first one.
            if (rowIndex > 0) {
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
            }
            composer.q(false);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            r.b_2 startArrangement = r.k_2.a;
            r.e0_2 measureLayout = r.d0_2.b(new r.h_2(10), X.b_2.m, composer, 6);
            int rowKey = composer.P;
            L.n0_2 n = composer.n();
            X.o_2 modifier = X.a_2.d(composer, fillElement);
            u0.i_2 composeNodeFactory = u0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, measureLayout, u0.j_2.f);
            L.d_2.S(composer, n, u0.j_2.e);
            u0.h_2 nodeUpdater = u0.j_2.g;
            if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(rowKey))) {
                A2.o_2.q(rowKey, composer, rowKey, nodeUpdater);
            }
            L.d_2.S(composer, modifier, u0.j_2.d);
            composer.R(-1725530186);
            for (XuiNode xuiNode : (List<XuiNode>) list2) {
                // A node matching isDeNode gets "de" even if isUsNode also matches. The region
                // below is decided in the same order, so the usage key and the region stay in
                // step.
                String str3 = FeatureScreens.isDeNode(xuiNode) ? "de" : FeatureScreens.isUsNode(xuiNode) ? "us" : null;
                Integer num = xuiNode.onlineCount;
                Integer num2 = xuiNode.clientCount;
                // Online 3 with 10 clients gives "Онлайн: 3 из 10". Online 3 with no client count
                // gives "Онлайн: 3". No online count gives "Онлайн: —" whatever the client count.
                String s = (num == null || num2 == null) ? num != null ? "Онлайн: " + num : "Онлайн: —" : "Онлайн: " + num + " из " + num2;
                String loadText = FeatureScreens.formatLoad(xuiNode.cpuPct, xuiNode.memPct, xuiNode.memUsed, xuiNode.memTotal);
                // Region usage is preferred, per-node traffic is the fallback
                Long usedBytes;
                if (str3 != null) {
                    // sortKey is keyed by the region code and activeFilter by node id. A region
                    // entry whose usedBytes is null also falls back to the node id lookup.
                    VpnUsageNode vpnUsageNode = (VpnUsageNode) ((Map) panelViewModel.sortKey.getValue()).get(str3);
                    if (vpnUsageNode != null) {
                        usedBytes = vpnUsageNode.usedBytes;
                    } else {
                        usedBytes = null;
                    }
                    if (usedBytes == null) {
                        usedBytes = (Long) ((Map) panelViewModel.activeFilter.getValue()).get(xuiNode.id);
                    }
                } else {
                    usedBytes = (Long) ((Map) panelViewModel.activeFilter.getValue()).get(xuiNode.id);
                }
                // usedBytes is still null here when neither map has an entry, and it reaches
                // formatBytes as null.
                String trafficText = FeatureScreens.formatBytes(usedBytes);
                X.o_2 a = r.f0_2.a();
                Region region = FeatureScreens.isDeNode(xuiNode) ? Region.De : FeatureScreens.isUsNode(xuiNode) ? Region.Us : null;
                composer.R(-1725471267);
                o3.c_2 singleHandler = this.onFirstAction;
                // The first NodeAction is rebuilt when either g() check is true or the slot holds
                // L.l_2.a, and otherwise the stored one is reused. Dropping the node from the
                // check would keep a handler bound to an earlier node.
                boolean g = composer.g(singleHandler) | composer.g(xuiNode);
                Object obj4 = composer.H();
                L.W_2 emptySlot = L.l_2.a;
                if (g || obj4 == emptySlot) {
                    obj4 = new NodeAction(singleHandler, xuiNode, 0);
                    composer.b0(obj4);
                }
                o3.a_2 actionHandler = (o3.a_2) obj4;
                composer.q(false);
                composer.R(-1725468321);
                o3.c_2 singleHandler2 = this.onSecondAction;
                boolean g2 = composer.g(singleHandler2) | composer.g(xuiNode);
                Object cachedAction = composer.H();
                if (g2 || cachedAction == emptySlot) {
                    // The same reuse rule applies here, with the second handler and tag 1.
                    cachedAction = new NodeAction(singleHandler2, xuiNode, 1);
                    composer.b0(cachedAction);
                }
                o3.a_2 actionHandler2 = (o3.a_2) cachedAction;
                composer.q(false);
                FeatureScreens.NodeCard(xuiNode.name, xuiNode.online, s, loadText, trafficText, a, region, actionHandler, actionHandler2, composer, 0);
            }
            composer.q(false);
            composer.R(-1725463690);
            // A lone card keeps half the row width
            if (list2.size() == 1) {
                r.c_2.a(composer, r.f0_2.a());
            }
            composer.q(false);
            composer.q(true);
            rowIndex = nextRowIndex;
        }
        composer.q(false);
        composer.q(true);
        return c3.A_2.a;
    }
}
