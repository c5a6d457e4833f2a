package app.ui;

import runtime.Composer;
import runtime.CompositionState;
import runtime.Updater;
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
import material.ButtonState;
import material.ButtonStateKey;
import material.LocalTypography;
import material.MessageBar;
import material.NodeState;
import lambdas.ComposableLambdaFactory;
import functions.ContentFunction3;
import core.Unit;
import screens.ByteFormatter;
import lazy.LazyListScope;
import format.UptimeFormatter;
import ru.velvomex.homeservices.net.PveNode;

/**
 * Mode 0 draws the body of a host node card (CPU, memory and uptime);
 * any other mode wraps that body in a padded card.
 */
public final class NodeCardContent implements ContentFunction3 {
    public final int mode;
    public final PveNode node;

    /**
     * The mode decides how invoke reads its arguments. Any value other than 0 takes the
     * card-wrapping branch.
     */
    public NodeCardContent(PveNode pveNode, int i) {
        this.mode = i;
        this.node = pveNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Mode 0 expects a CardScope receiver. Other modes expect a LazyListScope. A receiver of
        // the wrong type fails with ClassCastException.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((CardScope) obj, "$this$Card");
                // The body is skipped only when the masked change flags equal exactly 16 and the
                // composer allows skipping. In every other case it is emitted again.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifierG = androidx.compose.foundation.layout.b_2.g(ModifierCompanion.companion, 14);
                    MeasurePolicy measurePolicyRowMeasure = RowLayout.rowMeasure(Arrangement.start, Alignments.centerVertically, composer, 0);
                    // The key hash is read before startNode so that it matches the value
                    // reconciled below.
                    int currentCompositeKeyHash = composer.currentCompositeKeyHash;
                    CompositionState compositionStateCompositionState = composer.compositionState();
                    Modifier modifierMaterialize = LayoutComposer.materialize(composer, modifierG);
                    ComposeDensity.instance.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodes.ctor;
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, so the updaters below apply to whichever one is current.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, measurePolicyRowMeasure, ComposeNodes.setMeasurePolicy);
                    Updater.set(composer, compositionStateCompositionState, ComposeNodes.setDensity);
                    NodeUpdater nodeUpdater = ComposeNodes.updater;
                    // The key hash is reconciled on first insertion, or when the remembered value
                    // no longer equals the current hash. Otherwise the step is skipped.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposeUtils.reconcile(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeUpdater);
                    }
                    Updater.set(composer, modifierMaterialize, ComposeNodes.setModifier);
                    // The title joins the node name and status as strings. A null field appears as
                    // "null", not as an error.
                    String str = "\u0425\u043e\u0441\u0442 " + node.node + " \u00b7 " + node.status;
                    TextStyle textStyleH = ((NodeState) composer.consume(LocalTypography.key)).titleStyle;
                    MessageBar.text(str, null, 0L, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleH, composer, 196608, 0, 65502);
                    SpacerHelper.spacer(composer, androidx.compose.foundation.layout.c_2.b(ModifierCompanion.companion, 6));
                    // The percentage is truncated, not rounded. For example, cpu 0.457 shows as
                    // 45.
                    ByteFormatter.infoRow("CPU", ((int) (node.cpu * 100)) + "% \u0438\u0437 " + node.maxCpu + " \u044f\u0434\u0435\u0440", composer, 6);
                    ByteFormatter.infoRow("RAM", ByteFormatter.format(node.mem) + " / " + ByteFormatter.format(node.maxMem), composer, 6);
                    ByteFormatter.infoRow("\u0410\u043f\u0442\u0430\u0439\u043c", UptimeFormatter.format(node.uptime), composer, 6);
                    // This closes the node opened by startNode. Every path that starts the node
                    // must reach it, or the group structure stays unbalanced.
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
                // The same skip rule as mode 0 applies here, with the flags arriving in the third
                // argument.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    ButtonState buttonState = (ButtonState) composer2.consume(ButtonStateKey.key);
                    // Mode 0 of this class draws the card content, and it is remembered under a
                    // fixed key. Changing that key makes the remembered lambda a different one.
                    G.o1_2.c(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 16, 4), null, G.o1_2.h(buttonState.contentColor, composer2, 0), null, null, ComposableLambdaFactory.rememberComposableLambda(-845932254, new NodeCardContent(this.node, 0), composer2), composer2, 196614);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
