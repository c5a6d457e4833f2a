package app.ui;

import ru.velvomex.homeservices.net.HostStatus;

/**
 * Composable body with two modes chosen by kind. Kind 0 draws the disk-usage column. Any other
 * kind draws the card and passes a kind-0 instance in as the card's content.
 */
public final class HostStatusContent implements functions.ContentFunction3 {
    public final int kind;
    public final Integer diskUsage;
    public final HostStatus status;

    public HostStatusContent(Integer diskUsage, HostStatus status, int i4) {
        this.kind = i4;
        this.diskUsage = diskUsage;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    layout.CardScope cardScope = (layout.CardScope) obj;
                    runtime.Composer composer = (runtime.Composer) obj2;
                    checks.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // Skipped only when the changed mask reports no relevant change and the
                    // composer allows skipping. Otherwise the whole column is emitted again.
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        modifier.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier.ModifierCompanion.INSTANCE, 14);
                        layout.ColumnMeasurePolicy measurePolicy = layout.RowLayout.measurePolicy(layout.Arrangement.top, modifier.Alignments.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        runtime.CompositionState locals = composer.currentLocals();
                        modifier.Modifier materialized = modifier.LayoutComposer.materialize(composer, paddedModifier);
                        node.ComposeDensity.INSTANCE.getClass();
                        node.ComposeNodeFactory composeNodeFactory = node.ComposeNodes.constructor;
                        // This reusable node is closed by the final end(true) of this branch. It
                        // is created on first insertion and reused on later passes.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updater.set(composer, measurePolicy, node.ComposeNodes.setMeasurePolicy);
                        runtime.Updater.set(composer, locals, node.ComposeNodes.setLocals);
                        node.NodeUpdater nodeUpdater = node.ComposeNodes.setKeyHash;
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, so an unchanged pass leaves the node as it was.
                        if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            helpers.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, nodeUpdater);
                        }
                        runtime.Updater.set(composer, materialized, node.ComposeNodes.setModifier);
                        material.MessageBar.text("\u0414\u0438\u0441\u043a\u0438", null, 0L, 0L, null, font.FontWeights.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.TypographySet) composer.consume(material.Typography.local)).title, composer, 196614, 0, 65502);
                        layout.SpacerHelper.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier.ModifierCompanion.INSTANCE, 6));
                        // Each optional row has its own replace group, closed by end(false). A row
                        // appearing or disappearing therefore does not shift the slots after it.
                        composer.startReplaceGroup(1309740147);
                        Number number = this.diskUsage;
                        // A null diskUsage leaves out the host disk row entirely. A value of 42
                        // gives a value text ending in "42%".
                        if (number != null) {
                            app.util.ByteFormatter.statRow("\u0421\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0439 \u0434\u0438\u0441\u043a \u0445\u043e\u0441\u0442\u0430", "\u0437\u0430\u043d\u044f\u0442\u043e " + number.intValue() + "%", composer, 6);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(1309743428);
                        HostStatus hostStatus = this.status;
                        // The media row depends only on mediaPct. A null status or a null mediaPct
                        // hides the row.
                        if ((hostStatus != null ? hostStatus.mediaPct : null) != null) {
                            Integer num = hostStatus.mediaPct;
                            Double usedGb = hostStatus.mediaUsedGb;
                            Double sizeGb;
                            String mediaSubtitle;
                            // The size suffix is only shown when both used and total sizes are known
                            if (usedGb != null && (sizeGb = hostStatus.mediaSizeGb) != null) {
                                // The Doubles are joined by string conversion, so 120.0 prints as
                                // "120.0", not "120".
                                mediaSubtitle = " \u00b7 " + usedGb + " \u0438\u0437 " + sizeGb + " \u0413\u0411";
                            } else {
                                mediaSubtitle = "";
                            }
                            app.util.ByteFormatter.statRow("\u041c\u0435\u0434\u0438\u0430\u0442\u0435\u043a\u0430 (\u0412\u041c media)", "\u0437\u0430\u043d\u044f\u0442\u043e " + num + "%" + mediaSubtitle, composer, 6);
                        }
                        composer.end(false);
                        composer.end(true);
                    }
                    return base.Unit.INSTANCE;
                }
            default:
                {
                    lazy.LazyListScope lazyListScope = (lazy.LazyListScope) obj;
                    runtime.Composer composer2 = (runtime.Composer) obj2;
                    checks.Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
                    if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        material.ButtonState buttonState = (material.ButtonState) composer2.consume(material.ButtonStateKey.local);
                        // The card content is a new kind-0 instance with the same diskUsage and
                        // status, so both modes show the same data.
                        material.Dialog.card(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 16, 4), null, material.Dialog.colors(buttonState.cardColor, composer2, 0), null, null, composable.Lambdas.remember(-1659603560, new HostStatusContent(this.diskUsage, this.status, 0), composer2), composer2, 196614);
                    }
                    return base.Unit.INSTANCE;
                }
        }
    }
}
