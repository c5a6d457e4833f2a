/*
 * Draws a screen that lists clients held by PanelViewModel, in two nested layers that share the
 * same captured values. The variant-1 body takes PaddingValues and lays out a padded column with a
 * header (title, subtitle, optional summary, refresh button). Below the header sits a
 * PullToRefreshBox whose content is a fresh variant-0 instance. The variant-0 body picks what
 * fills that box: an error message when lastError is set and the client list is empty, otherwise
 * the client list and, for the client whose email equals selectedId, its details. These sit side
 * by side when compact is true and one at a time when it is false, and the three MutableState
 * fields reach only the detail actions.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.api.ClientInfo;
import app.screens.FeatureScreens;

import java.util.Iterator;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class holds two composable bodies; variant picks which one invoke() runs. The two constructors
 * take the same values and differ only in the order of compact and context, and that order alone
 * decides the variant.
 */
public final class PullToRefreshContent implements Function3 {
    /**
     * 0 selects the BoxScope body and 1 the PaddingValues body, and each constructor fixes the
     * value.
     */
    public final int variant;
    /**
     * This is the source of every value the screen reads (lastError, the client list, selectedId,
     * masterSummary and isLoading), and the callbacks built below capture it too.
     */
    public final PanelViewModel viewModel;
    /**
     * Passed with the view model to SortOrSelectCallback and VpnScreenAction, and part of the
     * remember key for each of them.
     */
    public final Context context;
    /**
     * When true, the list and the details are laid out side by side in one row; when false, the
     * body shows either the details or the list, never both.
     */
    public final boolean compact;
    /**
     * Handed unchanged to every FeatureScreens.ClientList call, as is onSecondaryAction, and
     * neither one takes part in any remember key here.
     */
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    /**
     * Forwarded only to FeatureScreens.ClientDetails.
     */
    public final boolean selected;
    /**
     * Captured only by StateArgumentSetter handlers that are remembered with no key.
     */
    public final MutableState pendingAction;
    /**
     * Captured together with the matched client by StateSetAction, with final arguments 0 and 2.
     */
    public final MutableState editedClient;
    /**
     * Captured together with the matched client by StateSetAction, with final arguments 1 and 3.
     */
    public final MutableState inboundsClient;

    /**
     * Variant 1 is the outer body, and its own invoke builds the variant-0 instance through the
     * other constructor, passing every field through.
     */
    public PullToRefreshContent(PanelViewModel panelViewModel, Context context, boolean compact, Function1 onPrimaryAction, Function1 onSecondaryAction, boolean selected, MutableState pendingAction, MutableState editedClient, MutableState inboundsClient) {
        this.variant = 1;
        this.viewModel = panelViewModel;
        this.context = context;
        this.compact = compact;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.selected = selected;
        this.pendingAction = pendingAction;
        this.editedClient = editedClient;
        this.inboundsClient = inboundsClient;
    }

    /**
     * Called from the variant-1 body with the same values, so both layers share the view model,
     * the callbacks and the states.
     */
    public PullToRefreshContent(PanelViewModel panelViewModel, boolean compact, Context context, Function1 onPrimaryAction, Function1 onSecondaryAction, boolean selected, MutableState pendingAction, MutableState editedClient, MutableState inboundsClient) {
        this.variant = 0;
        this.viewModel = panelViewModel;
        this.compact = compact;
        this.context = context;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.selected = selected;
        this.pendingAction = pendingAction;
        this.editedClient = editedClient;
        this.inboundsClient = inboundsClient;
    }

