/*
 * Renders a list of clients inside a card, as composable three-argument lambdas selected by kind.
 * A non-zero kind runs as a lazy-list item: it emits a full-width Card in the primary container
 * color and passes a kind-0 instance over the same clients list as the card's content. Kind 0 runs
 * inside that card and lays out a column with a bold heading followed by one bullet line per
 * client.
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.JavaBridge;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.velvomex.homeservices.net.NetClient;

public final class ClientListSection implements Function3 {
    /**
     * 0 selects the card body, and any other value selects the outer card.
     */
    public final int kind;
    /**
     * Read by kind 0 once per composition of the body. The outer card hands the same list object
     * to the body it creates.
     */
    public final List clients;

    public ClientListSection(int kind, List clients) {
        this.kind = kind;
        this.clients = clients;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope Card = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // Change flags from the caller. Only the bits tested below are used here.
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // The body runs unless the change bits equal 16 and composer.getSkipping() holds, in which
                // case only skipToGroupEnd() is called.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifierCompanion = Modifier.Companion;
                    // A 14-unit padding inside the card, applied through the modifier materialized
                    // below.
                    Modifier paddedModifier = JavaBridge.padding(modifierCompanion, 14);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // From here to endNode the column's layout node is emitted. A new node is
                    // created on first insertion and the existing one is reused on recomposition,
                    // then its measure policy, composition locals, key hash and modifier are
                    // written.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaBridge.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaBridge.set(composer, currentLocalMap, setResolvedCompositionLocals);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, which skips a redundant update on stable
                    // recompositions.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        JavaBridge.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaBridge.set(composer, materializedModifier, setModifier);
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    // The heading uses the theme's titleMedium style, made bold.
                    JavaBridge.Text("Сейчас дома", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 4), composer, 0);
                    // Matched by the endReplaceGroup() after the loop. The loop emits one line per client
                    // in list order.
                    composer.startReplaceGroup(-791620393);
                    Iterator it = this.clients.iterator();
                    while (it.hasNext()) {
                        NetClient netClient = (NetClient) it.next();
                        // A client with an empty person string falls back to displayName(). For
                        // example, person "Kitchen" shows "• Kitchen", while person "" shows "• "
                        // plus displayName().
                        String personName = netClient.person;
                        if (personName.length() == 0) {
                            personName = netClient.displayName();
                        }
                        String msg = "• ".concat(personName);
                        // The body style is read from LocalTypography inside the loop, once per
                        // client.
                        TextStyle itemStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        JavaBridge.Text(msg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemStyle, composer, 0, 0, 65534);
                    }
                    // With an empty clients list only the heading and spacer appear. The replace
                    // group is still opened and closed, so the group structure stays the same.
                    composer.endReplaceGroup();
                    // Closes the column node opened by startReusableNode. Returning before this
                    // would leave the node unbalanced.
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
                    Modifier cardModifier = JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0.0f, 6, 1);
                    long primaryContainer = JavaBridge.primaryContainer((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    // The content slot is a fresh kind-0 instance over this.clients, passed
                    // through rememberComposableLambda with a fixed key.
                    CardKt.Card(cardModifier, null, JavaBridge.cardColors(primaryContainer, 0L, 0L, 0L, composer2, 0, 14), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(442865479, true, new ClientListSection(0, this.clients), composer2, 54), composer2, 196614, 26);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
