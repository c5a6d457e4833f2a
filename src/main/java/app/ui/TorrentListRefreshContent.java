/*
 * Supplies the body of a pull-to-refresh box for two screens. Kind 0 shows the
 * TorrServerViewModel's streams in one of three states: an error text when loading failed and
 * there is nothing to show, the stream list when there are streams or a load is running, and
 * otherwise an empty-state hint. In wide mode that list sits beside a details pane for the
 * selected stream. Any other kind shows a full-size LazyColumn whose content is a remembered
 * ServerListContent built with the same wide and fullAccess flags. Each alternative sits in its
 * own replace group, and each layout node is ended before its enclosing group.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Pull-to-refresh content. Kind 0 expects viewModel to be a TorrServerViewModel, and any other kind a
 * ProxmoxViewModel. A mismatched pair fails the cast.
 */
public final class TorrentListRefreshContent implements Function3 {
    /**
     * Chooses the branch in invoke, and therefore which view-model type the cast expects.
     */
    public final int kind;
    public final ViewModel viewModel;
    /**
     * In kind 0 this selects the two-pane layout; in the other kind it is handed on to
     * ServerListContent.
     */
    public final boolean wide;
    /**
     * Only forwarded: to the stream details in kind 0 and to ServerListContent otherwise.
     */
    public final boolean fullAccess;

