/*
 * Draws one of three Compose screen bodies from a single Function2 that is called with a Composer
 * and a changed-flags int, and picks the body by mode. Mode 0 lays out a scrolling column: a
 * header row with a title and a switch, then one access-level picker per Feature value, then an
 * optional error line. Mode 1 stacks three full-width outlined text fields. The default mode shows
 * a readiness message, a setup hint and a retry button. User edits reach the MutableState objects
 * held in the fields only through remembered handlers, so each body reads state during composition
 * and changes it from callbacks.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.model.AccessLevel;
import app.model.Feature;
import app.compose.JavaBridge;
import app.screens.UiStateAction;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content for the access list (mode 0), the three text fields (mode 1)
 * and the Home Assistant setup hint (mode 2).
 */
public final class AccessScreenContent implements Function2 {
    /**
     * Chooses the branch of invoke(). The scope/context constructor always sets 2. The four-arg
     * constructor takes the mode as given, and any value other than 0 or 1 falls into the default
     * branch, which casts payload to CoroutineScope and extraState to Context and fails at composition.
     */
    public final int mode;
    /**
     * Read in every mode. It holds the level map in mode 0, the first field's text in mode 1, and
     * the nullable readiness Boolean in the default mode, which also hands it to the retry action.
     */
    public final MutableState state;
    public final Object payload; // CoroutineScope scope (mode 2) or MutableState (other modes)
    public final Object extraState; // Context (mode 2) or MutableState (other modes)


    /**
     * Builds the default-mode instance. The scope and context feed only the retry handler, and
     * state must hold a nullable Boolean.
     */
    public AccessScreenContent(CoroutineScope scope, Context context, MutableState state) {
        this.mode = 2;
        this.payload = scope;
        this.extraState = context;
        this.state = state;
    }

    /**
     * For mode 0, state holds the level-to-access map, secondState the switch flag and thirdState
     * the nullable error text. For mode 1 the three are the first, second and third text field, in
     * that order.
     */
    public AccessScreenContent(MutableState state, MutableState secondState, MutableState thirdState, int mode) {
        this.mode = mode;
        this.state = state;
        this.payload = secondState;
        this.extraState = thirdState;
    }

