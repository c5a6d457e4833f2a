/*
 * Supplies the content lambdas for the update and install-permission dialogs. Each lambda takes a
 * Composer and a flags int, and its kind selects one button, a progress column, or the default OK
 * button. Every body remembers an InstallPermissionActions for the view model inside its own
 * replace group and uses it as the click handler. So the handler object is kept across
 * recompositions and rebuilt only when the view model instance changes. Labels come from
 * UpdateDialogLabels. The progress body reads progress from the view model on every pass it is not
 * skipped.
 */
package app.ui;

import app.screens.InstallPermissionActions;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Holds the composable bodies for InstallPermissionViewModel, chosen by kind. Each body builds a
 * InstallPermissionActions on state with its own code and shows it with a label from UpdateDialogLabels.
 */
public final class InstallPermissionBodies implements Function2 {
    /**
     * Fixed per instance. It selects the body in invoke, and through that the action code given to
     * InstallPermissionActions.
     */
    public final int kind;
    /**
     * Every body reads this view model, and it is the only input passed to changedInstance, so it
     * alone decides when the remembered action is rebuilt.
     */
    public final InstallPermissionViewModel state;

    /**
     * The view model comes first and the kind second, the reverse of the field order.
     */
    public InstallPermissionBodies(InstallPermissionViewModel installPermissionViewModel, int i) {
        this.kind = i;
        this.state = installPermissionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind maps to action code as 0→5, 1→6, 2→7, 3→8, 4→9, 5→10 and any other kind→11. Kinds 1
        // and 4 use TextButton, kind 2 uses LinearProgressIndicator and the rest use Button.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two flag bits equal 2 and getSkipping() is true. In that case
                // only skipToGroupEnd() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each case opens a replace group with its own key, and the remembered handler
                    // lives inside that group. endReplaceGroup must run before the button is
                    // emitted.
                    composer.startReplaceGroup(1050184703);
                    InstallPermissionViewModel installPermissionViewModel = this.state;
                    // Compares this view model by identity with the one recorded on the previous
                    // pass of this group.
                    boolean changed = composer.changedInstance(installPermissionViewModel);
                    Object H = composer.rememberedValue();
                    // The InstallPermissionActions is kept in the slot and rebuilt only when changedInstance(state) is true
                    // or the slot holds Composer.Companion.getEmpty(). So one instance is reused across calls with the
                    // same state.
                    if (changed || H == Composer.Companion.getEmpty()) {
                        H = new InstallPermissionActions(installPermissionViewModel, 5);
                        composer.updateRememberedValue(H);
                    }
                    // The slot of this group only ever receives InstallPermissionActions, so the
                    // cast holds.
                    Function0 actionHandler2 = (Function0) H;
                    composer.endReplaceGroup();
                    ButtonKt.Button(actionHandler2, null, false, null, null, null, null, null, null, (Function3) UpdateDialogLabels.installContent, composer, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // The skip test is the same as in kind 0. Only the group key, the action code 6
                // and the label differ.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(1050190557);
                    InstallPermissionViewModel installPermissionViewModel2 = this.state;
                    boolean changed2 = composer2.changedInstance(installPermissionViewModel2);
                    Object H2 = composer2.rememberedValue();
                    if (changed2 || H2 == Composer.Companion.getEmpty()) {
                        H2 = new InstallPermissionActions(installPermissionViewModel2, 6);
                        composer2.updateRememberedValue(H2);
                    }
                    Function0 actionHandler3 = (Function0) H2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(actionHandler3, null, false, null, null, null, null, null, null, (Function3) UpdateDialogLabels.laterContent, composer2, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Modifier.Companion is both the column's own modifier and the base of the
                    // spacer's height modifier.
                    Modifier modifierCompanion = Modifier.Companion;
                    // Kind 2 emits three children in order: LinearProgressIndicator with action 7, an 8-unit
                    // spacer, then the progress text.
                    MeasurePolicy measureLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    // Taken before the node starts, so the hash written into the node below
                    // belongs to this call site.
                    int compositeKey = composer3.getCompoundKeyHash();
                    CompositionLocalMap n = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer3, modifierCompanion);
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This must pair with endNode at the end of the case. Everything emitted in
                    // between becomes a child of this column.
                    composer3.startReusableNode();
                    // On the first composition a node is created from the factory. On later passes
                    // the existing node is reused in place.
                    if (composer3.getInserting()) {
                        composer3.createNode(composeNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // The measure policy and composition locals are applied before the key hash
                    // and the modifier, in the order the node setters are called.
                    JavaBridge.set(composer3, measureLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer3, n, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written when inserting or when it differs from the remembered
                    // value. For example, a stored 17 against a current 23 triggers the update,
                    // and equal values skip it.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compositeKey))) {
                        JavaBridge.updateCompositeKeyHash(compositeKey, composer3, compositeKey, nodeUpdater);
                    }
                    JavaBridge.set(composer3, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The handler is remembered in a group nested inside the column node, after
                    // the node's own setup.
                    composer3.startReplaceGroup(1050203002);
                    InstallPermissionViewModel installPermissionViewModel3 = this.state;
                    boolean changed3 = composer3.changedInstance(installPermissionViewModel3);
                    Object H3 = composer3.rememberedValue();
                    if (changed3 || H3 == Composer.Companion.getEmpty()) {
                        H3 = new InstallPermissionActions(installPermissionViewModel3, 7);
                        composer3.updateRememberedValue(H3);
                    }
                    Function0 actionHandler4 = (Function0) H3;
                    composer3.endReplaceGroup();
                    // The remembered handler is the first argument. The indicator fills the
                    // column's full width, at a fraction of 1.0.
                    JavaBridge.LinearProgressIndicator(actionHandler4, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, null, composer3, 48, 124);
                    SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 8), composer3, 0);
                    // progress goes through Number.intValue(), so 42 shows as "42%" and a
                    // fractional value is truncated, 42.9 also showing "42%".
                    JavaBridge.Text(((Number) installPermissionViewModel3.progress.getValue()).intValue() + "%", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    // Closes the column node opened by startReusableNode. It must come after all
                    // three children.
                    composer3.endNode();
                    return Unit.INSTANCE;
                }
                // On the skipped path the column node is not touched, so it keeps its children
                // from the last pass.
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Same remember pattern as kind 0, with code 8, drawn as a Button with the
                    // open-settings label.
                    composer4.startReplaceGroup(1589618379);
                    InstallPermissionViewModel installPermissionViewModel4 = this.state;
                    boolean changed4 = composer4.changedInstance(installPermissionViewModel4);
                    Object H4 = composer4.rememberedValue();
                    if (changed4 || H4 == Composer.Companion.getEmpty()) {
                        H4 = new InstallPermissionActions(installPermissionViewModel4, 8);
                        composer4.updateRememberedValue(H4);
                    }
                    Function0 actionHandler5 = (Function0) H4;
                    composer4.endReplaceGroup();
                    ButtonKt.Button(actionHandler5, null, false, null, null, null, null, null, null, (Function3) UpdateDialogLabels.openSettingsContent, composer4, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Same remember pattern, with code 9, drawn as a TextButton with the cancel
                    // label.
                    composer5.startReplaceGroup(1589624479);
                    InstallPermissionViewModel installPermissionViewModel5 = this.state;
                    boolean changed5 = composer5.changedInstance(installPermissionViewModel5);
                    Object H5 = composer5.rememberedValue();
                    if (changed5 || H5 == Composer.Companion.getEmpty()) {
                        H5 = new InstallPermissionActions(installPermissionViewModel5, 9);
                        composer5.updateRememberedValue(H5);
                    }
                    Function0 actionHandler6 = (Function0) H5;
                    composer5.endReplaceGroup();
                    ButtonKt.TextButton(actionHandler6, null, false, null, null, null, null, null, null, (Function3) UpdateDialogLabels.cancelContent, composer5, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Same remember pattern, with code 10, drawn as a Button with the got-it
                    // label.
                    composer6.startReplaceGroup(1050245465);
                    InstallPermissionViewModel installPermissionViewModel6 = this.state;
                    boolean changed6 = composer6.changedInstance(installPermissionViewModel6);
                    Object H6 = composer6.rememberedValue();
                    if (changed6 || H6 == Composer.Companion.getEmpty()) {
                        H6 = new InstallPermissionActions(installPermissionViewModel6, 10);
                        composer6.updateRememberedValue(H6);
                    }
                    Function0 actionHandler7 = (Function0) H6;
                    composer6.endReplaceGroup();
                    ButtonKt.Button(actionHandler7, null, false, null, null, null, null, null, null, (Function3) UpdateDialogLabels.gotItContent, composer6, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            // Any kind above 5 lands here as well as 6, and all of them show okContent
            // with code 11.
            default:
                // Also reached for negative kinds, since every int outside 0–5 falls through to
                // this branch.
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    composer7.startReplaceGroup(1589647709);
                    InstallPermissionViewModel installPermissionViewModel7 = this.state;
                    boolean changed7 = composer7.changedInstance(installPermissionViewModel7);
                    Object H7 = composer7.rememberedValue();
                    if (changed7 || H7 == Composer.Companion.getEmpty()) {
                        H7 = new InstallPermissionActions(installPermissionViewModel7, 11);
                        composer7.updateRememberedValue(H7);
                    }
                    Function0 actionHandler8 = (Function0) H7;
                    composer7.endReplaceGroup();
                    ButtonKt.Button(actionHandler8, null, false, null, null, null, null, null, null, (Function3) UpdateDialogLabels.okContent, composer7, 805306368, 510);
                    return Unit.INSTANCE;
                }
                // On the skipped path nothing remembered is read or written, so the slot keeps its
                // earlier handler.
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
