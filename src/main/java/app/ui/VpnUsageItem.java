package app.ui;

import java.util.Map;
import java.util.Set;

import ru.velvomex.homeservices.net.VpnUsageNode;
import app.api.XuiServerStatus;
import app.screens.FeatureScreens;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import app.compose.JavaBridge;
import app.util.HashAndText;

/**
 * List item for the Netherlands master server card. It shows online, load and traffic labels, with
 * edit and delete actions.
 */
public final class VpnUsageItem implements Function3 {

    public final XuiServerStatus state;
    public final PanelViewModel viewModel;
    public final Function1 onDelete;
    public final Function1 onEdit;

    public VpnUsageItem(XuiServerStatus state, PanelViewModel viewModel, Function1 onEdit, Function1 onDelete) {
        this.state = state;
        this.viewModel = viewModel;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Long totalTraffic;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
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
            // The label counts entries in onlineEmails against entries in getClientList().
            int onlineCount = ((Set) panelViewModel.onlineEmails.getValue()).size();
            int totalCount = panelViewModel.getClientList().size();
            String onlineLabel = HashAndText.ratio(onlineCount, totalCount, "Онлайн: ", " из ");
            XuiServerStatus xuiServerStatus = this.state;
            String loadLabel = FeatureScreens.formatLoad(xuiServerStatus.cpuPct, null, xuiServerStatus.memUsed, xuiServerStatus.memTotal);
            VpnUsageNode vpnUsageNode = (VpnUsageNode) ((Map) panelViewModel.vpnUsage.getValue()).get("nl");
            // Usage from the "nl" entry in vpnUsage wins over the summed counters. The counters are
            // used only when that entry is absent.
            String trafficLabel = FeatureScreens.formatTraffic(vpnUsageNode != null ? Long.valueOf(vpnUsageNode.usedBytes) : totalTraffic);
            Modifier modifier = JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 10, 7);
            composer.startReplaceGroup(-1563840555);
            Function1 onEdit = this.onEdit;
            boolean editChanged = composer.changed(onEdit);
            Object editCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (editChanged || editCached == empty) {
                // Edit and delete wrappers are cached separately, and each is rebuilt only when
                // its own callback changes.
                editCached = new RouterCommands(10, onEdit);
                composer.updateRememberedValue(editCached);
            }
            Function0 editAction = (Function0) editCached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1563838441);
            Function1 onDelete = this.onDelete;
            boolean deleteChanged = composer.changed(onDelete);
            Object deleteCached = composer.rememberedValue();
            if (deleteChanged || deleteCached == empty) {
                deleteCached = new RouterCommands(11, onDelete);
                composer.updateRememberedValue(deleteCached);
            }
            Function0 deleteAction = (Function0) deleteCached;
            composer.endReplaceGroup();
            FeatureScreens.NodeCard("Netherlands (мастер)", true, onlineLabel, loadLabel, trafficLabel, modifier, Region.Nl, editAction, deleteAction, composer, 1769526);
        }
        return Unit.INSTANCE;
    }
}
