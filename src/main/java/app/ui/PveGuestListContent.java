/*
 * Draws one lazy-list item from the view model's guests and selectedId state. It first scans the
 * list of name-and-guest pairs for the entry whose vmid equals the selection. It then lays out a
 * full-width row with a weighted column holding one GuestRow per pair, and a weighted, padded box
 * that centres either that entry's GuestPanel with a remembered action callback or a prompt text
 * when nothing matches. Layout nodes open and close in strict nesting order: row, then column,
 * then box, and each is ended before its parent.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.JavaBridge;
import app.guests.GuestViews;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.velvomex.homeservices.net.PveGuest;

/**
 * Guest screen item: a row with the guest list on the left and the selected guest's panel on the
 * right. fullAccess is only passed through to the panel.
 */
public final class PveGuestListContent implements Function3 {
    /**
     * Supplies the guests list, the selectedId state and the receiver of guest actions.
     */
    public final ProxmoxViewModel state;
    public final boolean fullAccess;

    public PveGuestListContent(ProxmoxViewModel proxmoxViewModel, boolean fullAccess) {
        this.state = proxmoxViewModel;
        this.fullAccess = fullAccess;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyListScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
        // Same skip rule as other composable bodies: flags of 16 under mask 17 with a skipping
        // composer mean the inputs are unchanged, so the item keeps its previous output.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ProxmoxViewModel proxmoxViewModel = this.state;
        State state = proxmoxViewModel.guests;
        // Find the guest whose vmid matches the current selection
        Iterator it = ((List) state.getValue()).iterator();
        Object found;
        int vmid;
        Integer selected;
        // The selection is re-read on each pass, and a null selection never matches, so the loop
        // then runs to the end and found becomes null. Example: pairs with vmids 100 and 101 and a
        // selection of 101 stop on the second pair.
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            vmid = ((PveGuest) ((Pair) found).getSecond()).vmid;
            selected = (Integer) proxmoxViewModel.selectedId.getValue();
        } while (selected == null || vmid != selected.intValue());
        Pair keyValue = (Pair) found;
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        // Outer row: children are placed from the start edge and aligned to the top, across the
        // full width.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
        ComposeUiNode.Companion.getClass();
        Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        // The setter functions are kept in locals so the nested column can apply the same ones to
        // its own node.
        Function2 nodeUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
        JavaBridge.set(composer, rowPolicy, nodeUpdater);
        Function2 nodeUpdater2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        JavaBridge.set(composer, locals, nodeUpdater2);
        Function2 nodeUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is always written on insertion; afterwards it is rewritten only when it
        // differs from the value remembered at this slot.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            JavaBridge.updateCompositeKeyHash(keyHash, composer, keyHash, nodeUpdater3);
        }
        Function2 nodeUpdater4 = ComposeUiNode.Companion.getSetModifier();
        JavaBridge.set(composer, materialized, nodeUpdater4);
        // Weight 1 with fill, matched by the detail box below, gives the list and the detail pane
        // equal shares of the row width.
        Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int keyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weightModifier);
        // The column node is nested inside the still-open row node and reuses the row's node
        // factory.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        JavaBridge.set(composer, columnPolicy, nodeUpdater);
        JavaBridge.set(composer, locals2, nodeUpdater2);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
            JavaBridge.updateCompositeKeyHash(keyHash2, composer, keyHash2, nodeUpdater3);
        }
        JavaBridge.set(composer, materialized2, nodeUpdater4);
        composer.startReplaceGroup(1309807685);
        // The list is read from state again rather than taken from the search; one GuestRow is
        // emitted per pair, in list order, inside a single replace group.
        Iterator it2 = ((List) state.getValue()).iterator();
        while (it2.hasNext()) {
            Pair keyValue2 = (Pair) it2.next();
            GuestViews.GuestRow(proxmoxViewModel, (String) keyValue2.getFirst(), (PveGuest) keyValue2.getSecond(), composer, 0);
        }
        composer.endReplaceGroup();
        // endNode() closes the column node. The outer row stays open until the last endNode().
        composer.endNode();
        Modifier paddedModifier = JavaBridge.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 16);
        // The box policy centres its single child, which is either the panel or the prompt.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int keyHash3 = composer.getCompoundKeyHash();
        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        ComposeUiNode.Companion.getClass();
        Function0 composeNodeFactory2 = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory2);
        } else {
            composer.useNode();
        }
        JavaBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        JavaBridge.set(composer, locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 nodeUpdater5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
            JavaBridge.updateCompositeKeyHash(keyHash3, composer, keyHash3, nodeUpdater5);
        }
        JavaBridge.set(composer, materialized3, ComposeUiNode.Companion.getSetModifier());
        // The two branches use different group keys, so switching between panel and prompt
        // replaces the slots instead of reusing them.
        if (keyValue != null) {
            composer.startReplaceGroup(1949585967);
            String name = (String) keyValue.getFirst();
            PveGuest pveGuest = (PveGuest) keyValue.getSecond();
            composer.startReplaceGroup(1309819022);
            // Bitwise or makes both changed checks run on every pass, so each keeps its slot. The
            // callback is rebuilt only when the view model instance or the selected pair differs
            // from last time, or when nothing is remembered yet.
            boolean changed = composer.changedInstance(proxmoxViewModel) | composer.changed(keyValue);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new app.actions.GuestAction(proxmoxViewModel, 3, keyValue);
                composer.updateRememberedValue(remembered);
            }
            Function1 onAction = (Function1) remembered;
            composer.endReplaceGroup();
            // fullAccess goes to the panel unchanged, together with the name and guest from the
            // selected pair.
            GuestViews.GuestPanel(name, pveGuest, this.fullAccess, onAction, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1949865494);
            JavaBridge.Text("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043c\u0430\u0448\u0438\u043d\u0443 \u0441\u043b\u0435\u0432\u0430, \u0447\u0442\u043e\u0431\u044b \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c \u0435\u044e.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.endReplaceGroup();
        }
        // The first endNode closes the box and the second closes the row opened at the top.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
