/*
 * Renders one of six small Compose bodies, chosen by mode, each time it is called with a Composer
 * and a flags int. Modes 0 to 2 each emit a single Button whose click handler is remembered and
 * keyed on the owner view model, and also on the stream in mode 1. Mode 3 builds a torrent search
 * column, mode 4 a password field with an error line, and any other mode a scrolling checklist of
 * inbounds. Every body first applies the same skip rule, and every group or node it opens is
 * closed on that same path before Unit is returned.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.lifecycle.ViewModel;

import app.api.TorrStream;
import app.api.XuiInbound;
import app.serial.ui.UiActionTask;
import app.compose.JavaBridge;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContentComposer implements Function2 {

    /**
     * Decides which body is emitted. Values 0, 1 and 2 are handled in invoke itself, and 3 and 4
     * in invokewTF. Every other value, negatives included, falls through to invokewTF's default
     * inbound list.
     */
    public final int mode;
    /**
     * Data for the body, cast per mode: the text MutableState in 0 and 4, a TorrStream in 1, the
     * button label String in 2, a Context in 3, and the MutableState holding the selected inbound
     * ids in the default list.
     */
    public final Object input;
    /**
     * Holds a TorrServerViewModel in modes 0 and 1, a ProxmoxViewModel in 2 and a TorrentViewModel
     * in 3. In mode 4 it holds the MutableState with the error text, and in the default body a
     * PanelViewModel. A mismatched type fails at the cast with ClassCastException.
     */
    public final Object owner;

    /**
     * Two-state form used for the password body. The mode is fixed at 4, the first state supplies
     * the field text and the second the error message.
     */
    public ContentComposer(MutableState input, MutableState owner) {
        this.mode = 4;
        this.input = input;
        this.owner = owner;
    }

    /**
     * General form in which the caller chooses the mode. The owner must match the type that mode
     * casts it to. Here owner comes before input, while the fields are declared the other way
     * round.
     */
    public ContentComposer(ViewModel owner, Object input, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch(mode) {
            case 0: {
                Composer composer = (Composer) a;
                // When the low two bits of the flags equal 2 and composer.getSkipping() holds, the body is
                // skipped and nothing below runs.
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each startReplaceGroup(key) opens a group that the matching endReplaceGroup() closes. Both calls must
                    // run on every path through the body, with the key left unchanged.
                    composer.startReplaceGroup(-1336734718);
                    TorrServerViewModel viewModel = (TorrServerViewModel) owner;
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    MutableState text = (MutableState) input;
                    // A new handler is built only when the view model changed or nothing is stored
                    // yet (Composer.Companion.getEmpty()). Otherwise the stored one is reused across recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new UiActionTask(viewModel, 5, text);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The enabled flag comes from the text being non-blank. Because the text state
                    // is read during composition, typing recomposes this body and re-evaluates the
                    // flag. The click handler stays the remembered one, since its key does not
                    // include the text.
                    ButtonKt.Button(onClick, null, !StringsKt.isBlank((String) text.getValue()), null, null, null, null, null, null,
                            (Function3) StreamDialogButtons.addStreamButton, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1693839038);
                    TorrServerViewModel viewModel = (TorrServerViewModel) owner;
                    boolean changed = composer.changedInstance(viewModel);
                    TorrStream stream = (TorrStream) input;
                    // The two changed checks are joined with | rather than ||, so both run on
                    // every composition. The handler is rebuilt when either the view model
                    // instance or the stream differs from the last composition.
                    boolean changedAny = changed | composer.changed(stream);
                    Object remembered = composer.rememberedValue();
                    if (changedAny || remembered == Composer.Companion.getEmpty()) {
                        // The new handler captures both the view model and the stream it was built
                        // for, so a stale stream is never clicked after the stream changes.
                        remembered = new ItemClickAction(viewModel, stream, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null,
                            (Function3) StreamDialogButtons.deleteStreamButton, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(2025181775);
                    ProxmoxViewModel viewModel = (ProxmoxViewModel) owner;
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Only the view model is used as the key. The label string in input is not
                        // part of it, so a new label alone leaves the remembered handler in place.
                        remembered = new ProxmoxAction(viewModel, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-526649229, true, new CardContent(6, (String) input), composer, 54), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            // Modes 3 and 4, and every value outside 0 to 4, continue in invokewTF.
            default: return invokewTF(a, b);
        }
    }

    /**
     * Second half of the dispatch, reached from invoke for every mode other than 0 to 2. Each
     * branch here emits a layout node by hand. It must balance startReusableNode with endNode, and
     * every replace group it opens with an endReplaceGroup.
     */
    private Object invokewTF(Object a, Object b) {
        switch(mode) {
            case 3: {
                Composer composer = (Composer) a;
                // Same skip rule as the other modes. The early return comes before any node is
                // opened, so no endNode() is owed.
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The steps from here to the setModifier call build a Column node directly: a
                // top-aligned, start-aligned measure policy, the composition locals, the key hash
                // and the modifier.
                Modifier companion = Modifier.Companion;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                // The key hash, the composition locals and the materialized modifier are all read
                // before startReusableNode. They are then written into the node once it has been
                // created or reused.
                int n = composer.getCompoundKeyHash();
                CompositionLocalMap compositionState = composer.getCurrentCompositionLocalMap();
                Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, companion);
                Function0 node = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // While composer.getInserting() is set a new column node is created; otherwise the existing one
                // is reused. Either way it stays open until the final endNode().
                if (composer.getInserting()) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                JavaBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaBridge.set(composer, compositionState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the stored value differs
                // from the current hash. This avoids rewriting it on every recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), n)) {
                    JavaBridge.updateCompositeKeyHash(n, composer, n, nodeUpdater);
                }
                JavaBridge.set(composer, layoutModifier, ComposeUiNode.Companion.getSetModifier());
                TorrentViewModel torrentViewModel = (TorrentViewModel) owner;
                // The query shown in the field is read from searchQuery during composition, so any
                // change to that state recomposes this body with the new text.
                MutableState filterState = torrentViewModel.searchQuery;
                String string = (String) filterState.getValue();
                Modifier modifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                composer.startReplaceGroup(-1986207819);
                boolean bl = composer.changedInstance(torrentViewModel);
                Object filter = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The query-change handler is keyed only on the view model. It survives every edit
                // to the query and is rebuilt only when a different TorrentViewModel instance is
                // passed in.
                if (bl || filter == empty) {
                    filter = new TorrentListLambda(torrentViewModel, 1);
                    composer.updateRememberedValue(filter);
                }
                Function1 handler = (Function1) filter;
                composer.endReplaceGroup();
                // The field shows the current query, fills the full width and uses
                // movieNameContent in its label slot. Each edit is handed to the remembered
                // TorrentListLambda.
                OutlinedTextFieldKt.OutlinedTextField(
                        string,
                        handler,
                        modifier2,
                        false,
                        false,
                        null,
                        (Function2) ComposableLambdaCache.movieNameContent,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer, 1573248,
                        12582912,
                        0,
                        8257464
                );
                // A spacer of height 8 separates the field from the search button. The same spacer
                // is repeated before the note and before the result list.
                SpacerKt.Spacer(JavaBridge.height(companion, 8), composer, 0);
                // the button is enabled only for a non-blank filter while nothing is being shown
                boolean clearFilesDialog = (
                        !StringsKt.isBlank((String) filterState.getValue()
                        ))
                        && !((Boolean) torrentViewModel.searching.getValue()).booleanValue();
                composer.startReplaceGroup(-1986197105);
                boolean bl2 = composer.changedInstance(torrentViewModel);
                Object searchTrigger = composer.rememberedValue();
                // The search action is keyed on the view model alone, like the query handler, so
                // it is not rebuilt as the query or the searching flag change.
                if (bl2 || searchTrigger == empty) {
                    searchTrigger = new TorrentScreenActions(torrentViewModel, 5);
                    composer.updateRememberedValue(searchTrigger);
                }
                Function0 actionHandler = (Function0) searchTrigger;
                composer.endReplaceGroup();
                // The button fills the width like the field, takes the enabled flag computed
                // above, and shows a CardContent lambda over the view model as its content.
                ButtonKt.Button(
                        actionHandler,
                        modifier2,
                        clearFilesDialog,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(
                        18119335, true,
                        new CardContent(
                                7,
                                torrentViewModel
                        ),
                        composer, 54
                ),
                        composer,
                        805306416,
                        504);
                // searchNote is shown under the button in the theme's error color with the
                // bodySmall style when it is non-null. A null note emits nothing inside its group.
                String torrentDetailsResult = (String) torrentViewModel.searchNote.getValue();
                // The group is opened and closed whether or not the note is shown, so the
                // composition's group structure has the same shape in both cases.
                composer.startReplaceGroup(-1986188379);
                if (torrentDetailsResult != null) {
                    SpacerKt.Spacer(JavaBridge.height(companion, 8), composer, 0);
                    TextStyle typo = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    JavaBridge.Text(
                            torrentDetailsResult,
                            null,
                            JavaBridge.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            typo,
                            composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1986180401);
                // The file list appears only when searchResults is non-empty and is laid out from
                // modifier2 with 320.
                if (!((List) torrentViewModel.searchResults.getValue()).isEmpty()) {
                    SpacerKt.Spacer(JavaBridge.height(companion, 8), composer, 0);
                    // The list takes the full width of modifier2 and a fixed height of 320. Long
                    // result lists therefore scroll inside that box rather than stretching the
                    // column.
                    Modifier m1 = JavaBridge.height(modifier2, 320);
                    composer.startReplaceGroup(-1986175277);
                    boolean bl3 = composer.changedInstance(torrentViewModel);
                    Context context = (Context) input;
                    // The item builder is rebuilt when either the view model or the context
                    // instance changes. Both changed checks run every time because they are joined
                    // with |.
                    boolean changedAny = bl3 | composer.changedInstance(context);
                    Object it = composer.rememberedValue();
                    if (changedAny || it == empty) {
                        it = new TorrentEffectLambda(torrentViewModel, context, 1);
                        composer.updateRememberedValue(it);
                    }
                    Function1 onItem = (Function1) it;
                    composer.endReplaceGroup();
                    // onItem is the LazyColumn content builder; it receives the list scope and
                    // adds the result items to it.
                    LazyDslKt.LazyColumn(
                            m1,
                            null, null, false, null, null, null, false,
                            onItem,
                            composer, 6, 254
                    );
                }
                // Closes the result-list group and then the column node opened at the top of this
                // branch. Both calls are needed on every non-skipped path.
                composer.endReplaceGroup();
                composer.endNode();
                return Unit.INSTANCE;
            }

            // Password entry body: a column holding a masked text field and, when an error is
            // present, a message beneath it.
            case 4: {
                Composer composer2 = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                Modifier companion = Modifier.Companion;
                // Builds the same hand-made column node as mode 3, with no scroll or other
                // modifier.
                MeasurePolicy inputValueDialog = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                int inputValueDialogFlags = composer2.getCompoundKeyHash();
                CompositionLocalMap composerDensity = composer2.getCurrentCompositionLocalMap();
                Modifier inputValueDialogModifier = ComposedModifierKt.materializeModifier(composer2, companion);
                Function0 composeNodesDensityComposer = ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNodesDensityComposer);
                } else {
                    composer2.useNode();
                }
                JavaBridge.set(composer2, inputValueDialog, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaBridge.set(composer2, composerDensity, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 inputValueDensityUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), inputValueDialogFlags)) {
                    JavaBridge.updateCompositeKeyHash(inputValueDialogFlags, composer2, inputValueDialogFlags, inputValueDensityUpdater);
                }
                JavaBridge.set(composer2, inputValueDialogModifier, ComposeUiNode.Companion.getSetModifier());
                // As set by the two-state constructor, input is the password text state and owner
                // the error state.
                MutableState inputValue = (MutableState) input;
                String value = (String) inputValue.getValue();
                Modifier requirePasswordDialog = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                // A new PasswordVisualTransformation is made on each composition; it masks the
                // characters shown in the field.
                PasswordVisualTransformation passwordFieldInteractions = new PasswordVisualTransformation();
                composer2.startReplaceGroup(-1231875970);
                Object resetLambda = composer2.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                MutableState errorState = (MutableState) owner;
                // Unlike the other modes, this handler is remembered with no key check. It is
                // built once, when the slot is empty, and then reused on every recomposition.
                if (resetLambda == empty) {
                    resetLambda = new TextResetLambda(inputValue, errorState, 9);
                    composer2.updateRememberedValue(resetLambda);
                }
                Function1 action = (Function1) resetLambda;
                composer2.endReplaceGroup();
                // The field fills the width, is labelled with newPasswordContent and masks its
                // input through the transformation. Each edit goes to the remembered
                // TextResetLambda, which captures both the text state and the error state.
                OutlinedTextFieldKt.OutlinedTextField(
                        value,
                        action,
                        requirePasswordDialog,
                        false, false, null,
                        (Function2) UserDialogLabels.newPasswordContent,
                        null, null, null, null, null, null, false,
                        passwordFieldInteractions,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer2, 1573296, 12582912, 0, 8241080
                );
                // A non-null error message appears below the field after a spacer of height 8, in
                // the theme's error color. A null message leaves only the field.
                String passwordError = (String) errorState.getValue();
                composer2.startReplaceGroup(-1231866322);
                if (passwordError != null) {
                    SpacerKt.Spacer(JavaBridge.height(companion, 8), composer2, 0);
                    long n13 =
                            JavaBridge.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    JavaBridge.Text(
                            passwordError,
                            null,
                            n13,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null, null,
                            composer2,
                            0,
                            0,
                            131066);
                }
                composer2.endReplaceGroup();
                // Only the node still needs closing here, because the error group was already
                // closed above whether or not a message was shown.
                composer2.endNode();
                return Unit.INSTANCE;
            }

            // Any mode other than 0 to 4 renders the inbound selection list inside a column that
            // scrolls vertically.
            default: {
                Composer composer2 = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                Modifier companion = Modifier.Companion;
                // The scroll state is remembered, so the scroll position survives recomposition.
                // The verticalScroll modifier is materialized into the column node below.
                Modifier materted = ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
                MeasurePolicy topBarLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                int b1 = composer2.getCompoundKeyHash();
                CompositionLocalMap composerDensity = composer2.getCurrentCompositionLocalMap();
                Modifier insetsModifier = ComposedModifierKt.materializeModifier(composer2, materted);
                Function0 layoutNodes = ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(layoutNodes);
                } else {
                    composer2.useNode();
                }
                JavaBridge.set(composer2, topBarLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaBridge.set(composer2, composerDensity, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), b1)) {
                    JavaBridge.updateCompositeKeyHash(b1, composer2, b1, nodeUpdater);
                }
                JavaBridge.set(composer2, insetsModifier, ComposeUiNode.Companion.getSetModifier());
                // The inbound list comes from the panel view model's allInbounds state. It is read
                // twice in one composition: once for the empty check and once for the loop.
                PanelViewModel panelViewModel = (PanelViewModel) owner;
                composer2.startReplaceGroup(118683395);
                MutableState inboundsState = panelViewModel.allInbounds;
                // An empty inbound list shows a fixed notice text, and the loop below then adds no
                // rows.
                if (((List) inboundsState.getValue()).isEmpty()) {
                    JavaBridge.Text(
                            "Панель не вернула список inbound-ов.",
                            null,
                            0L,
                            0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 6, 0, 131070);
                }
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(118688856);
                // Each inbound becomes one row holding a checkbox and its describe() text, added
                // in list order.
                for (XuiInbound inbound : (List<XuiInbound>) inboundsState.getValue()) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // Both the row click handler and the checkbox handler are keyed on the
                    // selection state and the inbound. Each is rebuilt when either of those
                    // changes.
                    composer2.startReplaceGroup(1003476843);
                    MutableState selected = (MutableState) input;
                    boolean nums = composer2.changed(selected) | composer2.changed(inbound);
                    Object numsValue = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (nums || numsValue == empty) {
                        numsValue = new ToggleSelectionAction(inbound, selected, 1);
                        composer2.updateRememberedValue(numsValue);
                    }
                    Function0 handler = (Function0) numsValue;
                    composer2.endReplaceGroup();
                    // The whole row is clickable and toggles this inbound through the remembered
                    // ToggleSelectionAction. Tapping the text therefore toggles the selection as
                    // well as tapping the checkbox.
                    Modifier clicableModifier = JavaBridge.clickable(
                            fillModifier,
                            false, null,
                            handler,
                            7
                    );
                    clicableModifier =
                            JavaBridge.padding(clicableModifier, 0.0F, 4, 1);
                    Alignment.Vertical verticalValue = Alignment.Companion.getCenterVertically();
                    // Each row lays out its children horizontally, centred vertically, in a node
                    // built the same way as the outer column.
                    MeasurePolicy rowColumn =
                            RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalValue, composer2, 48);
                    int tt = composer2.getCompoundKeyHash();
                    CompositionLocalMap status = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, clicableModifier);
                    Function0 composeNodesDensityComposer = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodesDensityComposer);
                    } else {
                        composer2.useNode();
                    }
                    JavaBridge.set(composer2, rowColumn, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer2, status, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 updaterNodeUpdater2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), tt)) {
                        JavaBridge.updateCompositeKeyHash(tt, composer2, tt, updaterNodeUpdater2);
                    }
                    JavaBridge.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The checkbox state is whether the selection set contains this inbound's id.
                    // Because the set is read from the state here, a toggle that stores a new set
                    // recomposes the check.
                    boolean selectedTest = ((Set) selected.getValue()).contains(inbound.id);
                    composer2.startReplaceGroup(-1930839155);
                    boolean nums2 = composer2.changed(selected) | composer2.changed(inbound);
                    Object numsValue2 = composer2.rememberedValue();
                    if (nums2 || numsValue2 == empty) {
                        numsValue2 = new ToggleSelectionCallback(inbound, selected, 1);
                        composer2.updateRememberedValue(numsValue2);
                    }
                    Function1 handler2 = (Function1) numsValue2;
                    composer2.endReplaceGroup();
                    // The checkbox shows selectedTest and reports clicks through its own
                    // remembered ToggleSelectionCallback.
                    CheckboxKt.Checkbox(
                            selectedTest,
                            handler2,
                            null,
                            false,
                            null,
                            null,
                            composer2,
                            0, 60
                    );
                    TextStyle titleStyle =
                            ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    // The row label is inbound.describe() in the bodyMedium typography style.
                    JavaBridge.Text(
                            inbound.describe(),
                            null,
                            0L, 0L, null,
                            null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            titleStyle,
                            composer2, 0, 0, 65534);
                    // Closes this row's node before the next inbound. Without it, the following
                    // rows would be nested inside this one.
                    composer2.endNode();
                }
                composer2.endReplaceGroup();
                // Closes the loop's group and then the outer scrolling column node.
                composer2.endNode();
                return Unit.INSTANCE;
            }
        }

    }
}
