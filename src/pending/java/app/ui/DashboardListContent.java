package app.ui;

import java.util.List;
import java.util.Set;

import app.api.XuiServerStatus;

public final class DashboardListContent implements o3.c_2 {
    public final ClientsViewModel $this_DashboardListContent;
    public final o3.c_2 $header;
    public final o3.c_2 $footer;
    public final o3.c_2 $onToggleClient;
    public final o3.c_2 $onCopyErr;

    public DashboardListContent(ClientsViewModel clientsviewmodel, o3.c_2 header, o3.c_2 footer, o3.c_2 onToggleClient, o3.c_2 onCopyErr) {
        this.$this_DashboardListContent = clientsviewmodel;
        this.$header = header;
        this.$footer = footer;
        this.$onToggleClient = onToggleClient;
        this.$onCopyErr = onCopyErr;
    }

    @Override
    public final Object j(Object obj) {
        List list;
        s.g_2 listScope = (s.g_2) obj;
        p3.i_2.f(listScope, "$this$LazyColumn");
        ClientsViewModel clientsviewmodel = this.$this_DashboardListContent;
        L.j0_2 masterStatus = clientsviewmodel.masterStatus;
        // The title row appears when either the master status or the server list is present. The
        // two rows below each check their own condition again.
        if ((XuiServerStatus) masterStatus.getValue() != null || !clientsviewmodel.getServers().isEmpty()) {
            s.g_2.m(listScope, "dash-title", DashboardItems.dashTitle);
            XuiServerStatus xuiServerStatus = (XuiServerStatus) masterStatus.getValue();
            if (xuiServerStatus != null) {
                s.g_2.m(listScope, "dash-master", new T.a_2(1430007077, new MasterStatusItem(xuiServerStatus, clientsviewmodel, this.$header, this.$footer), true));
            }
            if (!clientsviewmodel.getServers().isEmpty()) {
                s.g_2.m(listScope, "dash-nodes", new T.a_2(-1320264378, new NodesItem(clientsviewmodel, this.$header, this.$footer), true));
            }
        }
        // The chart row appears only when traffic history holds at least one entry.
        if (!((List) clientsviewmodel.trafficHistory.getValue()).isEmpty()) {
            s.g_2.m(listScope, "traffic-chart", new T.a_2(524442602, new DashboardStateItem(clientsviewmodel, 1), true));
        }
        if (!clientsviewmodel.getHistory().isEmpty()) {
            s.g_2.m(listScope, "sort-bar", new T.a_2(-1747025143, new SortBarItem(clientsviewmodel, 5, this.$onToggleClient), true));
        }
        List history = clientsviewmodel.getHistory();
        // Only ordinals 0 to 4 are handled. Any other SortMode value throws, so a new mode needs a
        // branch here.
        SortMode sortMode = (SortMode) clientsviewmodel.sortMode.getValue();
        Set set = (Set) clientsviewmodel.pinnedClients.getValue();
        int ordinal = sortMode.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 keeps history in its own order.
            list = history;
        } else if (ordinal == 1) {
            list = d3.l_2.z0(history, new NetClientComparator(2));
        } else if (ordinal == 2) {
            list = d3.l_2.z0(history, new NetClientComparator(3));
        } else if (ordinal == 3) {
            // Pinned names come first; ties are then ordered by lastOnline.
            list = d3.l_2.z0(history, new SortComparator(3, new SortComparator(1, set)));
        } else if (ordinal == 4) {
            // Clients with an expiry time come first, then by expiryTime.
            list = d3.l_2.z0(history, new SortComparator(2, new NetClientComparator(1)));
        } else {
            throw new A3.p();
        }
        // Rows, keys and ClientRowItem all read this sorted list, not history.
        if (!list.isEmpty()) {
            s.g_2.m(listScope, "clients-title", DashboardItems.clientsTitle);
            A3.r_2 keySource = new A3.r_2(20);
            int size = list.size();
            C.w_2 itemKeys = new C.w_2(keySource, 28, list);
            ItemKeyProvider itemKeyProvider = new ItemKeyProvider(6, list);
            listScope.n(size, itemKeys, itemKeyProvider, new T.a_2(-632812321, new ClientRowItem(list, clientsviewmodel, this.$onCopyErr), true));
        }
        // The empty state needs both an empty history and isAvailable() returning false.
        if (clientsviewmodel.getHistory().isEmpty() && !clientsviewmodel.isAvailable()) {
            s.g_2.m(listScope, "empty", DashboardItems.emptyState);
        }
        // An error with an empty history adds no error row here.
        if ((String) clientsviewmodel.error.getValue() != null && !clientsviewmodel.getHistory().isEmpty()) {
            s.g_2.m(listScope, "err", new T.a_2(28506214, new DashboardStateItem(clientsviewmodel, 2), true));
        }
        return c3.A_2.a;
    }
}
