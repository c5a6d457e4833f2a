/*
 * Fills a lazy column with the dashboard sections in a fixed order, adding each keyed item only
 * when the view model has data for it. Most sections wrap a small renderer in a
 * ComposableLambdaImpl, and that renderer receives the view model and the callbacks captured here.
 * Client rows use a copy of the client list sorted by the current sort mode, with keys and content
 * types read from that same list.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.api.XuiServerStatus;

/**
 * The four callbacks are only forwarded to section renderers; invoking this class itself calls
 * none of them.
 */
public final class DashboardListContent implements Function1 {
    public final PanelViewModel $viewModel;
    public final Function1 $onOpenNode;
    public final Function1 $onOpenOnline;
    public final Function1 $onSort;
    public final Function1 $onSelect;

    public DashboardListContent(PanelViewModel viewModel, Function1 onOpenNode, Function1 onOpenOnline, Function1 onSort, Function1 onSelect) {
        this.$viewModel = viewModel;
        this.$onOpenNode = onOpenNode;
        this.$onOpenOnline = onOpenOnline;
        this.$onSort = onSort;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        LazyListScope listScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        PanelViewModel viewModel = this.$viewModel;
        MutableState masterStatus = viewModel.masterStatus;
        // The title appears when either the master status or the node list is present. Each of the
        // two sections below it then checks its own source separately.
        if ((XuiServerStatus) masterStatus.getValue() != null || !viewModel.getNodeList().isEmpty()) {
            listScope.item("dash-title", null, (Function3) DashboardItems.dashTitle);
            XuiServerStatus xuiServerStatus = (XuiServerStatus) masterStatus.getValue();
            if (xuiServerStatus != null) {
                listScope.item("dash-master", null, (Function3) new ComposableLambdaImpl(1430007077, true, new VpnUsageItem(xuiServerStatus, viewModel, this.$onOpenNode, this.$onOpenOnline)));
            }
            if (!viewModel.getNodeList().isEmpty()) {
                listScope.item("dash-nodes", null, (Function3) new ComposableLambdaImpl(-1320264378, true, new NodeRowsContent(viewModel, this.$onOpenNode, this.$onOpenOnline)));
            }
        }
        if (!((List) viewModel.vpnHistory.getValue()).isEmpty()) {
            listScope.item("traffic-chart", null, (Function3) new ComposableLambdaImpl(524442602, true, new TrafficScreenContent(viewModel, 1)));
        }
        if (!viewModel.getClientList().isEmpty()) {
            listScope.item("sort-bar", null, (Function3) new ComposableLambdaImpl(-1747025143, true, new StatsRenderer(viewModel, 5, this.$onSort)));
        }
        List history = viewModel.getClientList();
        SortMode sortMode = (SortMode) viewModel.sortMode.getValue();
        Set set = (Set) viewModel.onlineEmails.getValue();
        // Ordinal 0 keeps the list order. 1 sorts by email, ignoring case, and 2 by used traffic,
        // largest first. 3 puts emails in the online set first, then the most recent lastOnline. 4
        // puts clients with an expiry first, then the earlier expiry.
        int ordinal = sortMode.ordinal();
        if (ordinal == 0) {
            list = history;
        } else if (ordinal == 1) {
            list = CollectionsKt.sortedWith(history, new NetClientComparator(2));
        } else if (ordinal == 2) {
            list = CollectionsKt.sortedWith(history, new NetClientComparator(3));
        } else if (ordinal == 3) {
            list = CollectionsKt.sortedWith(history, new SortComparator(3, new SortComparator(1, set)));
        } else if (ordinal == 4) {
            // For expiry times 500, 0 and 200 the result is 200, 500, 0: both positive values rank
            // ahead of 0 and tie, and ascending expiry then breaks the tie.
            list = CollectionsKt.sortedWith(history, new SortComparator(2, new NetClientComparator(1)));
        } else {
            // A sort mode with an ordinal beyond 4 throws here before any client item is added.
            throw new NoWhenBranchMatchedException();
        }
        // Rows, keys and CategoryItemContent all read this sorted list, not history.
        if (!list.isEmpty()) {
            listScope.item("clients-title", null, (Function3) DashboardItems.clientsTitle);
            ItemKeyLambda keySource = new ItemKeyLambda(20);
            int size = list.size();
            KeyedItemLambda itemKeys = new KeyedItemLambda(keySource, 28, list);
            ItemContentType contentType = new ItemContentType(6, list);
            // The item count and all three lambdas share the same sorted list, so an index means
            // the same client in each.
            listScope.items(size, itemKeys, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, new CategoryItemContent(list, viewModel, this.$onSelect)));
        }
        // The empty state needs both an empty history and isLoading() returning false.
        if (viewModel.getClientList().isEmpty() && !viewModel.isLoading()) {
            listScope.item("empty", null, (Function3) DashboardItems.emptyState);
        }
        // With an empty client list the error row is not added, even when lastError holds a
        // message.
        if ((String) viewModel.lastError.getValue() != null && !viewModel.getClientList().isEmpty()) {
            listScope.item("err", null, (Function3) new ComposableLambdaImpl(28506214, true, new TrafficScreenContent(viewModel, 2)));
        }
        return Unit.INSTANCE;
    }
}
