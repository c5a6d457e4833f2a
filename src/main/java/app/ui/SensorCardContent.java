/*
 * Renders a host's temperature and cooling card through a Compose Function3 whose branch is chosen
 * by mode. The outer branch runs as a lazy list item. It builds a full-width Card in the surface
 * variant colour, with a remembered lambda wrapping a mode 0 instance for the same HostSensors as
 * content. Mode 0 emits a row layout node by hand, then a bold title, a spacer and up to six
 * optional rows. These are three temperatures formatted by MediaScreens.formatTemperature, an SSD
 * temperature and two fan speeds. Each optional row sits in its own replace group so its presence
 * can change between compositions.
 */
package app.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.JavaBridge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.util.ByteFormatter;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.screens.MediaScreens;
import ru.velvomex.homeservices.net.HostSensors;
import androidx.compose.material3.CardKt;

/**
 * Mode 0 draws the temperature and fan rows of a host, showing only the
 * readings that are present; any other mode wraps them in a padded card.
 */
public final class SensorCardContent implements Function3 {
    /**
     * Set once in the constructor; any value other than 0 selects the card wrapper.
     */
    public final int mode;
    /**
     * Final reference whose nullable readings decide which rows mode 0 emits.
     */
    public final HostSensors $sensors;

    public SensorCardContent(HostSensors hostSensors, int i) {
        this.mode = i;
        this.$sensors = hostSensors;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$Card");
                // Content runs unless the changed flags masked with 17 equal 16 and the composer
                // is skipping; in that case the whole group is skipped.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The node setup matches the host card: the hash is read before startReusableNode, and
                    // the node is created only while inserting.
                    Modifier modifierG = JavaBridge.padding(Modifier.Companion, 14);
                    MeasurePolicy measurePolicyRowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionStateCompositionState = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierG);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaBridge.set(composer, measurePolicyRowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer, compositionStateCompositionState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The node's key hash is written only on insert or when it no longer matches
                    // the remembered value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        JavaBridge.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeUpdater);
                    }
                    JavaBridge.set(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
                    TextStyle textStyleH = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    // The title is a fixed string, styled as bold titleMedium from the current
                    // typography.
                    JavaBridge.Text("\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u0438 \u043e\u0445\u043b\u0430\u0436\u0434\u0435\u043d\u0438\u0435", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleH, composer, 196614, 0, 65502);
                    SpacerKt.Spacer(JavaBridge.height(Modifier.Companion, 6), composer, 0);
                    // This is read once into a local, so every row below uses the same sensor
                    // object.
                    HostSensors hostSensors = this.$sensors;
                    // A null from formatTemperature means the reading is absent. Its row is then left
                    // out, not shown empty.
                    String strFormatValue = MediaScreens.formatTemperature(hostSensors.cpuC);
                    // Each optional row has its own replace group with a distinct key. The group
                    // is opened and closed whether or not the row shows, so the slot structure
                    // stays balanced when a reading appears or disappears.
                    composer.startReplaceGroup(-320739652);
                    if (strFormatValue != null) {
                        ByteFormatter.infoRow("\u041f\u0440\u043e\u0446\u0435\u0441\u0441\u043e\u0440", strFormatValue, composer, 6);
                    }
                    composer.endReplaceGroup();
                    String strFormatValue2 = MediaScreens.formatTemperature(hostSensors.boardC);
                    composer.startReplaceGroup(-320736904);
                    if (strFormatValue2 != null) {
                        ByteFormatter.infoRow("\u041f\u043b\u0430\u0442\u0430", strFormatValue2, composer, 6);
                    }
                    composer.endReplaceGroup();
                    // The third temperature comes from gpuC and follows the same null rule as cpuC
                    // and boardC.
                    String strFormatValue3 = MediaScreens.formatTemperature(hostSensors.gpuC);
                    composer.startReplaceGroup(-320734339);
                    if (strFormatValue3 != null) {
                        ByteFormatter.infoRow("\u0412\u0438\u0434\u0435\u043e\u043a\u0430\u0440\u0442\u0430", strFormatValue3, composer, 6);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-320732004);
                    // The SSD row does not use formatTemperature. Any Number is truncated by
                    // intValue, so a Double 41.8 shows as 41 followed by the unit suffix.
                    Number number = hostSensors.ssdC;
                    if (number != null) {
                        ByteFormatter.infoRow("SSD", number.intValue() + " \u00b0C", composer, 6);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-320729513);
                    // Fan speed is converted through doubleValue and cast to int, which truncates
                    // toward zero. For example, 1234.9 becomes 1234 before the unit suffix.
                    Number number2 = hostSensors.fanCpuRpm;
                    if (number2 != null) {
                        ByteFormatter.infoRow("\u041a\u0443\u043b\u0435\u0440 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u043e\u0440\u0430", ((int) number2.doubleValue()) + " \u043e\u0431/\u043c\u0438\u043d", composer, 6);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-320726157);
                    // The case fan row works the same way and is omitted when fanCaseRpm is null.
                    Number number3 = hostSensors.fanCaseRpm;
                    if (number3 != null) {
                        ByteFormatter.infoRow("\u041a\u0443\u043b\u0435\u0440\u044b \u0442\u0443\u043c\u0431\u044b", ((int) number3.doubleValue()) + " \u043e\u0431/\u043c\u0438\u043d", composer, 6);
                    }
                    composer.endReplaceGroup();
                    // This closes the node opened by startReusableNode. The inner groups above must
                    // already be balanced.
                    composer.endNode();
                } else {
                    // Skipping jumps over all the groups above, including the optional rows.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyListScope = (LazyItemScope) obj;
                int intValue2 = ((Number) obj3).intValue();
                Composer composer2 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
                // This is the same skip rule as mode 0, applied to the item's changed flags.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    ColorScheme buttonState = (ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme());
                    // The card fills the width with padding of 16 and 4 and takes the surface
                    // variant colour. Its content is a lambda remembered under a fixed key and
                    // built from a mode 0 instance sharing these sensors.
                    CardKt.Card(JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 4), null, JavaBridge.cardColors(JavaBridge.surfaceVariant(buttonState), 0L, 0L, 0L, composer2, 0, 14), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-201260535, true, new SensorCardContent(this.$sensors, 0), composer2, 54), composer2, 196614, 26);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
