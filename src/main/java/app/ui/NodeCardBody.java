/*
 * Draws the inside of a card for one node. A full-size box gets a vertical gradient from
 * TileColors.neutralPair, a region flag or globe art fills it, and a padded column of texts is
 * laid over it. The column shows the bold title, then a weighted spacer that pushes the rest to
 * the bottom: an online row with a colored dot, the subtitle that alone carries the click, and the
 * optional status and extra lines. Box, column and row are each opened with startReusableNode and
 * configured before their children. They are closed in reverse order, so the flag and the column
 * are both children of the box.
 */
package app.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.JavaBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.screens.FeatureScreens;
import app.torrents.HomeComposables;

/**
 * Card body: a gradient box with a flag or globe icon, then a padded column. The column holds the
 * title, an online row, a clickable subtitle, and optional status and extra lines.
 */
public final class NodeCardBody implements Function3 {
    /**
     * Chooses both the dot color and the online or offline label.
     */
    public final boolean online;
    /**
     * Optional line shown after the subtitle.
     */
    public final String status;
    /**
     * Optional last line of the column.
     */
    public final String extra;
    /**
     * Attached only to the subtitle, through a remembered DelegatingAction.
     */
    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    /**
     * Null selects the globe art instead of a flag.
     */
    public final Region region;


    /**
     * The parameter order differs from the field order: region, title, onClick, subtitle, status,
     * extra, online.
     */
    public NodeCardBody(Region region, String title, Function0 onClick, String subtitle, String status, String extra, boolean online) {
        this.region = region;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.status = status;
        this.extra = extra;
        this.online = online;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The runtime's change flags. Here they only gate the skip check below.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When (changed & 17) is 16 and composer.getSkipping() holds, only composer.skipToGroupEnd() runs and nothing is
        // drawn.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // One full-size modifier serves the gradient box and the flag or art, and it is the
            // base of the padded column. As a result, all three cover the whole card.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // Box with a gradient background
            Object[] colors = new Color[2];
            Pair neutralPair = TileColors.neutralPair;
            colors[0] = neutralPair.getFirst();
            colors[1] = neutralPair.getSecond();
            // The gradient takes the two colors of TileColors.neutralPair, first and then second.
            Modifier backgroundModifier = BackgroundKt.background(fillElement, JavaBridge.verticalGradient(CollectionsKt.listOf((Color[]) colors)), RectangleShapeKt.getRectangleShape(), 1f);
            // Top-start alignment without propagating minimum constraints, so the flag and the
            // column both start at the top-left.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            // One node factory serves the box, the column and the row.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // This node sequence is repeated for the column and the row below. It goes startReusableNode(), then
            // createNode(nodeFactory) if composer.getInserting() is set and useNode() if not, then policy, locals, key hash
            // and modifier, in that order.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.getInserting() is set or the stored value differs from
            // boxKey.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                JavaBridge.updateCompositeKeyHash(boxKey, composer, boxKey, keyHashSetter);
            }
            // The box's modifier is written last, after its policy, locals and key hash, and
            // before its first child.
            JavaBridge.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            Region region = this.region;
            // A null device shows the globe icon instead of a region flag.
            if (region != null) {
                composer.startReplaceGroup(1457402936);
                FeatureScreens.regionFlag(region, fillElement, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1457481459);
                HomeComposables.drawArt(ServiceIcon.Globe, fillElement, composer, 54);
                composer.endReplaceGroup();
            }
            // Column with the texts
            Modifier paddedModifier = JavaBridge.padding(fillElement, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // The column's node opens inside the box and stays open until the second-to-last
            // endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, keyHashSetter);
            }
            JavaBridge.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            // The base text color. The online label, status and extra use a copy of it with 0.92
            // through JavaBridge.copy.
            long textColor = ColorKt.Color(0xFFFFFFFFL);
            Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // The title uses the titleMedium style with bold weight.
            JavaBridge.Text(this.title, null, textColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 2, 0, null, typography.getTitleMedium(), composer, 196992, 3072, 57306);
            // A weight of 1 with fill set takes all free height in the column. This pushes the
            // online row, subtitle and optional lines to the bottom.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), composer, 0);
            // Row with the online dot and label
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                JavaBridge.updateCompositeKeyHash(rowKey, composer, rowKey, keyHashSetter);
            }
            JavaBridge.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // The dot is 8 in size, and its color is chosen only by online.
            BoxKt.Box(JavaBridge.background(JavaBridge.size(modifierCompanion, 8), ColorKt.Color(this.online ? 4286309525L : 4294941322L), RoundedCornerShapeKt.getCircleShape()), composer, 0);
            // Leaves a gap of 7 between the dot and the label.
            SpacerKt.Spacer(JavaBridge.width(Modifier.Companion, 7), composer, 0);
            // Plain fixed labels chosen by online, not looked up from resources.
            String statusLabel = this.online ? "online" : "offline";
            long dimColor = JavaBridge.copy(textColor, 0.92f);
            Typography rowTypography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            JavaBridge.Text(statusLabel, null, dimColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowTypography.getBodySmall(), composer, 384, 0, 65530);
            // The three endNode() calls, here and at the end, match the three startReusableNode() calls that opened
            // the box, column and row.
            composer.endNode();
            // The subtitle takes bodySmall from the current typography and overrides it with
            // semibold weight.
            TextStyle smallStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            FontWeight subtitleWeight = FontWeight.Companion.getSemiBold();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // This group holds only the remembered click wrapper.
            composer.startReplaceGroup(-946044653);
            Function0 onClick = this.onClick;
            // The click wrapper is cached and rebuilt only when onClick changes. Only the subtitle
            // carries the click handler, not the whole card.
            boolean clickChanged = composer.changed(onClick);
            Object cached = composer.rememberedValue();
            if (clickChanged || cached == Composer.Companion.getEmpty()) {
                // Kind 4 of DelegatingAction wraps the current onClick.
                cached = new DelegatingAction(onClick, 4);
                composer.updateRememberedValue(cached);
            }
            Function0 clickAction = (Function0) cached;
            composer.endReplaceGroup();
            // The clickable area spans the full column width, not only the subtitle text.
            Modifier subtitleModifier = JavaBridge.padding(JavaBridge.clickable(fillWidth, false, null, clickAction, 7), 0.0f, 2, 1);
            JavaBridge.Text(this.subtitle, subtitleModifier, textColor, 0L, null, subtitleWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, smallStyle, composer, 196992, 3072, 57304);
            composer.startReplaceGroup(-946040658);
            String statusText = this.status;
            // Status and extra are each wrapped in their own composer.startReplaceGroup(...) and composer.endReplaceGroup()
            // pair whether or not the text is null. A null text draws nothing.
            if (statusText != null) {
                // Drawn with the same dimmed color and bodySmall style as the online label.
                JavaBridge.Text(statusText, null, JavaBridge.copy(textColor, 0.92f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 384, 3072, 57338);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-946031058);
            String extraText = this.extra;
            if (extraText != null) {
                JavaBridge.Text(extraText, null, JavaBridge.copy(textColor, 0.92f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 384, 3072, 57338);
            }
            composer.endReplaceGroup();
            // The column closes before the box because the column is the box's child.
            composer.endNode();
            composer.endNode();
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
