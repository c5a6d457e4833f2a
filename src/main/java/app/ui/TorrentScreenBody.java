/*
 * Renders the torrent screen by emitting Compose layout nodes directly through the composer. The
 * nodes are an outer column, a header row split into a title column and a button row, and a
 * pull-to-refresh box below. The view model supplies the summary text and the loading flag.
 * Remembered action objects built from the view model and the context become the button and
 * refresh callbacks. Each startReusableNode is matched by an endNode in nested order, and each
 * startReplaceGroup by an endReplaceGroup, so adding or moving a node means keeping those pairs
 * balanced.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lays out content inside the padding it receives. A full-size column holds a header row with the
 * title, an optional summary line and buttons, followed by a block driven by the loading flag.
 */
public final class TorrentScreenBody implements Function3 {
    public final TorrentViewModel viewModel;
    public final Context context;
    public final boolean fullAccess;
    /**
     * wide and onSettings are not read here; they are only handed on to TorrentScreenContent.
     */
    public final boolean wide;
    public final Function0 onSettings;

    public TorrentScreenBody(TorrentViewModel torrentViewModel, Context context, boolean fullAccess, boolean wide, Function0 onSettings) {
        this.viewModel = torrentViewModel;
        this.context = context;
        this.fullAccess = fullAccess;
        this.wide = wide;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments follow the Function3 content contract: the content padding, the
        // composer and the changed-flags integer.
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Mask 6 is filled from padding when the caller left it unset. The body is skipped only
        // when bits 2 and 16 are set and bit 1 is clear under mask 19 (18 = 2+16), and
        // composer.getSkipping() holds.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(padding) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            // For example, intValue 16 has no bits under 6 and gains 2 when padding is unchanged,
            // giving 18, which matches under 19, so a skipping composer jumps to the group end.
            // intValue 0 with changed padding gives 4 and always composes.
            composer.skipToGroupEnd();
        } else {
            TorrentViewModel torrentViewModel = this.viewModel;
            Modifier companion = Modifier.Companion;
            // This full-size modifier is used twice: padded for the outer column here, and
            // unpadded for the pull-to-refresh box at the end.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier paddedModifier = PaddingKt.padding(fillMaxSize, padding);
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // Top arrangement with start alignment; the same pair is reused for the inner title
            // column.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontalAlignment, composer, 0);
            // Every layout node below follows the same order. It reads composer.getCompoundKeyHash() and the local
            // scope, builds its modifier, creates or reuses the node, then sets policy, locals,
            // key hash and modifier.
            int current = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // constructor is fetched once and reused for every node this body creates.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // This opens the outer column, which stays open until the final endNode after the
            // pull-to-refresh box.
            composer.startReusableNode();
            // While inserting, a new node is built from constructor. Otherwise the existing node
            // at this position is reused and only updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaBridge.set(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaBridge.set(composer, currentCompositionLocalScope, setResolvedCompositionLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on creation or when the stored value differs from
            // current, so an unchanged node keeps its hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), current)) {
                JavaBridge.updateCompositeKeyHash(current, composer, current, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaBridge.set(composer, materializeModifier, setModifier);
            // Header row: full width with padding from JavaBridge.padding. SpaceBetween puts the
            // title column at the start and the button row at the end.
            Modifier headerModifier = JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 10);
            Arrangement.HorizontalOrVertical horizontal = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, verticalAlignment, composer, 6);
            int current2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, rowMeasurePolicy, setMeasurePolicy);
            JavaBridge.set(composer, currentCompositionLocalScope2, setResolvedCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), current2)) {
                JavaBridge.updateCompositeKeyHash(current2, composer, current2, setCompositeKeyHash);
            }
            JavaBridge.set(composer, materializeModifier2, setModifier);
            // Inner column for the title and the summary, with no modifier beyond
            // Modifier.Companion.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(vertical, horizontalAlignment, composer, 0);
            int current3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, columnMeasurePolicy2, setMeasurePolicy);
            JavaBridge.set(composer, currentCompositionLocalScope3, setResolvedCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), current3)) {
                JavaBridge.updateCompositeKeyHash(current3, composer, current3, setCompositeKeyHash);
            }
            JavaBridge.set(composer, materializeModifier3, setModifier);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            // The title uses headlineSmall from the current Typography, made bold.
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getHeadlineSmall();
            JavaBridge.Text("Торренты", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            // The replace group wraps the conditional summary, so composing with or without it
            // keeps the surrounding group structure aligned.
            composer.startReplaceGroup(-446480796);
            // The summary line is shown only for a non-empty transferSummary, and an empty string
            // adds nothing. The value is read twice, once for the check and once for display.
            if (((String) torrentViewModel.transferSummary.getValue()).length() > 0) {
                String summary = (String) torrentViewModel.transferSummary.getValue();
                TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                // The summary is styled with bodyMedium and coloured from the current colour
                // scheme through JavaBridge.onSurfaceVariant.
                JavaBridge.Text(summary, null, JavaBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // Closes the title column; the button row that follows is the header row's second
            // child.
            composer.endNode();
            // Buttons are spaced 8 apart and share the header's top alignment.
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(JavaBridge.spacedBy(8), verticalAlignment, composer, 6);
            int current4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, rowMeasurePolicy2, setMeasurePolicy);
            JavaBridge.set(composer, currentCompositionLocalScope4, setResolvedCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), current4)) {
                JavaBridge.updateCompositeKeyHash(current4, composer, current4, setCompositeKeyHash);
            }
            JavaBridge.set(composer, materializeModifier4, setModifier);
            // This replace group surrounds the optional search button, so its presence can change
            // between compositions.
            composer.startReplaceGroup(-446470851);
            // Composer.Companion.getEmpty() marks a slot that has no remembered value yet, and
            // every remember check below compares against it.
            Object empty = Composer.Companion.getEmpty();
            boolean z = fullAccess;
            // The button built from TorrentScreenActions kind 9 exists only while fullAccess is true.
            if (z) {
                composer.startReplaceGroup(-446468908);
                boolean changed = composer.changedInstance(torrentViewModel);
                Object rememberedValue = composer.rememberedValue();
                // Each remembered handler is rebuilt only when its inputs changed or nothing is
                // stored yet. The first depends on torrentViewModel, the later ones on
                // torrentViewModel and context.
                if (changed || rememberedValue == empty) {
                    // Kind 9 sets searchOpen to true, so this button opens the search panel.
                    rememberedValue = new TorrentScreenActions(torrentViewModel, 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionHandler = (Function0) rememberedValue;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(actionHandler, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaCache.searchContent, composer, 805306368, 510);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-446465351);
            Context context = this.context;
            boolean changed2 = composer.changedInstance(torrentViewModel) | composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Kinds 0 and 1 do the same work but are remembered separately. One feeds the
                // header button and the other the loading-bound block below.
                rememberedValue2 = new ViewModelLaunchAction(torrentViewModel, context, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 actionHandler2 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // Refresh button: its label is ComposableLambdaCache.refreshContent and its click runs
            // the remembered kind 0 ViewModelLaunchAction.
            ButtonKt.OutlinedButton(actionHandler2, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaCache.refreshContent, composer, 805306368, 510);
            // These two endNode calls close the button row and then the header row, leaving only
            // the outer column open.
            composer.endNode();
            composer.endNode();
            // loading is read once here and passed as the box's refreshing state, so the indicator
            // shows while it is true.
            boolean booleanValue = ((Boolean) torrentViewModel.loading.getValue()).booleanValue();
            composer.startReplaceGroup(-1986343301);
            // Kind 1 is remembered in its own group, so the pull-to-refresh callback keeps its
            // identity across recompositions unless the view model or context changes.
            boolean changed3 = composer.changedInstance(torrentViewModel) | composer.changedInstance(context);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ViewModelLaunchAction(torrentViewModel, context, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 actionHandler3 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            // fullAccess is also passed to TorrentScreenContent, so the header button and the content
            // follow the same flag. The loading value and the kind 1 action go in together with
            // the full-size modifier.
            PullToRefreshKt.PullToRefreshBox(booleanValue, actionHandler3, fillMaxSize, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1218543321, true, new TorrentScreenContent(torrentViewModel, this.wide, this.onSettings, z), composer, 54), composer, 1573248, 56);
            // Closes the outer column opened at the top, after the pull-to-refresh box has been
            // added as its last child.
            composer.endNode();
        }
        // Unit is returned on both the skipped and the composed path.
        return Unit.INSTANCE;
    }
}