    /**
     * Fills the pull-to-refresh box. After the skip test, one of four layouts is emitted inside
     * its own replace group: the error column, the two-pane row, the details column or the bare
     * list. Each group key is distinct, so switching branches replaces the old content instead of
     * reusing its slots.
     */
    private Unit invoke(BoxScope boxScope, Composer composer, int flags) {
        Object match;
        // The body is drawn only when this test fails: bit 0 of flags set, bit 4 clear, or
        // composer.getSkipping() false. For example, flags 16 with getSkipping() true draws nothing here.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PanelViewModel panelViewModel = this.viewModel;
            // Read here only to choose the branch. An error together with a non-empty list still
            // goes to the list branch, and the error text is then not shown.
            String errorText = (String) panelViewModel.lastError.getValue();
            // Start alignment, shared by the error column and by the details column further down.
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            if (errorText != null && panelViewModel.getClientList().isEmpty()) {
                composer.startReplaceGroup(-623563948);
                Modifier modifierCompanion = Modifier.Companion;
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // fillElement fills the box and JavaBridge.padding insets it by 24.
                Modifier modifier = JavaBridge.padding(fillElement, 24);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // startReusableNode opens the layout node. On a first pass createNode builds it
                // from nodeFactory, and on later passes useNode takes the existing one. The
                // setters that follow write the measure policy, the composition locals, the key
                // hash and the modifier, and the matching endNode closes the node after its
                // children.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                JavaBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // keyHash is written only on the composer.getInserting() path or when the stored value differs
                // from it. The same node-setup sequence repeats for every layout node in both
                // bodies.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    JavaBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                JavaBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // Read again for the text, and checkNotNull throws NullPointerException if the
                // value is null at this point.
                String message = (String) panelViewModel.lastError.getValue();
                Intrinsics.checkNotNull(message);
                // Drawn in the theme's error colour, obtained through JavaBridge.error.
                JavaBridge.Text(message, null, JavaBridge.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 12), composer, 0);
                // A fixed second line in bodyMedium style, placed after a spacer of height 12.
                JavaBridge.Text("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u0441 \u0434\u043e\u043c\u0430\u0448\u043d\u0438\u043c \u0448\u043b\u044e\u0437\u043e\u043c.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 6, 0, 65534);
                // Closes the error column, and the replace group ends right after it.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-622977800);
                // A linear search for the selected client: the first entry whose email equals
                // selectedId wins, and match stays null when none does or the list is empty.
                // String.equals returns false for null, so a null selectedId selects nothing. For
                // example, clients with emails a and b and a selectedId of b end with match on the
                // second entry.
                Iterator it = panelViewModel.getClientList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (((ClientInfo) match).email.equals((String) panelViewModel.selectedId.getValue())) {
                        break;
                    }
                }
                ClientInfo clientInfo = (ClientInfo) match;
                // The same first-use sentinel serves every remember below.
                Object emptyValue = Composer.Companion.getEmpty();
                // Two-pane layout: the list, a divider box of width 1, then either the details or
                // a prompt.
                if (this.compact) {
                    composer.startReplaceGroup(-622879282);
                    // fillElement2 fills the row, and it is padded again for the prompt box
                    // further down.
                    Modifier fillElement2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillElement2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    JavaBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        JavaBridge.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash2);
                    }
                    JavaBridge.set(composer, materialized2, ComposeUiNode.Companion.getSetModifier());
                    // Weight 1 with fill true. The detail pane below gets the same, so the two
                    // panes split equally the width left after the divider.
                    Modifier modifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(1003245418);
                    // Uses | rather than ||, so both changedInstance calls run on every pass and
                    // the slot sequence does not depend on the first result.
                    boolean changed = composer.changedInstance(panelViewModel) | composer.changedInstance(this.context);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyValue) {
                        // Rebuilt when either the view model or the context instance changes.
                        remembered = new SortOrSelectCallback(panelViewModel, this.context, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 singleHandler = (Function1) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1003251973);
                    boolean changed2 = composer.changedInstance(panelViewModel) | composer.changedInstance(this.context);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == emptyValue) {
                        // A second callback from the same class, differing only in its final
                        // argument (3 here, 0 above).
                        remembered2 = new SortOrSelectCallback(panelViewModel, this.context, 3);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 singleHandler2 = (Function1) remembered2;
                    composer.endReplaceGroup();
                    // The list gets the weighted modifier, both remembered callbacks and the two
                    // action callbacks from the fields.
                    FeatureScreens.ClientList(panelViewModel, modifier, singleHandler, this.onPrimaryAction, this.onSecondaryAction, singleHandler2, composer, 0);
                    // The divider has width 1 through JavaBridge.width and fills the full height
                    // between the two panes.
                    BoxKt.Box(JavaBridge.width(Modifier.Companion, 1).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f)), composer, 6);
                    Modifier modifier2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    Alignment boxAlignment = Alignment.Companion.getTopStart();
                    // A top-start box that does not propagate minimum constraints. It holds either
                    // the details or the prompt.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int keyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // Reuses the node factory fetched for the row, since every layout node
                        // here is built from the same constructor.
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    JavaBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                        JavaBridge.updateCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash2);
                    }
                    JavaBridge.set(composer, materialized3, ComposeUiNode.Companion.getSetModifier());
                    // Details are shown only when the search found a client; otherwise the right
                    // pane holds a prompt.
                    if (clientInfo != null) {
                        composer.startReplaceGroup(266461209);
                        composer.startReplaceGroup(-1931061254);
                        Object remembered3 = composer.rememberedValue();
                        // Keyed on nothing: it is built the first time and reused for as long as
                        // this slot lives, even if a different pendingAction arrives later.
                        if (remembered3 == emptyValue) {
                            remembered3 = new StateArgumentSetter(this.pendingAction, 14);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function1 singleHandler3 = (Function1) remembered3;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1931058845);
                        // Keyed only on clientInfo. A new editedClient alone does not rebuild this
                        // action; the same holds for inboundsClient below.
                        boolean changed4 = composer.changedInstance(clientInfo);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == emptyValue) {
                            remembered4 = new StateSetAction(clientInfo, this.editedClient, 0);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function0 actionHandler = (Function0) remembered4;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1931056025);
                        // Same keying as the handler above, but this one captures inboundsClient.
                        boolean changed5 = composer.changedInstance(clientInfo);
                        Object remembered5 = composer.rememberedValue();
                        if (changed5 || remembered5 == emptyValue) {
                            remembered5 = new StateSetAction(clientInfo, this.inboundsClient, 1);
                            composer.updateRememberedValue(remembered5);
                        }
                        Function0 actionHandler2 = (Function0) remembered5;
                        composer.endReplaceGroup();
                        FeatureScreens.ClientDetails(panelViewModel, clientInfo, this.selected, singleHandler3, actionHandler, actionHandler2, composer, 3072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(266936563);
                        // The prompt box uses fillElement2 padded by 16, so it fills the pane with
                        // an inset.
                        Modifier paddedModifier = JavaBridge.padding(fillElement2, 16);
                        MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int keyHash4 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory2);
                        } else {
                            composer.useNode();
                        }
                        JavaBridge.set(composer, boxPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaBridge.set(composer, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {
                            JavaBridge.updateCompositeKeyHash(keyHash4, composer, keyHash4, setKeyHash2);
                        }
                        JavaBridge.set(composer, materialized4, ComposeUiNode.Companion.getSetModifier());
                        // A fixed prompt text in the default style.
                        JavaBridge.Text("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043a\u043b\u0438\u0435\u043d\u0442\u0430 \u0441\u043b\u0435\u0432\u0430, \u0447\u0442\u043e\u0431\u044b \u0443\u0432\u0438\u0434\u0435\u0442\u044c \u0434\u0435\u0442\u0430\u043b\u0438, \u0441\u0441\u044b\u043b\u043a\u0443 \u0438 QR.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        // Closes only the prompt box; the outer box and the row close below.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the box, the row and the group, in the reverse order they were
                    // opened. Each startReplaceGroup(...) above has a later endReplaceGroup(), and each node started after
                    // startReusableNode() has an endNode().
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (clientInfo != null) {
                    composer.startReplaceGroup(-621344255);
                    Modifier fillElement3 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
                    int keyHash5 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ComposedModifierKt.materializeModifier(composer, fillElement3);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory3);
                    } else {
                        composer.useNode();
                    }
                    JavaBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer, localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash5))) {
                        JavaBridge.updateCompositeKeyHash(keyHash5, composer, keyHash5, setKeyHash3);
                    }
                    JavaBridge.set(composer, materialized5, ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceGroup(1003292359);
                    boolean changed6 = composer.changedInstance(panelViewModel) | composer.changedInstance(this.context);
                    Object remembered6 = composer.rememberedValue();
                    if (changed6 || remembered6 == emptyValue) {
                        // VpnScreenAction with final argument 2 serves as the back button's click,
                        // and it is rebuilt when the view model or context instance changes.
                        remembered6 = new VpnScreenAction(panelViewModel, this.context, 2);
                        composer.updateRememberedValue(remembered6);
                    }
                    Function0 actionHandler3 = (Function0) remembered6;
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton(actionHandler3, null, false, null, null, (Function2) VpnButtonLabels.backIcon, composer, 196608, 30);
                    composer.startReplaceGroup(1003303675);
                    Object remembered7 = composer.rememberedValue();
                    if (remembered7 == emptyValue) {
                        // Like the StateArgumentSetter in the two-pane branch, this one is keyed
                        // on nothing, but its final argument is 15 instead of 14.
                        remembered7 = new StateArgumentSetter(this.pendingAction, 15);
                        composer.updateRememberedValue(remembered7);
                    }
                    Function1 singleHandler4 = (Function1) remembered7;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1003305828);
                    boolean changed7 = composer.changedInstance(clientInfo);
                    Object remembered8 = composer.rememberedValue();
                    if (changed7 || remembered8 == emptyValue) {
                        // These differ from the two-pane branch's StateSetAction only in the final
                        // argument (2 and 3 against 0 and 1). editedClient and inboundsClient are
                        // captured the same way.
                        remembered8 = new StateSetAction(clientInfo, this.editedClient, 2);
                        composer.updateRememberedValue(remembered8);
                    }
                    Function0 actionHandler4 = (Function0) remembered8;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1003308392);
                    boolean changed8 = composer.changedInstance(clientInfo);
                    Object remembered9 = composer.rememberedValue();
                    if (changed8 || remembered9 == emptyValue) {
                        remembered9 = new StateSetAction(clientInfo, this.inboundsClient, 3);
                        composer.updateRememberedValue(remembered9);
                    }
                    Function0 actionHandler5 = (Function0) remembered9;
                    composer.endReplaceGroup();
                    // Unlike the two-pane branch, the details share their column with the back
                    // button instead of sitting in a weighted box.
                    FeatureScreens.ClientDetails(panelViewModel, clientInfo, this.selected, singleHandler4, actionHandler4, actionHandler5, composer, 3072);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-620598209);
                    Modifier fillElement4 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    composer.startReplaceGroup(118532715);
                    boolean changed9 = composer.changedInstance(panelViewModel) | composer.changedInstance(this.context);
                    Object remembered10 = composer.rememberedValue();
                    if (changed9 || remembered10 == emptyValue) {
                        // The final arguments here are 1 and 2, against 0 and 3 in the two-pane
                        // list.
                        remembered10 = new SortOrSelectCallback(panelViewModel, this.context, 1);
                        composer.updateRememberedValue(remembered10);
                    }
                    Function1 singleHandler5 = (Function1) remembered10;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(118538886);
                    boolean changed10 = composer.changedInstance(panelViewModel) | composer.changedInstance(this.context);
                    Object remembered11 = composer.rememberedValue();
                    if (changed10 || remembered11 == emptyValue) {
                        remembered11 = new SortOrSelectCallback(panelViewModel, this.context, 2);
                        composer.updateRememberedValue(remembered11);
                    }
                    Function1 singleHandler6 = (Function1) remembered11;
                    composer.endReplaceGroup();
                    // Unlike the two-pane call, this one gets a plain fillMaxSize modifier instead
                    // of a row weight.
                    FeatureScreens.ClientList(panelViewModel, fillElement4, singleHandler5, this.onPrimaryAction, this.onSecondaryAction, singleHandler6, composer, 48);
                    composer.endReplaceGroup();
                }
                // Closes the group opened before the client search.
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The outer body. It works out the dirty flags for paddingValues, then lays out a padded
     * column holding a header row and, below it, a PullToRefreshBox whose content is a variant-0
     * instance of this class. Nodes close in reverse order: the inner text column, then the header
     * row, then the outer column.
     */
    private Unit invoke(PaddingValues paddingValues, Composer composer, int flags) {
        int dirty;
        // When mask 6 of flags is zero, paddingValues' state is worked out here: 4 if
        // composer.changed(paddingValues) is true, otherwise 2. Example: flags 16 with changed false gives
        // dirty 18, so the (dirty & 19) == 18 test holds and, with getSkipping() true, drawing is skipped.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(paddingValues) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Also passed later, without the padding, as the PullToRefreshBox modifier.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The outer column is inset by the given paddingValues.
            Modifier paddedModifier = PaddingKt.padding(fillElement, paddingValues);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                JavaBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            JavaBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier headerModifier = JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 10);
            // Header row: its two children, the text column and the refresh button, go to opposite
            // ends and are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                JavaBridge.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            JavaBridge.set(composer, materialized2, ComposeUiNode.Companion.getSetModifier());
            // The text column on the header's left, with no modifier of its own.
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment, composer, 0);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set(composer, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                JavaBridge.updateCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            JavaBridge.set(composer, materialized3, ComposeUiNode.Companion.getSetModifier());
            // A bold title in headlineSmall style.
            JavaBridge.Text("VPN", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 196614, 0, 65502);
            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
            // A fixed subtitle in the onSurfaceVariant colour and bodySmall style.
            JavaBridge.Text("\u041b\u0438\u0447\u043d\u044b\u0439 \u0441\u0435\u0440\u0432\u0438\u0441 \u043d\u0430 3x-ui \u00b7 \u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u0441\u0432\u043e\u0438\u0445", null, JavaBridge.onSurfaceVariant(colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 6, 0, 65530);
            // The group is always opened and closed, so the slot layout stays the same whether or
            // not the summary text is drawn.
            composer.startReplaceGroup(1003197370);
            PanelViewModel panelViewModel = this.viewModel;
            // The summary shows only for a non-empty string; an empty one draws nothing.
            if (((String) panelViewModel.masterSummary.getValue()).length() > 0) {
                JavaBridge.Text((String) panelViewModel.masterSummary.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            // Ends the text column, and the refresh button follows inside the header row.
            composer.endNode();
            composer.startReplaceGroup(118418467);
            boolean changed = composer.changedInstance(panelViewModel) | composer.changedInstance(this.context);
            Context context = this.context;
            Object remembered = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (changed || remembered == emptyValue) {
                // Final argument 0 makes this the refresh button's click, and it is rebuilt when
                // the view model or context instance changes.
                remembered = new VpnScreenAction(panelViewModel, context, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 actionHandler = (Function0) remembered;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(actionHandler, null, false, null, null, (Function2) VpnButtonLabels.refreshIcon, composer, 196608, 30);
            // Ends the header row.
            composer.endNode();
            // Read on each pass and handed to the box as its refreshing flag.
            boolean refreshing = panelViewModel.isLoading();
            composer.startReplaceGroup(-1556511804);
            boolean changed2 = composer.changedInstance(panelViewModel) | composer.changedInstance(context);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == emptyValue) {
                // Final argument 1 makes this the box's refresh action; context here is the local
                // copy of this.context.
                remembered2 = new VpnScreenAction(panelViewModel, context, 1);
                composer.updateRememberedValue(remembered2);
            }
            Function0 actionHandler2 = (Function0) remembered2;
            composer.endReplaceGroup();
            // The refresh container gets a new variant-0 instance carrying every field unchanged.
            // VpnScreenAction 1 is its action, and -1827036290 is the key that rememberComposableLambda
            // receives.
            PullToRefreshKt.PullToRefreshBox(refreshing, actionHandler2, fillElement, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1827036290, true, new PullToRefreshContent(panelViewModel, this.compact, context, this.onPrimaryAction, this.onSecondaryAction, this.selected, this.pendingAction, this.editedClient, this.inboundsClient), composer, 54), composer, 1573248, 56);
            // Closes the outer column opened at the top of this body.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    // Variant 0 draws the pull-to-refresh body, variant 1 the padded screen around it.
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // Any value other than 0 goes to the PaddingValues body, and the casts throw
        // ClassCastException when scope does not match the type that the variant expects.
        switch (this.variant) {
            case 0:
                return invoke((BoxScope) scope, (Composer) composer, ((Number) flags).intValue());
            default:
                return invoke((PaddingValues) scope, (Composer) composer, ((Number) flags).intValue());
        }
    }
}
