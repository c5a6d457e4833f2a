package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

import ru.velvomex.homeservices.net.PveGuest;

/**
 * Guest screen item: a row with the guest list on the left and the selected guest's panel on the
 * right. enabled is only passed through to the panel.
 */
public final class PveGuestListContent implements functions.ContentFunction3 {
    public final ProxmoxViewModel state;
    public final boolean enabled;

    public PveGuestListContent(ProxmoxViewModel proxmoxViewModel, boolean z4) {
        this.state = proxmoxViewModel;
        this.enabled = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        lazy.LazyListScope lazyListScope = (lazy.LazyListScope) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        checks.Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return base.Unit.INSTANCE;
        }
        ProxmoxViewModel proxmoxViewModel = this.state;
        runtime.State state = proxmoxViewModel.guests;
        // Find the guest whose vmid matches the current selection
        Iterator it = ((List) state.getValue()).iterator();
        Object found;
        int vmid;
        Integer selected;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            vmid = ((PveGuest) ((base.KeyValue) found).second).vmid;
            selected = (Integer) proxmoxViewModel.selectedVmid.getValue();
        } while (selected == null || vmid != selected.intValue());
        base.KeyValue keyValue = (base.KeyValue) found;
        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
        layout.MeasureLayout rowPolicy = layout.RowColumnLayout.measurePolicy(layout.Arrangement.start, modifier.Alignments.top, composer, 0);
        int keyHash = composer.compoundKeyHash;
        runtime.CompositionState locals = composer.currentLocals();
        modifier.Modifier materialized = modifier.LayoutComposer.materialize(composer, fillWidth);
        node.ComposeDensity.INSTANCE.getClass();
        node.ComposeNodeFactory composeNodeFactory = node.ComposeNodes.constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        node.NodeUpdater nodeUpdater = node.ComposeNodes.setMeasurePolicy;
        runtime.Updater.set(composer, rowPolicy, nodeUpdater);
        node.NodeUpdater nodeUpdater2 = node.ComposeNodes.setLocals;
        runtime.Updater.set(composer, locals, nodeUpdater2);
        node.NodeUpdater nodeUpdater3 = node.ComposeNodes.setKeyHash;
        if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            helpers.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, nodeUpdater3);
        }
        node.NodeUpdater nodeUpdater4 = node.ComposeNodes.setModifier;
        runtime.Updater.set(composer, materialized, nodeUpdater4);
        // The column takes a row weight, and so does the panel box below, so the two share the row
        // width.
        modifier.Modifier weightModifier = layout.RowWeights.weight();
        layout.ColumnMeasurePolicy columnPolicy = layout.RowLayout.measurePolicy(layout.Arrangement.top, modifier.Alignments.start, composer, 0);
        int keyHash2 = composer.compoundKeyHash;
        runtime.CompositionState locals2 = composer.currentLocals();
        modifier.Modifier materialized2 = modifier.LayoutComposer.materialize(composer, weightModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        runtime.Updater.set(composer, columnPolicy, nodeUpdater);
        runtime.Updater.set(composer, locals2, nodeUpdater2);
        if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
            helpers.ComposeHelpers.applyKeyHash(keyHash2, composer, keyHash2, nodeUpdater3);
        }
        runtime.Updater.set(composer, materialized2, nodeUpdater4);
        // One row per guest, in list order. An empty list leaves the column empty while the panel
        // side shows the hint.
        composer.startReplaceGroup(1309807685);
        Iterator it2 = ((List) state.getValue()).iterator();
        while (it2.hasNext()) {
            base.KeyValue keyValue2 = (base.KeyValue) it2.next();
            app.guests.GuestViews.row(proxmoxViewModel, (String) keyValue2.first, (PveGuest) keyValue2.second, composer, 0);
        }
        composer.end(false);
        // end(true) closes the column node. The outer row stays open until the last end(true).
        composer.end(true);
        modifier.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(layout.RowWeights.weight(), 16);
        measure.MeasurePolicy measurePolicy = layout.BoxLayout.measurePolicy(modifier.Alignments.center, false);
        int keyHash3 = composer.compoundKeyHash;
        runtime.CompositionState locals3 = composer.currentLocals();
        modifier.Modifier materialized3 = modifier.LayoutComposer.materialize(composer, paddedModifier);
        node.ComposeDensity.INSTANCE.getClass();
        node.ComposeNodeFactory composeNodeFactory2 = node.ComposeNodes.constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory2);
        } else {
            composer.useNode();
        }
        runtime.Updater.set(composer, measurePolicy, node.ComposeNodes.setMeasurePolicy);
        runtime.Updater.set(composer, locals3, node.ComposeNodes.setLocals);
        node.NodeUpdater nodeUpdater5 = node.ComposeNodes.setKeyHash;
        if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
            helpers.ComposeHelpers.applyKeyHash(keyHash3, composer, keyHash3, nodeUpdater5);
        }
        runtime.Updater.set(composer, materialized3, node.ComposeNodes.setModifier);
        if (keyValue != null) {
            composer.startReplaceGroup(1949585967);
            String name = (String) keyValue.first;
            PveGuest pveGuest = (PveGuest) keyValue.second;
            composer.startReplaceGroup(1309819022);
            // Both checks run because of |. Keying on the pair itself means a new pair with the
            // same vmid still rebuilds the action.
            boolean changed = composer.changedInstance(proxmoxViewModel) | composer.changed(keyValue);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == runtime.ComposerEmpty.marker) {
                remembered = new app.actions.GuestAction(proxmoxViewModel, 3, keyValue);
                composer.updateRememberedValue(remembered);
            }
            functions.SingleHandler onAction = (functions.SingleHandler) remembered;
            composer.end(false);
            app.guests.GuestViews.panel(name, pveGuest, this.enabled, onAction, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1949865494);
            material.MessageBar.text("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043c\u0430\u0448\u0438\u043d\u0443 \u0441\u043b\u0435\u0432\u0430, \u0447\u0442\u043e\u0431\u044b \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c \u0435\u044e.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.end(false);
        }
        // Closes the panel box node first, then the outer row node.
        composer.end(true);
        composer.end(true);
        return base.Unit.INSTANCE;
    }
}
