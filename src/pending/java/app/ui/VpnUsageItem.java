package app.ui;

import java.util.Map;
import java.util.Set;

import ru.velvomex.homeservices.net.VpnUsageNode;
import app.api.XuiServerStatus;
import app.screens.FeatureScreens;

/**
 * List item for the Netherlands master server card. It shows online, load and traffic labels, with
 * edit and delete actions.
 */
public final class VpnUsageItem implements o3.f {

    public final XuiServerStatus state;
    public final PanelViewModel viewModel;
    public final o3.c_2 onDelete;
    public final o3.c_2 onEdit;

    public VpnUsageItem(XuiServerStatus state, PanelViewModel viewModel, o3.c_2 onEdit, o3.c_2 onDelete) {
        this.state = state;
        this.viewModel = viewModel;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        Long totalTraffic;
        s.c_2 itemScope = (s.c_2) scopeArg;
        L.p composer = (L.p) composerArg;
        int changed = ((Number) changedArg).intValue();
        p3.i_2.f(itemScope, "$this$item");
        if ((changed & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            Long sent = this.state.netSent;
            Long received = this.state.netRecv;
            // The total is null only when both counters are missing. One missing counter counts as
            // 0, so sent 100 with no received gives 100.
            if (sent == null && received == null) {
                totalTraffic = null;
            } else {
                totalTraffic = Long.valueOf((sent != null ? sent.longValue() : 0L) + (received != null ? received.longValue() : 0L));
            }
            PanelViewModel panelViewModel = this.viewModel;
            // The label counts entries in health against entries in getHistory().
            int onlineCount = ((Set) panelViewModel.health.getValue()).size();
            int totalCount = panelViewModel.getHistory().size();
            String onlineLabel = l2.a_2.d(onlineCount, totalCount, "Онлайн: ", " из ");
            XuiServerStatus xuiServerStatus = this.state;
            String loadLabel = FeatureScreens.formatLoad(xuiServerStatus.cpuPct, null, xuiServerStatus.memUsed, xuiServerStatus.memTotal);
            VpnUsageNode vpnUsageNode = (VpnUsageNode) ((Map) panelViewModel.sortKey.getValue()).get("nl");
            // Usage from the "nl" entry in sortKey wins over the summed counters. The counters are
            // used only when that entry is absent.
            String trafficLabel = FeatureScreens.formatTraffic(vpnUsageNode != null ? Long.valueOf(vpnUsageNode.usedBytes) : totalTraffic);
            X.o_2 modifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, 10, 7);
            composer.R(-1563840555);
            o3.c_2 onEdit = this.onEdit;
            boolean editChanged = composer.g(onEdit);
            Object editCached = composer.H();
            L.W_2 empty = L.l_2.a;
            if (editChanged || editCached == empty) {
                // Edit and delete wrappers are cached separately, and each is rebuilt only when
                // its own callback changes.
                editCached = new RouterCommands(10, onEdit);
                composer.b0(editCached);
            }
            o3.a_2 editAction = (o3.a_2) editCached;
            composer.q(false);
            composer.R(-1563838441);
            o3.c_2 onDelete = this.onDelete;
            boolean deleteChanged = composer.g(onDelete);
            Object deleteCached = composer.H();
            if (deleteChanged || deleteCached == empty) {
                deleteCached = new RouterCommands(11, onDelete);
                composer.b0(deleteCached);
            }
            o3.a_2 deleteAction = (o3.a_2) deleteCached;
            composer.q(false);
            FeatureScreens.serverCard("Netherlands (мастер)", true, onlineLabel, loadLabel, trafficLabel, modifier, Region.Nl, editAction, deleteAction, composer, 1769526);
        }
        return c3.A_2.a;
    }
}