    /**
     * Always returns Unit and draws only as a side effect on the composer. o must be the Composer
     * and o1 a Number whose low two bits drive the skip check.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // mode is final, so an instance always renders the same body; showing a different body
        // needs a new instance.
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Low bits equal to 2 with composer.getSkipping() true means the inputs are unchanged
                    // and skipping is allowed, so the whole body is skipped with composer.skipToGroupEnd().
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        // The scroll state starts at offset 0 and is remembered, so the scroll
                        // position survives recomposition and the column can grow past the screen.
                        Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        // Children of the column are stacked from the top and aligned to the start
                        // edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The key hash, the current locals and the materialized modifier are read
                        // before the node is started, then written into it by the setters below.
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        // The same node factory is reused for the inner row node.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // On first insertion (composer.getInserting()) a new node comes from the factory;
                        // otherwise the existing node is reused. The setters that follow must run
                        // in this order: measure policy, locals, key, modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaBridge.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaBridge.set(composer, columnLocals, setLocalMap);
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on first insertion or when the remembered
                        // value differs from the current hash, so it is not rewritten on every
                        // recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaBridge.set(composer, columnModifier, setModifier);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The row centers its children vertically, so the title text and the
                        // switch share one axis whatever their heights.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        // The row materializes the bare Modifier, so it adds no scroll or size
                        // constraint of its own.
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaBridge.set(composer, rowPolicy, setMeasurePolicy);
                        JavaBridge.set(composer, rowLocals, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            JavaBridge.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
                        }
                        JavaBridge.set(composer, rowModifier, setModifier);
                        // The text style is read from LocalTypography on each composition, so a
                        // theme change restyles the title.
                        TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        // weight 1f with fill true gives the title all the row width left after
                        // the switch is measured, which pushes the switch to the end edge.
                        JavaBridge.Text("Доступ разрешён (одобрен)",
                                RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 6, 0, 65532);
                        MutableState switchState = (MutableState) payload;
                        // payload must hold a non-null Boolean here, because unboxing null into
                        // checked would throw.
                        boolean checked = (Boolean) switchState.getValue();
                        // Each composer.startReplaceGroup(key) group is paired with composer.endReplaceGroup(). The fixed
                        // keys must stay distinct within this body, or groups from different
                        // places would be matched to each other.
                        composer.startReplaceGroup(1246042440);
                        boolean switchChanged = composer.changed(switchState);
                        Object switchHandler = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The handler is rebuilt only when switchState is a different object than
                        // last time, or when the slot is still empty on first composition.
                        // Otherwise the remembered instance is reused, so Switch receives a stable
                        // callback.
                        if (switchChanged || switchHandler == empty) {
                            switchHandler = new StateArgumentSetter(switchState, 9);
                            composer.updateRememberedValue(switchHandler);
                        }
                        Function1 onCheckedChange = (Function1) switchHandler;
                        composer.endReplaceGroup();
                        SwitchKt.Switch(checked, onCheckedChange, null, null, false, null, null,
                                composer, 0, 124);
                        // Closes the row node, so the spacer and the feature list that follow
                        // become children of the column, not of the row.
                        composer.endNode();
                        SpacerKt.Spacer(JavaBridge.height(modifier, 10), composer, 0);
                        // One replace group wraps the whole loop, so a change in how many Feature
                        // values are drawn stays inside it and does not disturb the error group
                        // after it.
                        composer.startReplaceGroup(1031981417);
                        // Features are drawn in Feature.values() order. Each one is a semi-bold
                        // label, a 4 spacer, a picker and a 12 spacer.
                        for (Feature level : Feature.values()) {
                            String title = level.title;
                            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                            JavaBridge.Text(title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, labelStyle, composer, 196608, 0, 65502);
                            SpacerKt.Spacer(JavaBridge.height(modifier, 4), composer, 0);
                            MutableState levelsState = state;
                            // The map is looked up by Feature, and a missing entry falls back to
                            // AccessLevel.NONE, so with an empty map every picker shows NONE. The
                            // map itself must be non-null, or the get call throws.
                            AccessLevel current = (AccessLevel) ((Map) levelsState.getValue()).get(level);
                            if (current == null) {
                                current = AccessLevel.NONE;
                            }
                            composer.startReplaceGroup(1031989811);
                            // The bitwise | makes both composer.changed calls run every time. With ||
                            // the second call would be skipped, and the slots read afterwards
                            // would shift.
                            boolean levelChanged = composer.changed(levelsState) | composer.changed(level);
                            Object levelHandler = composer.rememberedValue();
                            if (levelChanged || levelHandler == empty) {
                                // Each handler binds its own feature together with the map state,
                                // so a choice made in one picker is routed to that picker's
                                // feature only.
                                levelHandler = new LevelUpdateAction(level, levelsState, 0);
                                composer.updateRememberedValue(levelHandler);
                            }
                            Function1 onPick = (Function1) levelHandler;
                            composer.endReplaceGroup();
                            AuthScreens.showAccessLevelPicker(current, false, onPick, composer, 0);
                            SpacerKt.Spacer(JavaBridge.height(modifier, 12), composer, 0);
                        }
                        composer.endReplaceGroup();
                        // extraState is read on every composition; a null value draws nothing.
                        String error = (String) ((MutableState) this.extraState).getValue();
                        // The conditional error text sits in its own group, so switching between
                        // null and non-null does not shift the slots of anything composed later.
                        composer.startReplaceGroup(1031995665);
                        if (error != null) {
                            // The error text takes the error color of the ColorScheme from
                            // LocalColorScheme.
                            JavaBridge.Text(error, null, JavaBridge.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        }
                        composer.endReplaceGroup();
                        // Closes the column node. Each startReusableNode in this mode is matched
                        // by exactly one endNode.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    // Same skip check as in mode 0: the body runs unless the flags report no
                    // change and the composer allows skipping.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        // Unlike mode 0, this column has no scroll modifier.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaBridge.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
                        }
                        JavaBridge.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                        // All three fields follow one pattern: read the current String, remember a
                        // change handler keyed on the state object, then draw an OutlinedTextField
                        // with a label from EditClientFieldLabels.
                        MutableState firstInput = state;
                        String firstValue = (String) firstInput.getValue();
                        // One fillMaxWidth(1f) modifier is built once and shared by all three
                        // fields.
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        composer.startReplaceGroup(118617914);
                        boolean firstChanged = composer.changed(firstInput);
                        Object firstHandler = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // On first composition the slot is empty, so a handler is created. Later
                        // passes reuse it until firstInput is a different object.
                        if (firstChanged || firstHandler == empty) {
                            firstHandler = new StateArgumentSetter(firstInput, 16);
                            composer.updateRememberedValue(firstHandler);
                        }
                        Function1 onFirstChange = (Function1) firstHandler;
                        composer.endReplaceGroup();
                        OutlinedTextFieldKt.OutlinedTextField(firstValue, onFirstChange, fillMaxWidth, false, false, null,
                                (Function2) EditClientFieldLabels.trafficLimitLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                        // A single spacing value of 8 separates field one from field two and field
                        // two from field three.
                        float spacing = 8;
                        SpacerKt.Spacer(JavaBridge.height(modifier, spacing), composer, 0);
                        MutableState secondInput = (MutableState) payload;
                        String secondValue = (String) secondInput.getValue();
                        // Each field has its own fixed group key, so its remembered handler stays
                        // matched to that field.
                        composer.startReplaceGroup(118630393);
                        boolean secondChanged = composer.changed(secondInput);
                        Object secondHandler = composer.rememberedValue();
                        if (secondChanged || secondHandler == empty) {
                            secondHandler = new StateArgumentSetter(secondInput, 17);
                            composer.updateRememberedValue(secondHandler);
                        }
                        Function1 onSecondChange = (Function1) secondHandler;
                        composer.endReplaceGroup();
                        OutlinedTextFieldKt.OutlinedTextField(secondValue, onSecondChange, fillMaxWidth, false, false, null,
                                (Function2) EditClientFieldLabels.durationLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                        SpacerKt.Spacer(JavaBridge.height(modifier, spacing), composer, 0);
                        MutableState thirdInput = (MutableState) this.extraState;
                        String thirdValue = (String) thirdInput.getValue();
                        composer.startReplaceGroup(118643100);
                        boolean thirdChanged = composer.changed(thirdInput);
                        Object thirdHandler = composer.rememberedValue();
                        if (thirdChanged || thirdHandler == empty) {
                            thirdHandler = new StateArgumentSetter(thirdInput, 18);
                            composer.updateRememberedValue(thirdHandler);
                        }
                        Function1 onThirdChange = (Function1) thirdHandler;
                        composer.endReplaceGroup();
                        OutlinedTextFieldKt.OutlinedTextField(thirdValue, onThirdChange, fillMaxWidth, false, false, null,
                                (Function2) EditClientFieldLabels.commentLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                        // Closes the column node; the three fields and the two spacers are its
                        // children.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // readyState holds a nullable Boolean with three meanings, TRUE, FALSE and
                        // null, and each one selects a different status text.
                        MutableState readyState = state;
                        Boolean ready = (Boolean) readyState.getValue();
                        String message;
                        // The comparison uses equals, so any TRUE value picks the first status
                        // text, FALSE the second, and null falls through to the in-progress text.
                        if (Intrinsics.areEqual(ready, Boolean.TRUE)) {
                            message = "Home Assistant отвечает на 192.168.1.103:8123 (через шлюз), но аккаунт владельца ещё не создан.";
                        } else if (Intrinsics.areEqual(ready, Boolean.FALSE)) {
                            message = "Home Assistant сейчас не отвечает.";
                        } else {
                            if (ready != null) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // A null value is treated as a check that is still in progress.
                            message = "Проверяем доступность…";
                        }
                        // This mode opens no layout node of its own. The status text, the 10
                        // spacer, the setup hint, the 12 spacer and the button are emitted
                        // straight into the caller's layout.
                        JavaBridge.Text(message, null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                        Modifier modifier = Modifier.Companion;
                        SpacerKt.Spacer(JavaBridge.height(modifier, 10), composer, 0);
                        JavaBridge.Text("Сначала создайте аккаунт владельца в веб-интерфейсе Home Assistant из домашней сети (http://192.168.1.103:8123). Управление светом, датчиками и сценами появится во второй версии приложения.",
                                null, 0L, 0L, null, null, null,
                                0L, null, null, 0L,
                                0, false, 0, 0,
                                null, null, composer,
                                6, 0, 131070);
                        SpacerKt.Spacer(JavaBridge.height(modifier, 12), composer, 0);
                        composer.startReplaceGroup(130050405);
                        // changedInstance compares the scope and the context by identity, so the
                        // handler is rebuilt only when one of them is a different object.
                        CoroutineScope scope = (CoroutineScope) payload;
                        boolean scopeChanged = composer.changedInstance(scope);
                        Context context = (Context) extraState;
                        boolean invalid = scopeChanged | composer.changedInstance(context);
                        Object handler = composer.rememberedValue();
                        if (invalid || handler == Composer.Companion.getEmpty()) {
                            // UiStateAction receives readyState along with the scope and context.
                            // This is the same state this body reads to choose its message.
                            handler = new UiStateAction(scope, context, readyState);
                            composer.updateRememberedValue(handler);
                        }
                        Function0 action = (Function0) handler;
                        composer.endReplaceGroup();
                        // OutlinedButton runs the remembered action on click and draws
                        // SmartHomeLabels.checkAgainContent as its content.
                        ButtonKt.OutlinedButton(
                                action,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                (Function3) SmartHomeLabels.checkAgainContent,
                                composer,
                                805306368,
                                510
                        );
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
