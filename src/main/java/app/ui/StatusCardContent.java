/*
 * Builds two kinds of composable card content, selected by kind. Kind 0 is a lazy-list item that
 * shows MediaScreens.RouterCard for a NetState, with a retry handler only when enabled is true.
 * Kind 1 fills a card for one ClientInfo: a header row with a status dot, the email and a status
 * word, an optional usage bar, a traffic and expiry line, and inbound chips labelled from the
 * PanelViewModel's inboundRemarks. Both kinds close every group and node they open on the same
 * path that opened it.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.descriptors.ValueSupplier;
import app.api.ClientInfo;
import app.screens.FeatureScreens;
import app.screens.MediaScreens;
import app.util.ByteFormatter;
import ru.velvomex.homeservices.net.NetState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.compose.JavaBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

/**
 * kind selects the body. With 0, state is a NetState and action is a single-argument handler. With
 * 1, state is a ClientInfo and action is a PanelViewModel.
 */
public final class StatusCardContent implements Function3 {
    /**
     * Fixed by the constructor used: 0 from the NetState one, 1 from the ClientInfo one. invoke
     * treats every value other than 0 as the card body.
     */
    public final int kind;
    /**
     * Typed as Object so one field serves both constructors. invoke casts it back according to
     * kind.
     */
    public final Object state;
    /**
     * Holds either the single-argument handler wrapped into a retry action or the PanelViewModel
     * whose inboundRemarks label the chips.
     */
    public final Object action;
    /**
     * In kind 0 it decides whether RouterCard gets a retry handler. In kind 1 it picks the status
     * dot color.
     */
    public final boolean enabled;

    public StatusCardContent(NetState netState, boolean z, Function1 singleHandler) {
        this.kind = 0;
        this.state = netState;
        this.enabled = z;
        this.action = singleHandler;
    }

