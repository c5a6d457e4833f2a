/*
 * Supplies the composable bodies of the traffic screen, with the branch picked by the kind given
 * to the constructor. The kind-1 list item draws a full-width card whose content is a fresh kind-0
 * instance passed through rememberComposableLambda. That content lays out a bold title, an 8-unit
 * spacer and FeatureScreens.TrafficChart, fed from vpnHistory, inside a padded Column node. The
 * remaining branch renders lastError as padded text in the theme's error color. Each branch skips
 * itself when its flags show no change and the composer is skipping.
 */
package app.ui;

import java.util.List;

import app.screens.FeatureScreens;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.JavaBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds three bodies chosen by kind. Kind 0 is the card content with a title and the chart, kind 1
 * is the list item that puts kind 0 inside CardKt.Card, and any other kind shows lastError.
 */
public final class TrafficScreenContent implements Function3 {
    /**
     * Kinds 0 and 1 are matched exactly, and every other value takes the error branch.
     */
    public final int kind;
    public final PanelViewModel viewModel;

    public TrafficScreenContent(PanelViewModel panelViewModel, int i) {
        this.kind = i;
        this.viewModel = panelViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Here the first argument is the ColumnScope from Card rather than a
                // LazyItemScope, so a kind-0 instance works only as Card content; used as a list
                // item, this cast would throw.
                ColumnScope Card = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // When bit 16 is set, bit 1 is clear and getSkipping() is true, only skipToGroupEnd() runs and the title
                // and chart are not emitted.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    // Padding of 14 surrounds the title and chart on all sides.
                    Modifier g = JavaBridge.padding(modifierCompanion, 14);
                    MeasurePolicy measureLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, g);
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node started here is closed by the endNode after TrafficChart, so the
                    // title, spacer and chart are all its children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaBridge.set(composer, measureLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer, n, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        JavaBridge.updateCompositeKeyHash(i, composer, i, nodeUpdater);
                    }
                    JavaBridge.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The title uses the theme's titleMedium style with bold weight.
                    JavaBridge.Text("Трафик по дням · все ноды", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 196614, 0, 65502);
                    SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 8), composer, 0);
                    PanelViewModel panelViewModel2 = this.viewModel;
                    // vpnHistory is read on every call of this body and handed to TrafficChart as a
                    // List.
                    FeatureScreens.TrafficChart((List) panelViewModel2.vpnHistory.getValue(), composer, 0);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The same skip rule as kind 0, applied here to the list item itself.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    PanelViewModel panelViewModel3 = this.viewModel;
                    // A new kind-0 instance on the same viewModel is passed to rememberComposableLambda on each call.
                    // So the card content always reads the current vpnHistory.
                    CardKt.Card(JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13), null, JavaBridge.cardColors(JavaBridge.surfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L, composer2, 0, 14), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1471333832, true, new TrafficScreenContent(panelViewModel3, 0), composer2, 54), composer2, 196614, 26);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    PanelViewModel panelViewModel4 = this.viewModel;
                    // lastError is read each time the item is built and goes through Intrinsics.checkNotNull
                    // before it reaches the text call.
                    String str2 = (String) panelViewModel4.lastError.getValue();
                    // A null lastError throws at this point, so this item must only be added while
                    // an error is present.
                    Intrinsics.checkNotNull(str2);
                    // The text takes the theme's error color and has 16 of padding around it.
                    long j = JavaBridge.error((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                    JavaBridge.Text(str2, JavaBridge.padding(Modifier.Companion, 16), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 131064);
                }
                return Unit.INSTANCE;
        }
    }
}
