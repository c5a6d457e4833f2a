/*
 * Fills a lazy column with the home screen rows when invoked with a LazyListScope: an optional
 * stale banner, the router card, the mesh block, a summary, the at-home section or its hint, and
 * the client list. The constructor captures every input the rows need, and invoke reads them once
 * and passes the same showDetails flag into the card, mesh and client row content. Each single row
 * gets its own fixed string key, while repeated rows get keys from KeyedItemLambda.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import ru.velvomex.homeservices.net.NetState;

public final class HomeListContent implements Function1 {
    /**
     * When true, the stale row is added first, above the router card.
     */
    public final boolean stale;
    public final NetState netState;
    public final List atHome;
    public final boolean hintHidden;
    public final List clients;
    public final boolean showDetails;
    public final Function1 onDeviceClick;
    public final Function1 onClientClick;
    public final Map aliases;

    public HomeListContent(boolean stale, NetState netState, List atHome, boolean hintHidden, List clients, boolean showDetails, Function1 onDeviceClick, Function1 onClientClick, Map aliases) {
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
    public final Object invoke(Object obj) {
        // The LazyColumn receiver arrives as the only argument, so a null argument throws before
        // any row is added.
        LazyListScope listScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        if (this.stale) {
            listScope.item("stale", null, (Function3) ListItemSpecs.staleItem);
        }
        NetState netState = this.netState;
        // The router card and the mesh rows share this showDetails flag and onDeviceClick handler,
        // and the client rows reuse the same flag.
        boolean showDetails = this.showDetails;
        Function1 onDeviceClick = this.onDeviceClick;
        listScope.item("router", null, (Function3) new ComposableLambdaImpl(1148863532, true, new StatusCardContent(netState, showDetails, onDeviceClick)));
        List mesh = netState.mesh;
        // Both the mesh title and the mesh rows are left out when the mesh list is empty, so a
        // heading never shows without nodes.
        if (!mesh.isEmpty()) {
            listScope.item("mesh-title", null, (Function3) ListItemSpecs.meshTitleItem);
            ItemKeyLambda meshKey = new ItemKeyLambda(14);
            // Mesh rows take their keys from KeyedItemLambda and their content types from
            // ItemContentType, both built over the mesh list itself.
            listScope.items(mesh.size(), new KeyedItemLambda(meshKey, 23, mesh), new ItemContentType(1, mesh), (Function4) new ComposableLambdaImpl(-632812321, true, new MeshNodeRow(mesh, showDetails, onDeviceClick)));
        }
        listScope.item("summary", null, (Function3) new ComposableLambdaImpl(927063189, true, new NetStateSection(netState, 1)));
        List atHome = this.atHome;
        // A non-empty at-home list shows its section. An empty one shows the hint unless
        // hintHidden is set, and when the list is empty and the hint is hidden, nothing is added
        // here.
        if (!atHome.isEmpty()) {
            listScope.item("athome", null, (Function3) new ComposableLambdaImpl(-775047047, true, new ClientListSection(1, atHome)));
        } else if (!this.hintHidden) {
            listScope.item("athome-hint", null, (Function3) ListItemSpecs.atHomeHintItem);
        }
        // The clients title is always added. For an empty list, a placeholder follows and items adds
        // zero items.
        listScope.item("clients-title", null, (Function3) ListItemSpecs.clientsTitleItem);
        List clients = this.clients;
        if (clients.isEmpty()) {
            listScope.item("clients-empty", null, (Function3) ListItemSpecs.clientsEmptyItem);
        }
        // Client rows get onClientClick and the aliases map, where mesh rows get onDeviceClick
        // instead.
        ItemKeyLambda clientKey = new ItemKeyLambda(13);
        // Item keys come from KeyedItemLambda, so they must stay unique alongside the fixed string
        // keys above.
        listScope.items(clients.size(), new KeyedItemLambda(clientKey, 24, clients), new ItemContentType(2, clients), (Function4) new ComposableLambdaImpl(-632812321, true, new ClientListItemComposable(clients, showDetails, this.onClientClick, this.aliases)));
        // Unit is returned to satisfy Function1 once every row has been registered.
        return Unit.INSTANCE;
    }
}