    public TorrentListRefreshContent(ViewModel viewModel, boolean wide, boolean fullAccess, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.wide = wide;
        this.fullAccess = fullAccess;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    BoxScope boxScope = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                    // Skip rule: flags of 16 under mask 17 with a skipping composer mean nothing
                    // changed, so the previous output stays.
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 0 reads errorMessage, torrents, isLoading and selectedStream from
                        // this model, each at the moment it is needed.
                        TorrServerViewModel model = (TorrServerViewModel) this.viewModel;
                        String str = (String) model.errorMessage.getValue();
                        Alignment alignment = Alignment.Companion.getCenter();
                        State state = model.torrents;
                        // The error text wins only while the list is empty; an error with streams
                        // present falls through to the list branch. Example: an error with 0
                        // streams shows the error, and an error with 2 streams shows the list.
                        if (str != null && ((List) state.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1029180282);
                            // Full-size box padded through the helper with 24 and centred by the
                            // box policy below.
                            Modifier paddedModifier = JavaBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 24);
                            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(composeNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            JavaBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            JavaBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                JavaBridge.updateCompositeKeyHash(keyHash, composer, keyHash, nodeUpdater);
                            }
                            JavaBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                            // The message is read from state again here and asserted non-null; the
                            // branch is entered only after a non-null read of the same state.
                            String str2 = (String) model.errorMessage.getValue();
                            Intrinsics.checkNotNull(str2);
                            // The message is drawn in the error colour of the current colour
                            // scheme.
                            JavaBridge.Text(str2, null, JavaBridge.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                            // Ends the box node before its replace group, keeping node and group
                            // nesting intact.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (!((List) state.getValue()).isEmpty() || (Boolean) model.isLoading.getValue()) {
                            composer.startReplaceGroup(1029756913);
                            // Find the stream whose id matches the current selection
                            Iterator iterator = ((List) state.getValue()).iterator();
                            Object found;
                            // A null selectedStream never equals a hash, so the scan then reaches
                            // the end and torrStream stays null; an empty list gives null at once.
                            // Example: streams with hashes a1 and b2 and a selection of b2 stop on
                            // the second stream.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!((app.api.TorrStream) found).hash.equals((String) model.selectedStream.getValue()));
                            app.api.TorrStream torrStream = (app.api.TorrStream) found;
                            if (this.wide) {
                                composer.startReplaceGroup(1029879983);
                                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                                // Wide layout: a full-size row holding the list, a thin
                                // full-height box and the detail pane, in that order.
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                                int keyHash2 = composer.getCompoundKeyHash();
                                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillElement);
                                ComposeUiNode.Companion.getClass();
                                Function0 composeNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(composeNodeFactory2);
                                } else {
                                    composer.useNode();
                                }
                                // The setters are kept in locals so the nested detail box can
                                // apply the same ones to its own node.
                                Function2 nodeUpdater2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                                JavaBridge.set(composer, rowPolicy, nodeUpdater2);
                                Function2 nodeUpdater3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                JavaBridge.set(composer, locals2, nodeUpdater3);
                                Function2 nodeUpdater4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                // The key hash is written on insertion, or when the remembered
                                // value at this slot differs.
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                                    JavaBridge.updateCompositeKeyHash(keyHash2, composer, keyHash2, nodeUpdater4);
                                }
                                Function2 nodeUpdater5 = ComposeUiNode.Companion.getSetModifier();
                                JavaBridge.set(composer, materialized2, nodeUpdater5);
                                // The list and the detail pane both take weight 1 with fill, so
                                // they split the width left after the separator equally.
                                app.devices.DeviceComposables.streamList(model, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
                                // Separator: width 1 through the helper, stretched to the row's
                                // full height, with no content of its own.
                                BoxKt.Box(JavaBridge.width(Modifier.Companion, 1).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f)), composer, 6);
                                Modifier paddedModifier2 = JavaBridge.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 16);
                                MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                                int keyHash3 = composer.getCompoundKeyHash();
                                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, paddedModifier2);
                                // The detail box node nests inside the still-open row and reuses
                                // the row's node factory.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(composeNodeFactory2);
                                } else {
                                    composer.useNode();
                                }
                                JavaBridge.set(composer, measurePolicy2, nodeUpdater2);
                                JavaBridge.set(composer, locals3, nodeUpdater3);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                                    JavaBridge.updateCompositeKeyHash(keyHash3, composer, keyHash3, nodeUpdater4);
                                }
                                JavaBridge.set(composer, materialized3, nodeUpdater5);
                                // Different group keys for the details and the prompt make a
                                // change of selection replace the slots rather than reuse them.
                                if (torrStream != null) {
                                    composer.startReplaceGroup(-959656980);
                                    composer.startReplaceGroup(-1277879945);
                                    // Bitwise or runs both checks on each pass so their slots stay
                                    // aligned. The click callback is rebuilt only when the model
                                    // instance or the stream changes, or on first composition.
                                    boolean changed = composer.changedInstance(model) | composer.changed(torrStream);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == Composer.Companion.getEmpty()) {
                                        remembered = new ItemClickAction(model, torrStream, 1);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function0 onAction = (Function0) remembered;
                                    composer.endReplaceGroup();
                                    // fullAccess is passed straight to the details along with the
                                    // remembered callback.
                                    app.devices.DeviceComposables.streamDetails(torrStream, this.fullAccess, onAction, composer, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-959497733);
                                    JavaBridge.Text("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u043e\u0442\u043e\u043a \u0441\u043b\u0435\u0432\u0430.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                    composer.endReplaceGroup();
                                }
                                // The first endNode closes the detail box and the second closes
                                // the row; the replace group is closed after both nodes.
                                composer.endNode();
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                // Narrow layout: the list alone fills the whole box, with no
                                // details pane.
                                composer.startReplaceGroup(1030556744);
                                app.devices.DeviceComposables.streamList(model, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 48);
                                composer.endReplaceGroup();
                            }
                            // Closes the list-branch group that was opened before the selection
                            // scan.
                            composer.endReplaceGroup();
                        } else {
                            // Empty state, with no error shown, no streams and no load running: a
                            // fixed hint is drawn in a padded, centred box laid out like the error
                            // branch.
                            composer.startReplaceGroup(1029444061);
                            Modifier paddedModifier3 = JavaBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 24);
                            MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                            int keyHash4 = composer.getCompoundKeyHash();
                            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, paddedModifier3);
                            ComposeUiNode.Companion.getClass();
                            Function0 composeNodeFactory3 = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(composeNodeFactory3);
                            } else {
                                composer.useNode();
                            }
                            JavaBridge.set(composer, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                            JavaBridge.set(composer, locals4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 nodeUpdater6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                                JavaBridge.updateCompositeKeyHash(keyHash4, composer, keyHash4, nodeUpdater6);
                            }
                            JavaBridge.set(composer, materialized4, ComposeUiNode.Companion.getSetModifier());
                            // The hint is drawn inside the centred box, which the next endNode
                            // closes.
                            JavaBridge.Text("\u041f\u043e\u0442\u043e\u043a\u0438 \u043d\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u044b. \u041a\u043d\u043e\u043f\u043a\u0430 \u00ab+\u00bb \u2014 \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c magnet \u0438\u043b\u0438 \u0441\u0441\u044b\u043b\u043a\u0443 \u043d\u0430 \u0442\u043e\u0440\u0440\u0435\u043d\u0442; \u043f\u043e\u0442\u043e\u043a \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0432 Lampa \u043d\u0430 \u0442\u0435\u043b\u0435\u0432\u0438\u0437\u043e\u0440\u0435.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BoxScope boxScope2 = (BoxScope) obj;
                    Composer composer2 = (Composer) obj2;
                    Intrinsics.checkNotNullParameter(boxScope2, "$this$PullToRefreshBox");
                    if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Default kind: a full-size LazyColumn with content padding built by the
                        // helper.
                        Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        PaddingValues contentPadding = JavaBridge.paddingValues(0.0F, 8, 1);
                        composer2.startReplaceGroup(-1023947128);
                        ProxmoxViewModel proxmoxViewModel = (ProxmoxViewModel) this.viewModel;
                        // The three changed checks are combined with bitwise or so that all three
                        // run on every pass. The content lambda is rebuilt when the model
                        // instance, wide or fullAccess differs from last time, or when nothing is
                        // remembered yet; otherwise the same instance reaches LazyColumn.
                        boolean changedModel = composer2.changedInstance(proxmoxViewModel);
                        boolean wide = this.wide;
                        boolean changedWide = changedModel | composer2.changed(wide);
                        boolean fullAccess = this.fullAccess;
                        boolean changedAll = changedWide | composer2.changed(fullAccess);
                        Object remembered = composer2.rememberedValue();
                        if (changedAll || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ServerListContent(proxmoxViewModel, wide, fullAccess);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function1 content = (Function1) remembered;
                        composer2.endReplaceGroup();
                        // The remembered lambda is passed as the list content, so its own body
                        // decides which items appear.
                        LazyDslKt.LazyColumn(fillElement, null, contentPadding, false, null, null, null, false, content, composer2, 390, 250);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
