/*
 * Compose lazy-list item that builds the card for the Netherlands server. It derives online, load
 * and traffic labels from the XuiServerStatus and from PanelViewModel's onlineEmails, client list
 * and vpnUsage. It also remembers two click wrappers around the captured callbacks. All of this is
 * passed to FeatureScreens.NodeCard with Region.Nl.
 */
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
 * open and online actions.
 */
public final class VpnUsageItem implements Function3 {

    public final XuiServerStatus state;
    public final PanelViewModel viewModel;
    public final Function1 onOnline;
    public final Function1 onOpen;

    public VpnUsageItem(XuiServerStatus state, PanelViewModel viewModel, Function1 onOpen, Function1 onOnline) {
        this.state = state;
        this.viewModel = viewModel;
        this.onOpen = onOpen;
        this.onOnline = onOnline;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Long totalTraffic;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Compose may skip this item only when the changed mask masked with 17 equals 16 and
        // skipping is allowed. In that case the previous card is reused.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Long sent = this.state.netSent;
            Long received = this.state.netRecv;
            // Traffic is null only when both counters are missing. If just one is present, the
            // other counts as zero. For example, sent 500 and received null give 500.
            if (sent == null && received == null) {
                totalTraffic = null;
            } else {
                totalTraffic = Long.valueOf((sent != null ? sent.longValue() : 0L) + (received != null ? received.longValue() : 0L));
            }
            PanelViewModel panelViewModel = this.viewModel;
            // The label counts entries in onlineEmails against entries in getClientList().
            int onlineCount = ((Set) panelViewModel.onlineEmails.getValue()).size();
            // For example, 3 online emails and 10 clients make HashAndText.ratio get 3 and 10,
            // together with the given prefix and separator.
            int totalCount = panelViewModel.getClientList().size();
            String onlineLabel = HashAndText.ratio(onlineCount, totalCount, "Онлайн: ", " из ");
            XuiServerStatus xuiServerStatus = this.state;
            // Only CPU percent, used memory and total memory are supplied. The second argument is
            // passed as null.
            String loadLabel = FeatureScreens.formatLoad(xuiServerStatus.cpuPct, null, xuiServerStatus.memUsed, xuiServerStatus.memTotal);
            // A missing "nl" key yields null, which sends the traffic label to the summed
            // counters.
            VpnUsageNode vpnUsageNode = (VpnUsageNode) ((Map) panelViewModel.vpnUsage.getValue()).get("nl");
            // Usage from the "nl" entry in vpnUsage wins over the summed counters. The counters are
            // used only when that entry is absent.
            String trafficLabel = FeatureScreens.formatTraffic(vpnUsageNode != null ? Long.valueOf(vpnUsageNode.usedBytes) : totalTraffic);
            // Fills the full width, with padding arguments passed straight to JavaBridge.padding.
            Modifier modifier = JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 10, 7);
            composer.startReplaceGroup(-1563840555);
            Function1 onOpen = this.onOpen;
            boolean openChanged = composer.changed(onOpen);
            Object openCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (openChanged || openCached == empty) {
                // Open and online wrappers are cached separately, and each is rebuilt only when
                // its own callback changes.
                openCached = new RouterCommands(10, onOpen);
                composer.updateRememberedValue(openCached);
            }
            Function0 openAction = (Function0) openCached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1563838441);
            Function1 onOnline = this.onOnline;
            boolean onlineChanged = composer.changed(onOnline);
            Object onlineCached = composer.rememberedValue();
            if (onlineChanged || onlineCached == empty) {
                // The two wrappers differ only in their first constructor argument, 10 or 11, and
                // in the callback they hold.
                onlineCached = new RouterCommands(11, onOnline);
                composer.updateRememberedValue(onlineCached);
            }
            Function0 onlineAction = (Function0) onlineCached;
            composer.endReplaceGroup();
            // The card gets a fixed title, true as its second argument, and the remembered
            // actions. On recomposition the wrapper objects stay the same unless their callback
            // changed.
            FeatureScreens.NodeCard("Netherlands (мастер)", true, onlineLabel, loadLabel, trafficLabel, modifier, Region.Nl, openAction, onlineAction, composer, 1769526);
        }
        return Unit.INSTANCE;
    }
}
