/*
 * Renders a host storage summary for a lazy list. The default kind is the list item: a full-width
 * card tinted with the theme's surfaceVariant, whose body is a new instance of this class built
 * from the same disk usage and status with kind 0. Kind 0 is that body: a padded column with a
 * bold heading, a small spacer and up to two stat rows, each drawn only when its value is present.
 * Both kinds read only the values given to the constructor.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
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
import androidx.compose.ui.text.font.FontWeight;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ru.velvomex.homeservices.net.HostStatus;

public final class HostStatusContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 draws the card body, any other value draws the whole card
     * item.
     */
    public final int kind;
    /**
     * Percentage for the first stat row; null omits that row.
     */
    public final Integer diskUsage;
    /**
     * Source of the media row; null, or a null mediaPct, omits that row.
     */
    public final HostStatus status;

    public HostStatusContent(Integer diskUsage, HostStatus status, int kind) {
        this.kind = kind;
        this.diskUsage = diskUsage;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    ColumnScope cardScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // The third argument carries the changed flags. When they give 16 under mask
                    // 17 and the composer may skip, nothing this body depends on has changed, so
                    // the group is skipped and its earlier output kept.
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddedModifier = JavaBridge.padding(Modifier.Companion, 14);
                        // Column layout: children are stacked from the top and aligned to the
                        // start edge, inside the padding set by the modifier built just before.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The key hash, composition locals and materialized modifier are gathered
                        // before the node starts so they can be written to it once it exists.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                        // This reusable node is closed by the final endNode() of this branch. It
                        // is created on first insertion and reused on later passes.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on first insertion, or when the value remembered
                        // at this slot differs, so unchanged passes skip the write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            JavaBridge.updateCompositeKeyHash(keyHash, composer, keyHash, nodeUpdater);
                        }
                        JavaBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The heading is drawn in bold with the theme's titleMedium style, read
                        // from the current composition.
                        JavaBridge.Text("\u0414\u0438\u0441\u043a\u0438", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 196614, 0, 65502);
                        SpacerKt.Spacer(JavaBridge.height(Modifier.Companion, 6), composer, 0);
                        // Each optional row has its own replace group, closed by endReplaceGroup(). A row
                        // appearing or disappearing therefore does not shift the slots after it.
                        composer.startReplaceGroup(1309740147);
                        // Example: a diskUsage of 73 gives a value string made of the fixed prefix
                        // followed by "73%".
                        Number number = this.diskUsage;
                        if (number != null) {
                            app.util.ByteFormatter.statRow("\u0421\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0439 \u0434\u0438\u0441\u043a \u0445\u043e\u0441\u0442\u0430", "\u0437\u0430\u043d\u044f\u0442\u043e " + number.intValue() + "%", composer, 6);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1309743428);
                        HostStatus hostStatus = this.status;
                        // A null status and a status with a null mediaPct both skip the row; known
                        // sizes alone never make it appear.
                        if ((hostStatus != null ? hostStatus.mediaPct : null) != null) {
                            Integer num = hostStatus.mediaPct;
                            Double usedGb = hostStatus.mediaUsedGb;
                            Double sizeGb;
                            String mediaSubtitle;
                            // The size suffix is only shown when both used and total sizes are known
                            if (usedGb != null && (sizeGb = hostStatus.mediaSizeGb) != null) {
                                // Example: used 120.5 and size 500.0 give a suffix starting with "
                                // · 120.5", then a fixed word, "500.0" and a fixed unit; Double's
                                // string form keeps the ".0".
                                mediaSubtitle = " \u00b7 " + usedGb + " \u0438\u0437 " + sizeGb + " \u0413\u0411";
                            } else {
                                mediaSubtitle = "";
                            }
                            app.util.ByteFormatter.statRow("\u041c\u0435\u0434\u0438\u0430\u0442\u0435\u043a\u0430 (\u0412\u041c media)", "\u0437\u0430\u043d\u044f\u0442\u043e " + num + "%" + mediaSubtitle, composer, 6);
                        }
                        composer.endReplaceGroup();
                        // Closes the column node opened before the heading; every path through
                        // this branch that does not skip must reach it.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyListScope = (LazyItemScope) obj;
                    Composer composer2 = (Composer) obj2;
                    Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
                    if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The colour scheme is read from the composition so the card follows the
                        // current theme's surfaceVariant.
                        ColorScheme buttonState = (ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme());
                        // The card body is a remembered composable lambda keyed at this call site;
                        // it wraps a new kind 0 instance carrying this item's diskUsage and
                        // status, so both rows show the values this item was built with.
                        CardKt.Card(JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16, 4), null, JavaBridge.cardColors(JavaBridge.surfaceVariant(buttonState), 0L, 0L, 0L, composer2, 0, 14), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1659603560, true, new HostStatusContent(this.diskUsage, this.status, 0), composer2, 54), composer2, 196614, 26);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
