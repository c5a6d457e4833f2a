/*
 * Shows how many clients are online as a card in a lazy list, through composable three-argument
 * lambdas selected by kind. A non-zero kind emits a full-width Card in the surfaceVariant color
 * and passes a kind-0 instance over the same NetState as its content. Kind 0 builds a vertically
 * centred row holding one bold line built from clientsOnline and clientsTotal.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ru.velvomex.homeservices.net.NetState;

public final class NetStateSection implements Function3 {
    /**
     * 0 selects the row inside the card, and any other value selects the card itself.
     */
    public final int kind;
    /**
     * Only its clientsOnline and clientsTotal are read, and only by kind 0.
     */
    public final NetState state;

    /**
     * Takes the state first and the kind second, unlike ClientListSection, which takes the kind
     * first.
     */
    public NetStateSection(NetState netState, int i) {
        this.kind = i;
        this.state = netState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope Card = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // The body runs unless the change bits equal 16 and composer.getSkipping() holds, in which
                // case only M() is called.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // 14 units of padding separate the text from the card edge.
                    Modifier paddedModifier = JavaBridge.padding(Modifier.Companion, 14);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The row starts its children at the start edge and centres them vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The row node is emitted from here to endNode. It is created when inserting
                    // and reused otherwise, then given its measure policy, locals, key hash and
                    // modifier in that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    JavaBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer, currentLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is only rewritten when inserting or when the remembered value
                    // no longer equals the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        JavaBridge.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    JavaBridge.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    NetState netState = this.state;
                    // Example: clientsOnline 3 and clientsTotal 5 give "Клиентов в сети: 3 из 5".
                    String msg = "Клиентов в сети: " + netState.clientsOnline + " из " + netState.clientsTotal;
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    // Set in the theme's titleMedium style and made bold, this text is the only
                    // child of the row.
                    JavaBridge.Text(msg, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                    // Closes the row node. Every path through the body must reach this after
                    // startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // The card fills the available width, with 6 units of padding from
                    // JavaBridge.padding.
                    Modifier cardModifier = JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 6, 1);
                    // The container color comes from the current theme's color scheme via
                    // LocalColorScheme, so it follows theme changes.
                    long cardContainer = JavaBridge.surfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    // The content slot is a new kind-0 instance over this.state, passed through
                    // rememberComposableLambda with a fixed key.
                    CardKt.Card(cardModifier, null, JavaBridge.cardColors(cardContainer, 0L, 0L, 0L, composer2, 0, 14), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1957870365, true, new NetStateSection(this.state, 0), composer2, 54), composer2, 196614, 26);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
