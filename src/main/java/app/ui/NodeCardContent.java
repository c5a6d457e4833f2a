/*
 * Renders a host node card through a single Compose Function3 whose branch is chosen by mode. The
 * outer branch runs as a lazy list item. It reads the theme colour scheme and builds a full-width
 * Card whose content is a remembered lambda wrapping a mode 0 instance for the same node. Mode 0
 * then emits a row layout node by hand and sets its measure policy, locals, key hash and modifier.
 * It fills the row with a bold title, a spacer and three info rows built from PveNode fields. The
 * two instances share only the final node reference.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.JavaBridge;
import app.text.UptimeFormatter;
import app.util.ByteFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ru.velvomex.homeservices.net.PveNode;

/**
 * Mode 0 draws the body of a host node card (CPU, memory and uptime);
 * any other mode wraps that body in a padded card.
 */
public final class NodeCardContent implements Function3 {
    /**
     * Fixed at construction, so one instance always takes the same branch of invoke.
     */
    public final int mode;
    /**
     * Final reference whose fields are read each time mode 0 composes.
     */
    public final PveNode node;

    public NodeCardContent(PveNode pveNode, int i) {
        this.mode = i;
        this.node = pveNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Mode 0 expects a ColumnScope receiver. Other modes expect a LazyItemScope. A receiver of
        // the wrong type fails with ClassCastException.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$Card");
                // Content runs unless the changed flags masked with 17 equal 16 while the composer
                // is skipping. With flags 16 and a skipping composer the group is skipped; with
                // flags 1 it runs.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifierG = JavaBridge.padding(Modifier.Companion, 14);
                    MeasurePolicy measurePolicyRowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
                    // The key hash is read before startReusableNode so that it matches the value
                    // reconciled below.
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionStateCompositionState = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierG);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new layout node is made from the ComposeUiNode constructor only while
                    // inserting; on recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaBridge.set(composer, measurePolicyRowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer, compositionStateCompositionState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written to the node on insert, or when it differs from the
                    // remembered value, so an unchanged hash causes no update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        JavaBridge.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeUpdater);
                    }
                    JavaBridge.set(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
                    // This is plain string concatenation, so a null name or status shows as the
                    // text null.
                    String str = "\u0425\u043e\u0441\u0442 " + node.node + " \u00b7 " + node.status;
                    TextStyle textStyleH = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    JavaBridge.Text(str, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleH, composer, 196608, 0, 65502);
                    SpacerKt.Spacer(JavaBridge.height(Modifier.Companion, 6), composer, 0);
                    // Load is cpu times 100, truncated toward zero, followed by the maxCpu count.
                    // For example, 0.237 gives 23.7 and then 23.
                    ByteFormatter.infoRow("CPU", ((int) (node.cpu * 100)) + "% \u0438\u0437 " + node.maxCpu + " \u044f\u0434\u0435\u0440", composer, 6);
                    // Used and total memory both go through ByteFormatter.format before being
                    // joined with a slash.
                    ByteFormatter.infoRow("RAM", ByteFormatter.format(node.mem) + " / " + ByteFormatter.format(node.maxMem), composer, 6);
                    ByteFormatter.infoRow("\u0410\u043f\u0442\u0430\u0439\u043c", UptimeFormatter.format(node.uptime), composer, 6);
                    // This closes the node opened by startReusableNode. Every path that starts the node
                    // must reach it, or the group structure stays unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyListScope = (LazyItemScope) obj;
                int intValue2 = ((Number) obj3).intValue();
                Composer composer2 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
                // This is the same skip rule as mode 0, applied to this item's changed flags.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    ColorScheme buttonState = (ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme());
                    // The card gets a width-filling modifier padded by 16 and 4, with the scheme's
                    // surface variant as container colour. The content lambda is remembered under
                    // a fixed key, with a fresh mode 0 instance as its body.
                    CardKt.Card(JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 4), null, JavaBridge.cardColors(JavaBridge.surfaceVariant(buttonState), 0L, 0L, 0L, composer2, 0, 14), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-845932254, true, new NodeCardContent(this.node, 0), composer2, 54), composer2, 196614, 26);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
