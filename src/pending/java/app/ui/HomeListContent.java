package app.ui;

import java.util.List;
import java.util.Map;

import ru.velvomex.homeservices.net.NetState;

/**
 * Builds the home list in a fixed order: stale notice, router, mesh, summary, at-home entries,
 * then clients.
 */
public final class HomeListContent implements o3.c_2 {
    public final boolean stale;
    public final NetState netState;
    public final List atHome;
    public final boolean hintHidden;
    public final List clients;
    public final boolean showDetails;
    public final o3.c_2 onDeviceClick;
    public final o3.c_2 onClientClick;
    public final Map aliases;

    public HomeListContent(boolean stale, NetState netState, List atHome, boolean hintHidden, List clients, boolean showDetails, o3.c_2 onDeviceClick, o3.c_2 onClientClick, Map aliases) {
        this.stale = stale;
        this.netState = netState;
        this.atHome = atHome;
        this.hintHidden = hintHidden;
        this.clients = clients;
        this.showDetails = showDetails;
        this.onDeviceClick = onDeviceClick;
        this.onClientClick = onClientClick;
        this.aliases = aliases;
    }

    @Override
    public final Object j(Object obj) {
        s.g_2 listScope = (s.g_2) obj;
        p3.i_2.f(listScope, "$this$LazyColumn");
        // The stale notice appears only when stale is set, and always at the top.
        if (this.stale) {
            s.g_2.m(listScope, "stale", ListItemSpecs.staleItem);
        }
        NetState netState = this.netState;
        boolean showDetails = this.showDetails;
        o3.c_2 onDeviceClick = this.onDeviceClick;
        s.g_2.m(listScope, "router", new T.a_2(1148863532, new RouterContent(netState, showDetails, onDeviceClick), true));
        List mesh = netState.mesh;
        // The mesh title and mesh items are added only for a non-empty mesh.
        if (!mesh.isEmpty()) {
            s.g_2.m(listScope, "mesh-title", ListItemSpecs.meshTitleItem);
            A3.r_2 meshKey = new A3.r_2(14);
            listScope.n(mesh.size(), new C.w_2(meshKey, 23, mesh), new ItemKeyProvider(1, mesh), new T.a_2(-632812321, new MeshTitleContent(mesh, showDetails, onDeviceClick), true));
        }
        s.g_2.m(listScope, "summary", new T.a_2(927063189, new SummaryContent(netState, 1), true));
        List atHome = this.atHome;
        // The hint shows only when nobody is at home and hintHidden is false.
        if (!atHome.isEmpty()) {
            s.g_2.m(listScope, "athome", new T.a_2(-775047047, new AtHomeContent(1, atHome), true));
        } else if (!this.hintHidden) {
            s.g_2.m(listScope, "athome-hint", ListItemSpecs.atHomeHintItem);
        }
        // The clients title is always added. For an empty list, a placeholder follows and n adds
        // zero items.
        s.g_2.m(listScope, "clients-title", ListItemSpecs.clientsTitleItem);
        List clients = this.clients;
        if (clients.isEmpty()) {
            s.g_2.m(listScope, "clients-empty", ListItemSpecs.clientsEmptyItem);
        }
        A3.r_2 clientKey = new A3.r_2(13);
        // Item keys come from ItemKeyProvider, so they must stay unique alongside the fixed string
        // keys above.
        listScope.n(clients.size(), new C.w_2(clientKey, 24, clients), new ItemKeyProvider(2, clients), new T.a_2(-632812321, new ClientsContent(clients, showDetails, this.onClientClick, this.aliases), true));
        return c3.A_2.a;
    }
}
