package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

/**
 * Pull-to-refresh content. Kind 0 expects viewModel to be a StreamsViewModel, and any other kind a
 * ProxmoxViewModel. A mismatched pair fails the cast.
 */
public final class TorrentListRefreshContent implements functions.ContentFunction3 {
    public final int kind;
    public final androidx.lifecycle.S_2 viewModel;
    public final boolean wide;
    public final boolean showFilters;

    public TorrentListRefreshContent(androidx.lifecycle.S_2 s_2, boolean z4, boolean z5, int i4) {
        this.kind = i4;
        this.viewModel = s_2;
        this.wide = z4;
        this.showFilters = z5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.a_2 boxScope = (androidx.compose.foundation.layout.a_2) obj;
                    runtime.Composer composer = (runtime.Composer) obj2;
                    checks.Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        StreamsViewModel model = (StreamsViewModel) this.viewModel;
                        String str = (String) model.error.getValue();
                        modifier.Alignment alignment = modifier.Alignments.center;
                        runtime.State state = model.streams;
                        // The error text is shown only while the stream list is empty. Once any
                        // stream is present, a set error is not displayed here.
                        if (str != null && ((List) state.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1029180282);
                            modifier.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                            measure.MeasurePolicy measurePolicy = layout.BoxLayout.measurePolicy(alignment, false);
                            int keyHash = composer.compoundKeyHash;
                            runtime.CompositionState locals = composer.currentLocals();
                            modifier.Modifier materialized = modifier.LayoutComposer.materialize(composer, paddedModifier);
                            node.ComposeDensity.INSTANCE.getClass();
                            node.ComposeNodeFactory composeNodeFactory = node.ComposeNodes.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(composeNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            runtime.Updater.set(composer, measurePolicy, node.ComposeNodes.setMeasurePolicy);
                            runtime.Updater.set(composer, locals, node.ComposeNodes.setLocals);
                            node.NodeUpdater nodeUpdater = node.ComposeNodes.setKeyHash;
                            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                helpers.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, nodeUpdater);
                            }
                            runtime.Updater.set(composer, materialized, node.ComposeNodes.setModifier);
                            // error is read again inside the group. It was non-null at the branch
                            // test, and the check asserts that it still is.
                            String str2 = (String) model.error.getValue();
                            checks.Intrinsics.checkNotNull(str2);
                            material.MessageBar.text(str2, null, ((material.ButtonState) composer.consume(material.ButtonStateKey.local)).errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                            // Closes the reusable box node first and then the replace group. This
                            // order mirrors how they were opened.
                            composer.end(true);
                            composer.end(false);
                        } else if (!((List) state.getValue()).isEmpty() || (Boolean) model.loading.getValue()) {
                            composer.startReplaceGroup(1029756913);
                            // Find the stream whose id matches the current selection
                            Iterator iterator = ((List) state.getValue()).iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!((app.api.TorrStream) found).id.equals((String) model.selectedId.getValue()));
                            app.api.TorrStream torrStream = (app.api.TorrStream) found;
                            // The wide layout puts the list and the details side by side.
                            // Otherwise the list alone fills the space.
                            if (this.wide) {
                                composer.startReplaceGroup(1029879983);
                                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                                layout.MeasureLayout rowPolicy = layout.RowColumnLayout.measurePolicy(layout.Arrangement.start, modifier.Alignments.top, composer, 0);
                                int keyHash2 = composer.compoundKeyHash;
                                runtime.CompositionState locals2 = composer.currentLocals();
                                modifier.Modifier materialized2 = modifier.LayoutComposer.materialize(composer, fillElement);
                                node.ComposeDensity.INSTANCE.getClass();
                                node.ComposeNodeFactory composeNodeFactory2 = node.ComposeNodes.constructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(composeNodeFactory2);
                                } else {
                                    composer.useNode();
                                }
                                node.NodeUpdater nodeUpdater2 = node.ComposeNodes.setMeasurePolicy;
                                runtime.Updater.set(composer, rowPolicy, nodeUpdater2);
                                node.NodeUpdater nodeUpdater3 = node.ComposeNodes.setLocals;
                                runtime.Updater.set(composer, locals2, nodeUpdater3);
                                node.NodeUpdater nodeUpdater4 = node.ComposeNodes.setKeyHash;
                                if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                                    helpers.ComposeHelpers.applyKeyHash(keyHash2, composer, keyHash2, nodeUpdater4);
                                }
                                node.NodeUpdater nodeUpdater5 = node.ComposeNodes.setModifier;
                                runtime.Updater.set(composer, materialized2, nodeUpdater5);
                                // The list and the detail box both take a row weight, so they
                                // share the width left after the element placed between them.
                                app.screens.Icons.streamList(model, layout.RowWeights.weight(), composer, 0);
                                layout.BoxLayout.box(androidx.compose.foundation.layout.c_2.k(1).then(androidx.compose.foundation.layout.c_2.b), composer, 6);
                                modifier.Modifier paddedModifier2 = androidx.compose.foundation.layout.b_2.g(layout.RowWeights.weight(), 16);
                                measure.MeasurePolicy measurePolicy2 = layout.BoxLayout.measurePolicy(alignment, false);
                                int keyHash3 = composer.compoundKeyHash;
                                runtime.CompositionState locals3 = composer.currentLocals();
                                modifier.Modifier materialized3 = modifier.LayoutComposer.materialize(composer, paddedModifier2);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    // The detail box reuses the row's node factory and updaters.
                                    // It is a second node nested in the row and is closed by the
                                    // first end(true) below.
                                    composer.createNode(composeNodeFactory2);
                                } else {
                                    composer.useNode();
                                }
                                runtime.Updater.set(composer, measurePolicy2, nodeUpdater2);
                                runtime.Updater.set(composer, locals3, nodeUpdater3);
                                if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                                    helpers.ComposeHelpers.applyKeyHash(keyHash3, composer, keyHash3, nodeUpdater4);
                                }
                                runtime.Updater.set(composer, materialized3, nodeUpdater5);
                                // With no matching stream, the detail side shows a fixed hint
                                // instead of details.
                                if (torrStream != null) {
                                    composer.startReplaceGroup(-959656980);
                                    composer.startReplaceGroup(-1277879945);
                                    // The non-short-circuit | runs both change checks on every
                                    // pass, which keeps the composer's slot sequence the same each
                                    // time.
                                    boolean changed = composer.changedInstance(model) | composer.changed(torrStream);
                                    Object remembered = composer.rememberedValue();
                                    // The action is rebuilt only on the first pass or when the
                                    // model or stream changes. streamDetails therefore gets the
                                    // same instance across unchanged recompositions.
                                    if (changed || remembered == runtime.ComposerEmpty.marker) {
                                        remembered = new ViewModelAction(model, torrStream, 1);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    functions.ActionHandler onAction = (functions.ActionHandler) remembered;
                                    composer.end(false);
                                    app.screens.Icons.streamDetails(torrStream, this.showFilters, onAction, composer, 0);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-959497733);
                                    material.MessageBar.text("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u043e\u0442\u043e\u043a \u0441\u043b\u0435\u0432\u0430.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                    composer.end(false);
                                }
                                // Closes the detail box node, then the row node, then the wide
                                // replace group.
                                composer.end(true);
                                composer.end(true);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1030556744);
                                app.screens.Icons.streamList(model, androidx.compose.foundation.layout.c_2.c, composer, 48);
                                composer.end(false);
                            }
                            // Closes the list-path group, which is shared by the wide and narrow
                            // layouts.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1029444061);
                            modifier.Modifier paddedModifier3 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                            measure.MeasurePolicy measurePolicy3 = layout.BoxLayout.measurePolicy(alignment, false);
                            int keyHash4 = composer.compoundKeyHash;
                            runtime.CompositionState locals4 = composer.currentLocals();
                            modifier.Modifier materialized4 = modifier.LayoutComposer.materialize(composer, paddedModifier3);
                            node.ComposeDensity.INSTANCE.getClass();
                            node.ComposeNodeFactory composeNodeFactory3 = node.ComposeNodes.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(composeNodeFactory3);
                            } else {
                                composer.useNode();
                            }
                            runtime.Updater.set(composer, measurePolicy3, node.ComposeNodes.setMeasurePolicy);
                            runtime.Updater.set(composer, locals4, node.ComposeNodes.setLocals);
                            node.NodeUpdater nodeUpdater6 = node.ComposeNodes.setKeyHash;
                            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                                helpers.ComposeHelpers.applyKeyHash(keyHash4, composer, keyHash4, nodeUpdater6);
                            }
                            runtime.Updater.set(composer, materialized4, node.ComposeNodes.setModifier);
                            material.MessageBar.text("\u041f\u043e\u0442\u043e\u043a\u0438 \u043d\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u044b. \u041a\u043d\u043e\u043f\u043a\u0430 \u00ab+\u00bb \u2014 \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c magnet \u0438\u043b\u0438 \u0441\u0441\u044b\u043b\u043a\u0443 \u043d\u0430 \u0442\u043e\u0440\u0440\u0435\u043d\u0442; \u043f\u043e\u0442\u043e\u043a \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0432 Lampa \u043d\u0430 \u0442\u0435\u043b\u0435\u0432\u0438\u0437\u043e\u0440\u0435.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                            composer.end(true);
                            composer.end(false);
                        }
                    }
                    return base.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.a_2 boxScope2 = (androidx.compose.foundation.layout.a_2) obj;
                    runtime.Composer composer2 = (runtime.Composer) obj2;
                    checks.Intrinsics.checkNotNullParameter(boxScope2, "$this$PullToRefreshBox");
                    if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        layout.Insets contentPadding = androidx.compose.foundation.layout.b_2.a(0.0F, 8, 1);
                        composer2.startReplaceGroup(-1023947128);
                        ProxmoxViewModel proxmoxViewModel = (ProxmoxViewModel) this.viewModel;
                        // All three inputs are checked with |, so every change check runs. A
                        // change in any one of them rebuilds the content handler.
                        boolean changedModel = composer2.changedInstance(proxmoxViewModel);
                        boolean wide = this.wide;
                        boolean changedWide = changedModel | composer2.changedFlag(wide);
                        boolean showFilters = this.showFilters;
                        boolean changedAll = changedWide | composer2.changedFlag(showFilters);
                        Object remembered = composer2.rememberedValue();
                        // The marker means nothing is remembered yet, so the first pass always
                        // builds the handler.
                        if (changedAll || remembered == runtime.ComposerEmpty.marker) {
                            remembered = new ViewModelActionReturning(proxmoxViewModel, wide, showFilters);
                            composer2.updateRememberedValue(remembered);
                        }
                        functions.SingleHandler content = (functions.SingleHandler) remembered;
                        composer2.end(false);
                        lists.PullToRefreshBox.list(fillElement, null, contentPadding, false, null, null, null, false, content, composer2, 390, 250);
                    }
                    return base.Unit.INSTANCE;
                }
        }
    }
}