    /**
     * The argument order differs from the other constructor: state, view model, then flag.
     */
    public StatusCardContent(ClientInfo keyValue, PanelViewModel viewModel, boolean z) {
        this.kind = 1;
        this.state = keyValue;
        this.action = viewModel;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs unless the change bits equal 16 and composer.getSkipping() holds. Otherwise
                // skipToGroupEnd() is called and nothing is emitted.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Each startReplaceGroup(...) here is matched by an endReplaceGroup() on the same path. Adding an early
                    // return between them breaks that pairing.
                    composer.startReplaceGroup(-93538890);
                    Function0 onRetry = null;
                    // When enabled is false, onRetry stays null and the inner group is never
                    // opened. The outer group around this if keeps the conditional part in its own
                    // group.
                    if (this.enabled) {
                        composer.startReplaceGroup(-93537873);
                        // changed compares by equals, so a new handler that equals the old one
                        // keeps the remembered RouterCommands.
                        boolean z = composer.changed(this.action);
                        Object rememberedValue = composer.rememberedValue();
                        if (z || rememberedValue == Composer.Companion.getEmpty()) {
                            // RouterCommands code 0 wraps the single-argument handler as the
                            // no-argument onRetry.
                            rememberedValue = new RouterCommands(0, (Function1) this.action);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        onRetry = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    NetState netState = (NetState) this.state;
                    MediaScreens.RouterCard(netState, onRetry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope Card = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    Modifier modifierCompanion = Modifier.Companion;
                    // 12 units of padding inside the card for the whole column.
                    Modifier paddedModifier = JavaBridge.padding(modifierCompanion, 12);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column node. It is closed by the endNode at the end of this
                    // branch, after the inner row node has been closed.
                    composer2.startReusableNode();
                    // When composer2.getInserting() is true, a new node is built from constructor. Otherwise the
                    // existing one is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaBridge.set(composer2, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaBridge.set(composer2, currentLocalMap, setResolvedCompositionLocals);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered hash
                    // differs.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        JavaBridge.updateCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaBridge.set(composer2, materializedModifier, setModifier);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The header row centres its children vertically and starts at the start edge.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
                    int currentCompositeKeyHash3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    // Opens the inner row node with the same constructor and setters as the
                    // column. The first endNode below closes it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    JavaBridge.set(composer2, rowMeasurePolicy, setMeasurePolicy);
                    JavaBridge.set(composer2, currentLocalMap2, setResolvedCompositionLocals);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        JavaBridge.updateCompositeKeyHash(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    JavaBridge.set(composer2, materializedModifier2, setModifier);
                    // A 9-unit circle whose color depends on this.enabled, not on the ClientInfo's
                    // own enable flag used for the status word.
                    BoxKt.Box(JavaBridge.background(JavaBridge.size(modifierCompanion, 9), this.enabled ? ColorKt.Color(4282293071L) : ColorKt.Color(4288585374L), RoundedCornerShapeKt.getCircleShape()), composer2, 0);
                    SpacerKt.Spacer(JavaBridge.width(Modifier.Companion, 8), composer2, 0);
                    ClientInfo keyValue = (ClientInfo) this.state;
                    String str = keyValue.email;
                    ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer2.consume(localTypography)).getTitleSmall();
                    // weight 1 with fill true lets the email take all row space left after the
                    // dot, spacer and status text.
                    JavaBridge.Text(str, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65532);
                    long limit = keyValue.totalGb;
                    long expiresAt = keyValue.expiryTime;
                    boolean isEnabled = keyValue.enable;
                    // Checks run in this order: disabled first, then expiry, then limit. An
                    // expiresAt of 0 or less means no expiry, and a limit of 0 or less means no
                    // limit. For example, enable true, expiryTime 0, totalGb 100 and usedTraffic()
                    // 150 give "лимит исчерпан".
                    String str2 = !isEnabled ? "отключён" : (expiresAt <= 0 || expiresAt >= System.currentTimeMillis()) ? (limit <= 0 || keyValue.usedTraffic() < limit) ? "активен" : "лимит исчерпан" : "истёк срок";
                    TextStyle textStyle = ((Typography) composer2.consume(localTypography)).getBodySmall();
                    composer2.startReplaceGroup(160974162);
                    // The error color marks the same three cases that yield a non-active status
                    // word. An active client gets the fixed color also used for the enabled dot.
                    long primary = (!isEnabled || (expiresAt > 0 && expiresAt < System.currentTimeMillis()) || (limit > 0 && keyValue.usedTraffic() >= limit)) ? JavaBridge.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())) : ColorKt.Color(4282293071L);
                    composer2.endReplaceGroup();
                    JavaBridge.Text(str2, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    // Closes the header row, and the rest of the column follows below it.
                    composer2.endNode();
                    SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 6), composer2, 0);
                    composer2.startReplaceGroup(1834197896);
                    // The progress bar and its spacer appear only when a limit is set, inside
                    // their own replace group.
                    if (limit > 0) {
                        composer2.startReplaceGroup(1834200892);
                        boolean z3 = composer2.changedInstance(keyValue);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (z3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // ValueSupplier code 3 over the ClientInfo supplies the indicator's
                            // progress. It is rebuilt only when a different ClientInfo instance
                            // arrives.
                            rememberedValue2 = new ValueSupplier(3, keyValue);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        composer2.endReplaceGroup();
                        JavaBridge.LinearProgressIndicator((Function0) rememberedValue2, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, null, composer2, 48, 124);
                        SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 4), composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    String downloaded = ByteFormatter.format(keyValue.down);
                    String uploaded = ByteFormatter.format(keyValue.up);
                    // With a limit the line shows " из " plus the formatted limit. Without one it
                    // shows " · безлимит".
                    String str3 = limit > 0 ? HashAndText.concat(" из ", ByteFormatter.format(limit)) : " · безлимит";
                    String expiry = FeatureScreens.expiryText(expiresAt);
                    StringBuilder sb = new StringBuilder("Трафик: ↓");
                    sb.append(downloaded);
                    sb.append(" ↑");
                    sb.append(uploaded);
                    sb.append(str3);
                    // The traffic line joins the arrow-marked down and up counts from
                    // ByteFormatter, the limit part, and the text from
                    // FeatureScreens.expiryText(expiresAt).
                    String msg = HashAndText.append(sb, " · срок: ", expiry);
                    TextStyle bodyTextStyle = ((Typography) composer2.consume(localTypography)).getBodySmall();
                    JavaBridge.Text(msg, null, JavaBridge.onSurfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyTextStyle, composer2, 0, 0, 65530);
                    composer2.startReplaceGroup(1834221247);
                    Object entries = keyValue.inboundIds;
                    // An empty inboundIds list shows no chips and no spacer, but the replace group
                    // is still opened and closed.
                    if (!((Collection) entries).isEmpty()) {
                        SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 8), composer2, 0);
                        PanelViewModel viewModel = (PanelViewModel) this.action;
                        // inboundRemarks is read from the view model on each composition and
                        // passed with the ids to FeatureScreens.inboundChips.
                        FeatureScreens.inboundChips((List) entries, (Map) viewModel.inboundRemarks.getValue(), composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    // Closes the outer column opened before the header row.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
