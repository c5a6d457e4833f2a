package app.ui;

import material.ButtonState;
import material.ButtonStateKey;
import runtime.Composer;
import runtime.CompositionState;
import runtime.Updater;
import lambdas.ComposableLambdaFactory;
import composeui.Alignments;
import composeui.LayoutComposer;
import composeui.Modifier;
import composeui.ModifierCompanion;
import layout.Arrangement;
import layout.CardScope;
import layout.MeasurePolicy;
import layout.RowLayout;
import layout.SpacerHelper;
import node.ComposeDensity;
import node.ComposeNodeFactory;
import node.ComposeNodes;
import node.NodeUpdater;
import helpers.ComposeUtils;
import jvm.Intrinsics;
import text.TextStyle;
import material.LocalTypography;
import material.MessageBar;
import material.NodeState;
import functions.ContentFunction3;
import core.Unit;
import screens.ByteFormatter;
import lazy.LazyListScope;
import media.MediaScreens;
import ru.velvomex.homeservices.net.HostSensors;

/**
 * Mode 0 draws the temperature and fan rows of a host, showing only the
 * readings that are present; any other mode wraps them in a padded card.
 */
public final class SensorCardContent implements ContentFunction3 {
    public final int mode;
    public final HostSensors $s;

    public SensorCardContent(HostSensors hostSensors, int i) {
        this.mode = i;
        this.$s = hostSensors;
    }

    @Override // functions.ContentFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((CardScope) obj, "$this$Card");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The node setup matches the host card: the hash is read before startNode, and
                    // the node is created only while inserting.
                    Modifier modifierG = androidx.compose.foundation.layout.b_2.g(ModifierCompanion.companion, 14);
                    MeasurePolicy measurePolicyRowMeasure = RowLayout.rowMeasure(Arrangement.start, Alignments.centerVertically, composer, 0);
                    int currentCompositeKeyHash = composer.currentCompositeKeyHash;
                    CompositionState compositionStateCompositionState = composer.compositionState();
                    Modifier modifierMaterialize = LayoutComposer.materialize(composer, modifierG);
                    ComposeDensity.instance.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodes.ctor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, measurePolicyRowMeasure, ComposeNodes.setMeasurePolicy);
                    Updater.set(composer, compositionStateCompositionState, ComposeNodes.setDensity);
                    NodeUpdater nodeUpdater = ComposeNodes.updater;
                    // The hash is reconciled on insertion or when the remembered value differs
                    // from the current key hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposeUtils.reconcile(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeUpdater);
                    }
                    Updater.set(composer, modifierMaterialize, ComposeNodes.setModifier);
                    TextStyle textStyleH = ((NodeState) composer.consume(LocalTypography.key)).titleStyle;
                    MessageBar.text("\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u0438 \u043e\u0445\u043b\u0430\u0436\u0434\u0435\u043d\u0438\u0435", null, 0L, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleH, composer, 196614, 0, 65502);
                    SpacerHelper.spacer(composer, androidx.compose.foundation.layout.c_2.b(ModifierCompanion.companion, 6));
                    HostSensors hostSensors = this.$s;
                    // A null from formatValue means the reading is absent. Its row is then left
                    // out, not shown empty.
                    String strFormatValue = MediaScreens.formatValue(hostSensors.cpuC);
                    // Each optional row sits in its own replaceable group with a distinct key. A
                    // reading can appear or vanish between recompositions without shifting the
                    // slots of the rows after it.
                    composer.startReplaceableGroup(-320739652);
                    if (strFormatValue != null) {
                        ByteFormatter.infoRow("\u041f\u0440\u043e\u0446\u0435\u0441\u0441\u043e\u0440", strFormatValue, composer, 6);
                    }
                    composer.endGroup(false);
                    String strFormatValue2 = MediaScreens.formatValue(hostSensors.boardC);
                    composer.startReplaceableGroup(-320736904);
                    if (strFormatValue2 != null) {
                        ByteFormatter.infoRow("\u041f\u043b\u0430\u0442\u0430", strFormatValue2, composer, 6);
                    }
                    composer.endGroup(false);
                    String strFormatValue3 = MediaScreens.formatValue(hostSensors.gpuC);
                    composer.startReplaceableGroup(-320734339);
                    if (strFormatValue3 != null) {
                        ByteFormatter.infoRow("\u0412\u0438\u0434\u0435\u043e\u043a\u0430\u0440\u0442\u0430", strFormatValue3, composer, 6);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-320732004);
                    // This reading is formatted inline as a whole number. Any fraction is dropped
                    // by intValue.
                    Number number = hostSensors.ssdC;
                    if (number != null) {
                        ByteFormatter.infoRow("SSD", number.intValue() + " \u00b0C", composer, 6);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-320729513);
                    Number number2 = hostSensors.fanCpuRpm;
                    if (number2 != null) {
                        // The RPM value is truncated toward zero. For example, 1234.9 shows as
                        // 1234.
                        ByteFormatter.infoRow("\u041a\u0443\u043b\u0435\u0440 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u043e\u0440\u0430", ((int) number2.doubleValue()) + " \u043e\u0431/\u043c\u0438\u043d", composer, 6);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-320726157);
                    // A null fan reading leaves its group empty but still opened and closed, so
                    // the group count stays the same.
                    Number number3 = hostSensors.fanCaseRpm;
                    if (number3 != null) {
                        ByteFormatter.infoRow("\u041a\u0443\u043b\u0435\u0440\u044b \u0442\u0443\u043c\u0431\u044b", ((int) number3.doubleValue()) + " \u043e\u0431/\u043c\u0438\u043d", composer, 6);
                    }
                    composer.endGroup(false);
                    // This closes the node opened by startNode. The inner groups above must
                    // already be balanced.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                int intValue2 = ((Number) obj3).intValue();
                Composer composer2 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
                // The same skip rule as mode 0 applies, with the flags in the third argument.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    ButtonState buttonState = (ButtonState) composer2.consume(ButtonStateKey.key);
                    // The body is mode 0 of this class, remembered under its own fixed key. The
                    // key differs from the host card's, so the two lambdas are never confused.
                    G.o1_2.c(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 16, 4), null, G.o1_2.h(buttonState.disabledColor, composer2, 0), null, null, ComposableLambdaFactory.rememberComposableLambda(-201260535, new SensorCardContent(this.$s, 0), composer2), composer2, 196614);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
