/*
 * Builds one lazy-list item that lays out the view model's server nodes as a column of rows, with
 * two cards per row. Each invoke reads getNodeList(), chunks it into lists of at most two, and
 * emits a full-width Row node for each chunk inside one Column node, with a 10-unit spacer between
 * rows. For every node it derives the online text, the load text from FeatureScreens.formatLoad
 * and a traffic figure taken from vpnUsage or nodeTraffic. It then passes these to
 * FeatureScreens.NodeCard along with two remembered TextCopyAction callbacks. The two Function1
 * handlers given to the constructor are shared by all cards, one wrapped in a TextCopyAction built
 * with 0 and the other in one built with 1.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import kotlin.collections.EmptyIterator;

import app.api.XuiNode;
import app.screens.FeatureScreens;
import ru.velvomex.homeservices.net.VpnUsageNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the content of a LazyItemScope item: invoke receives the scope, the Composer and the
 * change flags as three untyped arguments and casts them back.
 */
public final class NodeRowsContent implements Function3 {
    public final PanelViewModel viewModel;
    /**
     * Every card's first TextCopyAction wraps this one instance, so replacing it makes every card
     * rebuild that remembered action.
     */
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;

    public NodeRowsContent(PanelViewModel panelViewModel, Function1 singleHandler, Function1 singleHandler2) {
        this.viewModel = panelViewModel;
        this.onFirstAction = singleHandler;
        this.onSecondAction = singleHandler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the flags report no change and the composer is skipping, skipToGroupEnd keeps the
        // earlier column and its rows as they are, and nothing below runs.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifierCompanion = Modifier.Companion;
        // The Column node started below stays open across the whole row loop and is closed only by
        // the endNode at the end of invoke, so every Row becomes its child.
        MeasurePolicy columnLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int columnKey = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // On first composition a new node is created; on recomposition the existing node is reused
        // and the setters below refresh its measure policy, locals and modifier.
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        JavaBridge.set(composer, columnLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
        JavaBridge.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 columnKeyUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered value differs from the
        // current compound key hash, so an unchanged node is not rewritten.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
            JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, columnKeyUpdater);
        }
        JavaBridge.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
        // The whole row loop sits in one replace group, which is closed just before the Column
        // node ends.
        composer.startReplaceGroup(-1563828155);
        PanelViewModel panelViewModel = this.viewModel;
        // getNodeList() is read on every call. An empty list yields no rows, so no cards and no
        // spacers are emitted.
        List list = panelViewModel.getNodeList();
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Split the servers into rows of two
        ArrayList rows;
        if (list instanceof RandomAccess) {
            int size = list.size();
            // Capacity is the row count rounded up: 5 nodes give 5/2 + 1 = 3 rows, and 4 nodes
            // give exactly 2.
            rows = new ArrayList((size / 2) + (size % 2 == 0 ? 0 : 1));
            // The last chunk takes whatever is left: with 5 nodes, start runs 0, 2, 4 and the rows
            // are [0,1], [2,3] and [4]. The start >= 0 test ends the loop if start += 2 wraps past
            // the int range.
            for (int start = 0; start >= 0 && start < size; start += 2) {
                int chunkSize = size - start;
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
            // index. An iterator with no elements takes EmptyIterator.INSTANCE instead of chunking the list, so
            // again no rows.
            rows = new ArrayList();
            Iterator iterator = list.iterator();
            Intrinsics.checkNotNullParameter(iterator, "iterator");
            Iterator chunks;
            if (!iterator.hasNext()) {
                chunks = EmptyIterator.INSTANCE;
            } else {
                // CollectionsKt.chunked(list, 2) yields the same rows of two, with a shorter last
                // row for an odd count.
                chunks = CollectionsKt.chunked(list, 2).iterator();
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
            // rowIndex turns negative only after int overflow, and in that case throwIndexOverflow
            // raises instead of continuing.
            if (rowIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List list2 = (List) next;
            // The optional spacer has its own replace group, so the first row, which has no
            // spacer, and later rows keep the same group layout for the Row that follows.
            composer.startReplaceGroup(-1563828792);
            if (rowIndex > 0) {
                SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 10), composer, 0);
            }
            composer.endReplaceGroup();
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // Cards in a row are spaced 10 apart and aligned to the top. The row fills the full
            // width so that the weights below can split it.
            MeasurePolicy measureLayout = RowKt.rowMeasurePolicy(JavaBridge.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, measureLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set(composer, n, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                JavaBridge.updateCompositeKeyHash(rowKey, composer, rowKey, nodeUpdater);
            }
            JavaBridge.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1725530186);
            for (XuiNode xuiNode : (List<XuiNode>) list2) {
                // The region code selects the vpnUsage entry below. A node that matches neither
                // check gets null and uses only nodeTraffic.
                String str3 = FeatureScreens.isDeNode(xuiNode) ? "de" : FeatureScreens.isUsNode(xuiNode) ? "us" : null;
                Integer num = xuiNode.onlineCount;
                Integer num2 = xuiNode.clientCount;
                // With online 3 and clients 10 the text is "Онлайн: 3 из 10". With online 3 and no
                // client count it is "Онлайн: 3". A missing online count gives "Онлайн: —", even
                // when the client count is known.
                String s = (num == null || num2 == null) ? num != null ? "Онлайн: " + num : "Онлайн: —" : "Онлайн: " + num + " из " + num2;
                String loadText = FeatureScreens.formatLoad(xuiNode.cpuPct, xuiNode.memPct, xuiNode.memUsed, xuiNode.memTotal);
                // Region usage is preferred, per-node traffic is the fallback
                Long usedBytes;
                if (str3 != null) {
                    // vpnUsage is keyed by the region code and nodeTraffic by node id. A region
                    // entry whose usedBytes is null also falls back to the node id lookup.
                    VpnUsageNode vpnUsageNode = (VpnUsageNode) ((Map) panelViewModel.vpnUsage.getValue()).get(str3);
                    if (vpnUsageNode != null) {
                        usedBytes = vpnUsageNode.usedBytes;
                    } else {
                        usedBytes = null;
                    }
                    if (usedBytes == null) {
                        usedBytes = (Long) ((Map) panelViewModel.nodeTraffic.getValue()).get(xuiNode.id);
                    }
                } else {
                    usedBytes = (Long) ((Map) panelViewModel.nodeTraffic.getValue()).get(xuiNode.id);
                }
                String trafficText = FeatureScreens.formatTraffic(usedBytes);
                // Weight 1 with fill true gives each card an equal share of the row width.
                Modifier a = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                // This applies the same isDeNode-then-isUsNode order as the region code above, so
                // a node that passes both checks is treated as De in both places.
                Region region = FeatureScreens.isDeNode(xuiNode) ? Region.De : FeatureScreens.isUsNode(xuiNode) ? Region.Us : null;
                composer.startReplaceGroup(-1725471267);
                Function1 singleHandler = this.onFirstAction;
                // The first TextCopyAction is rebuilt when either changed() check is true or the slot holds
                // Composer.Companion.getEmpty(), and otherwise the stored one is reused. Dropping the node from the
                // check would keep a handler bound to an earlier node.
                boolean g = composer.changed(singleHandler) | composer.changed(xuiNode);
                Object obj4 = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                if (g || obj4 == emptySlot) {
                    obj4 = new TextCopyAction(singleHandler, xuiNode, 0);
                    composer.updateRememberedValue(obj4);
                }
                Function0 actionHandler = (Function0) obj4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1725468321);
                Function1 singleHandler2 = this.onSecondAction;
                // The same remember pattern applies to the second action: it is built with 1 and
                // rebuilt when onSecondAction or the node changes.
                boolean g2 = composer.changed(singleHandler2) | composer.changed(xuiNode);
                Object cachedAction = composer.rememberedValue();
                if (g2 || cachedAction == emptySlot) {
                    cachedAction = new TextCopyAction(singleHandler2, xuiNode, 1);
                    composer.updateRememberedValue(cachedAction);
                }
                Function0 actionHandler2 = (Function0) cachedAction;
                composer.endReplaceGroup();
                // NodeCard receives the weighted modifier, so its width only works out because it
                // is called inside this Row's scope.
                FeatureScreens.NodeCard(xuiNode.name, xuiNode.online, s, loadText, trafficText, a, region, actionHandler, actionHandler2, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1725463690);
            // A lone card keeps half the row width
            if (list2.size() == 1) {
                // The spacer uses the same weight 1 as a card, and that is what makes the two
                // halves equal.
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes this row's Row node before the next row's spacer is emitted.
            composer.endNode();
            rowIndex = nextRowIndex;
        }
        composer.endReplaceGroup();
        // Closes the Column node that was opened before the loop.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
