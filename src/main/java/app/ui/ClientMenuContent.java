/*
 * Serves two pieces of one client dialog, chosen by selector: 0 builds the confirm button and 1
 * builds the form column. Both share the MutableState fields, but the two constructors store them
 * crosswise, and onSaveOrClient holds either the save callback or a NetClient. Each branch skips
 * when its flags allow. Handlers are remembered and keyed on the state objects they use, so
 * recomposition reuses them until one of those objects changes.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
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
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.velvomex.homeservices.net.NetClient;

// Диалог клиента сети: кнопка подтверждения и форма с полями, переключателем «Телефон» и адресом клиента.
public final class ClientMenuContent implements Function2 {

    /**
     * Fixed at 0 or 1 by whichever constructor ran. invoke switches on it, and any value other
     * than 0 takes the form branch.
     */
    public final int selector;
    /**
     * Holds a Function3 for selector 0 and a NetClient for selector 1. invoke casts it by
     * selector, so that pairing must hold.
     */
    public final Object onSaveOrClient;
    /**
     * For selector 1 this must hold a Boolean, which is read as the switch state. For selector 0
     * it is only passed to SubmitAction.
     */
    public final MutableState ownerOrPhoneState;
    public final MutableState nameState;
    /**
     * For selector 1 this holds the String edited in the second text field, which appears only
     * while the switch is on.
     */
    public final MutableState phoneOrOwnerState;

    public ClientMenuContent(Function3 onSave, MutableState nameState, MutableState phoneState, MutableState ownerState) {
        this.selector = 0;
        this.onSaveOrClient = onSave;
        this.nameState = nameState;
        this.phoneOrOwnerState = phoneState;
        this.ownerOrPhoneState = ownerState;
    }

    /**
     * Stored by position: the second argument becomes phoneOrOwnerState and the fourth becomes
     * ownerOrPhoneState, which branch 1 reads as the text value and the switch value respectively.
     */
    public ClientMenuContent(MutableState nameState, MutableState ownerState, NetClient netClient, MutableState phoneState) {
        this.selector = 1;
        this.nameState = nameState;
        this.phoneOrOwnerState = ownerState;
        this.onSaveOrClient = netClient;
        this.ownerOrPhoneState = phoneState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                // Emission is skipped only when the low two bits of the flags equal 2 and the
                // composer permits skipping. In every other case the button is emitted again.
                if (((((Number) obj2).intValue()) & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(200822309);
                    Function3 onSave = (Function3) this.onSaveOrClient;
                    // Each captured value is compared with its previous one. The OR of the results
                    // means a change in any of the four rebuilds SubmitAction.
                    boolean changedSelector = composer.changed(onSave);
                    MutableState mutableState = this.nameState;
                    boolean changed = changedSelector | composer.changed(mutableState);
                    MutableState mutableState2 = this.phoneOrOwnerState;
                    boolean changed2 = changed | composer.changed(mutableState2);
                    MutableState mutableState3 = this.ownerOrPhoneState;
                    boolean changed3 = changed2 | composer.changed(mutableState3);
                    Object rememberedValue = composer.rememberedValue();
                    // On first composition the slot holds Composer's empty marker, so SubmitAction
                    // is created and stored. Later passes reuse it as long as none of the four
                    // values changed.
                    if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SubmitAction(onSave, mutableState, mutableState2, mutableState3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 actionHandler = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The button is enabled only while the name is not blank, so an empty name and
                    // an all-spaces name both keep it disabled.
                    ButtonKt.Button(actionHandler, null, !StringsKt.isBlank((String) mutableState.getValue()), null, null, null, null, null, null, (Function3) DeviceDialogLabels.confirmButtonContent, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if (((((Number) obj2).intValue()) & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier companion = Modifier.Companion;
                    // A Column is built by hand: the measure policy is computed, a node is created
                    // or reused, and then the policy, composition locals, key hash and modifier
                    // are set on the node.
                    MeasurePolicy measurePolicyRowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionState = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierOf = ComposedModifierKt.materializeModifier(composer2, companion);
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    // A new node is created only while inserting. Otherwise the node already at
                    // this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 nodeUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaBridge.set(composer2, measurePolicyRowMeasurePolicy, nodeUpdater);
                    Function2 nodeUpdater2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaBridge.set(composer2, currentCompositionState, nodeUpdater2);
                    Function2 nodeUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or when the remembered
                    // value differs from the current hash.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        JavaBridge.updateCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, nodeUpdater3);
                    }
                    Function2 nodeUpdater4 = ComposeUiNode.Companion.getSetModifier();
                    JavaBridge.set(composer2, modifierOf, nodeUpdater4);
                    MutableState mutableState4 = this.nameState;
                    String str = (String) mutableState4.getValue();
                    // Both text fields share this modifier, so each one fills the column's width.
                    Modifier fillElementC = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    composer2.startReplaceGroup(-2050787260);
                    // The setter with tag 4 is rebuilt only when nameState refers to a different
                    // object.
                    boolean changed4 = composer2.changed(mutableState4);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new StateArgumentSetter(mutableState4, 4);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 singleHandler = (Function1) rememberedValue2;
                    composer2.endReplaceGroup();
                    // The field shows the name read above, and each edit goes to the remembered
                    // StateArgumentSetter built over nameState.
                    OutlinedTextFieldKt.OutlinedTextField(str, singleHandler, fillElementC, false, false, null, (Function2) DeviceDialogLabels.deviceNameLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0, 8257464);
                    SpacerKt.Spacer(JavaBridge.height(companion, 12), composer2, 0);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // A Row node for the switch and its caption is built the same way, reusing the
                    // column's node factory and updaters.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
                    int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionState2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierOf2 = ComposedModifierKt.materializeModifier(composer2, companion);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    JavaBridge.set(composer2, rowMeasurePolicy, nodeUpdater);
                    JavaBridge.set(composer2, currentCompositionState2, nodeUpdater2);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        JavaBridge.updateCompositeKeyHash(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, nodeUpdater3);
                    }
                    JavaBridge.set(composer2, modifierOf2, nodeUpdater4);
                    MutableState mutableState5 = this.ownerOrPhoneState;
                    // The switch reads the Boolean here, and the same state is read again below to
                    // decide whether the second field appears.
                    boolean zBooleanValue = ((Boolean) mutableState5.getValue()).booleanValue();
                    composer2.startReplaceGroup(1479510052);
                    boolean changed5 = composer2.changed(mutableState5);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed5 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new StateArgumentSetter(mutableState5, 5);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    composer2.endReplaceGroup();
                    // Each toggle goes to the StateArgumentSetter with tag 5, built over
                    // ownerOrPhoneState.
                    SwitchKt.Switch(zBooleanValue, (Function1) rememberedValue3, null, null, false, null, null, composer2, 0, 124);
                    SpacerKt.Spacer(JavaBridge.width(Modifier.Companion, 10), composer2, 0);
                    JavaBridge.Text("Телефон — показывать в «Кто дома»", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    // This closes the row. The column stays open until the final endNode.
                    composer2.endNode();
                    // The replace group wraps the optional field, so its slots stay separate
                    // whether the switch is on or off.
                    composer2.startReplaceGroup(-2050766522);
                    // For example, with the switch off only the 8 dp spacer and the address line
                    // follow the row.
                    if (((Boolean) mutableState5.getValue()).booleanValue()) {
                        SpacerKt.Spacer(JavaBridge.height(companion, 8), composer2, 0);
                        MutableState mutableState6 = this.phoneOrOwnerState;
                        String str2 = (String) mutableState6.getValue();
                        composer2.startReplaceGroup(-2050760250);
                        boolean changed6 = composer2.changed(mutableState6);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changed6 || rememberedValue4 == Composer.Companion.getEmpty()) {
                            rememberedValue4 = new StateArgumentSetter(mutableState6, 6);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        Function1 singleHandler2 = (Function1) rememberedValue4;
                        composer2.endReplaceGroup();
                        OutlinedTextFieldKt.OutlinedTextField(str2, singleHandler2, fillElementC, false, false, null, (Function2) DeviceDialogLabels.phoneOwnerLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0, 8257464);
                    }
                    composer2.endReplaceGroup();
                    SpacerKt.Spacer(JavaBridge.height(companion, 8), composer2, 0);
                    NetClient netClient = (NetClient) this.onSaveOrClient;
                    // The ip and mac of the NetClient are joined with a middle dot and shown as
                    // read-only text.
                    String str3 = netClient.ip + " · " + netClient.mac;
                    TextStyle subtitleStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // The colour comes from the current ColorScheme and the style is bodySmall
                    // from the current Typography, both read through composition locals.
                    JavaBridge.Text(str3, null, JavaBridge.onSurfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65530);
                    // This closes the column opened at the start of this branch.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
