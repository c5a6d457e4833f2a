/*
 * Draws one of seven Jetpack Compose fragments, chosen by kind: a gradient tile with a status
 * line, a guest card (id, name, running state, memory), a wrap of inbound chips, an inbound card
 * with a client traffic total, a button row with an optional badge, a scrollable strip of sort
 * chips, and a client card. An instance is built once with kind, value and extra and handed to
 * Compose as a three-argument content lambda. Compose then calls invoke with the receiver scope,
 * the Composer and the changed bit flags. Each branch casts value and extra, emits layout nodes
 * straight into the Composer, and reads theme colours and typography through consume. Only the
 * sort strip keeps state across passes: a remembered scroll state and one remembered click handler
 * per chip.
 */
package app.ui;


import app.api.ClientInfo;
import app.api.XuiInbound;
import app.screens.FeatureScreens;
import app.util.ByteFormatter;
import app.ui.SortModeLabel;
import app.serial.ui.UiActionTask;
import app.text.UptimeFormatter;
import app.torrents.HomeComposables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.velvomex.homeservices.net.PveGuest;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

/**
 * Composable content for the panel's cards, chips and buttons; {@code kind} selects which one is drawn.
 */
public final class StatsRenderer implements Function3 {
    /**
     * Picks the branch of invoke. It is fixed at construction, so one instance always draws the
     * same fragment.
     */
    public final int kind;
    /**
     * Main payload for the chosen kind. It is cast without checks inside invoke, so a value of the
     * wrong type fails with ClassCastException only when the fragment is first composed.
     */
    public final Object value;
    /**
     * Second payload, cast per kind like value. Kinds 0 and 4 accept null here. Kind 0 treats null
     * as an unknown state, and kind 4 treats null as no badge.
     */
    public final Object extra;

    /**
     * Parameters come in the order value, kind, extra, which is not the field order. Swapping
     * value and extra at a call site still compiles, but the casts fail later inside invoke.
     */
    public StatsRenderer(Object value, int kind, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Each case casts value and extra to its own pair of types. Kind 0 takes a HomeTile and a
     * nullable TileState. Kind 1 takes a String prefix and a PveGuest. Kind 2 takes a List of
     * numeric ids and a Map from id to label. Kind 3 takes an XuiInbound and an ArrayList of
     * ClientInfo. Kind 4 takes a label String and a nullable badge String. Kind 5 takes a
     * PanelViewModel and the sort callback. Every other kind takes a ClientInfo and a PanelViewModel.
     * Any kind outside 0 to 5 lands in the default branch instead of failing.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        // Each branch returns Unit.INSTANCE, which matches the Unit result Compose expects from a
        // content lambda.
        switch (this.kind) {
            case 0:
                ColumnScope cardScope = (ColumnScope) scope;
                Composer $composer = (Composer) composer;
                // changedFlags must be a Number. Only its int value is used, for the skip test
                // below.
                int changed = ((Number) changedFlags).intValue();
                // Kotlin's Intrinsics throws NullPointerException naming the receiver when the
                // scope argument is null. Every branch starts with this same check, each with its
                // own receiver name.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Mask 17 keeps bits 0 and 4 of changed. The body is skipped only when those bits
                // read exactly 16 (bit 4 set, bit 0 clear) and getSkipping() is also true; then only the
                // else branch's skipToGroupEnd() is called. Every case opens with this same test.
                if ((changed & 17) != 16 || !$composer.getSkipping()) {
                    Modifier modifierCompanion = Modifier.Companion;
                    // fillElement is reused in three places: the outer box background, the art
                    // layer and the padded inner column. All three therefore share the same
                    // full-size base modifier.
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The array is declared as Color[] but filled with whatever the Pair holds.
                    // The store goes through Object[], so a value that is not a Color would throw
                    // ArrayStoreException here.
                    Object[] gradientColors = new Color[2];
                    // value must be a HomeTile. Its colors.getFirst() and colors.getSecond() are the two gradient
                    // stops, in that order.
                    HomeTile tile = (HomeTile) this.value;
                    Pair colors = tile.colors;
                    gradientColors[0] = colors.getFirst();
                    gradientColors[1] = colors.getSecond();
                    // The background is painted over a rectangle shape at alpha 1.0f, so the
                    // gradient is opaque from the top stop to the bottom stop.
                    Modifier modifierD$iv = BackgroundKt.background(fillElement, JavaBridge.verticalGradient((List) CollectionsKt.listOf(gradientColors)), RectangleShapeKt.getRectangleShape(), 1.0f);
                    // The box lays its children out from the top-start corner with
                    // propagateMinConstraints set to false. Its children are the art and the text
                    // column, so the text sits over the art.
                    MeasurePolicy measurePolicy$iv = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Every node in this method follows the same order. First read getCompoundKeyHash() and getCurrentCompositionLocalMap() and
                    // materialize the modifier. Then call startReusableNode(), then either createNode(constructor) when getInserting()
                    // is true or useNode() otherwise. Then write the measure policy, local map, key hash
                    // and modifier. The key hash is written only when getInserting() is true or rememberedValue() differs from
                    // the captured hash. Each startReusableNode() is closed later by exactly one endNode().
                    int keyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize$iv = ComposedModifierKt.materializeModifier($composer, modifierD$iv);
                    ComposeUiNode.Companion.getClass();
                    // The node constructor is fetched once and reused for all three nodes this
                    // branch creates: box, column and row.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaBridge.set($composer, measurePolicy$iv, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaBridge.set($composer, localMap$iv, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        JavaBridge.updateCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaBridge.set($composer, modifierMaterialize$iv, setModifier);
                    // drawArt is called before the column is opened, and in a Box later children
                    // draw above earlier ones. The art therefore lies under the title and status
                    // text.
                    HomeComposables.drawArt(tile.art, fillElement, $composer, 48);
                    // The column's modifier is built on fillElement rather than on a bare
                    // modifier, so the text column also takes the full size before
                    // JavaBridge.padding with 14 is applied.
                    Modifier modifierG = JavaBridge.padding(fillElement, 14);
                    MeasurePolicy measurePolicy$iv2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int keyHash2 = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize$iv2 = ComposedModifierKt.materializeModifier($composer, modifierG);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    JavaBridge.set($composer, measurePolicy$iv2, setMeasurePolicy);
                    JavaBridge.set($composer, localMap$iv2, setLocalMap);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash2)) {
                        JavaBridge.updateCompositeKeyHash(keyHash2, $composer, keyHash2, setKeyHash);
                    }
                    JavaBridge.set($composer, modifierMaterialize$iv2, setModifier);
                    // textColor is used as given for the title and again, through JavaBridge.copy
                    // with 0.92f, for the status line below. Changing it recolours both.
                    long textColor = ColorKt.Color(0xFFFFFFFFL);
                    ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                    // localTypography is read here for titleLarge and read again later for
                    // bodySmall. Both read the current theme at composition time.
                    TextStyle titleStyle = ((Typography) $composer.consume(localTypography)).getTitleLarge();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    JavaBridge.Text(tile.title, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 196992, 0, 65498);
                    // A weighted spacer with fill set to true takes all the column's spare height.
                    // This pushes the status row to the bottom of the tile, leaving the title at
                    // the top.
                    SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), $composer, 0);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy$row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
                    int keyHash3 = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap$row = $composer.getCurrentCompositionLocalMap();
                    // The row is materialized from the bare modifierCompanion, so it is only as
                    // wide as its content.
                    Modifier modifierMaterialize$row = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    JavaBridge.set($composer, measurePolicy$row, setMeasurePolicy);
                    JavaBridge.set($composer, localMap$row, setLocalMap);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash3)) {
                        JavaBridge.updateCompositeKeyHash(keyHash3, $composer, keyHash3, setKeyHash);
                    }
                    JavaBridge.set($composer, modifierMaterialize$row, setModifier);
                    TileState tileState = (TileState) this.extra;
                    // online is null in two cases: when there is no TileState at all, and when the
                    // state exists but its online field is null. Either way, no dot is drawn.
                    Boolean online = tileState != null ? tileState.online : null;
                    // The optional dot sits between startReplaceGroup(...) and endReplaceGroup(). That pair is emitted
                    // whether or not online is null, so the number of calls does not depend on the
                    // data.
                    $composer.startReplaceGroup(1680633929);
                    if (online != null) {
                        boolean isOnline = online.booleanValue();
                        // The dot is a circle of size 8. Its colour is one of two fixed constants,
                        // picked by isOnline.
                        BoxKt.Box(JavaBridge.background(JavaBridge.size(modifierCompanion, 8), ColorKt.Color(isOnline ? 4286309525L : 4294941322L), RoundedCornerShapeKt.getCircleShape()), $composer, 0);
                        // The 7-unit gap is emitted only together with the dot, so with no dot the
                        // status text starts flush at the row's edge.
                        SpacerKt.Spacer(JavaBridge.size(modifierCompanion, 7), $composer, 0);
                    }
                    $composer.endReplaceGroup();
                    String statusText;
                    // The assignment inside the condition both tests status for null and keeps it.
                    // A null tileState or a null status both fall through to the ellipsis
                    // placeholder.
                    if (tileState == null || (statusText = tileState.status) == null) {
                        statusText = "…";
                    }
                    JavaBridge.Text(statusText, null, JavaBridge.copy(textColor, 0.92f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((Typography) $composer.consume(localTypography)).getBodySmall(), $composer, 384, 3072, 57338);
                    // These three endNode() close, innermost first, the row, the column and the
                    // outer box opened above.
                    $composer.endNode();
                    $composer.endNode();
                    $composer.endNode();
                } else {
                    // When skipped, the composer reuses what the previous pass emitted for this
                    // whole group, so none of the nodes above are touched.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope cardScope2 = (ColumnScope) scope;
                Composer $composer2 = (Composer) composer;
                int changed2 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                if ((changed2 & 17) != 16 || !$composer2.getSkipping()) {
                    // The guest card is a column padded by 12. It holds a title row and, below it,
                    // a details line.
                    Modifier modifierG2 = JavaBridge.padding(Modifier.Companion, 12);
                    MeasurePolicy measurePolicy$iv3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
                    int keyHash4 = $composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap$iv3 = $composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize$iv3 = ComposedModifierKt.materializeModifier($composer2, modifierG2);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor2);
                    } else {
                        $composer2.useNode();
                    }
                    Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaBridge.set($composer2, measurePolicy$iv3, setMeasurePolicy2);
                    Function2 setLocalMap2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaBridge.set($composer2, localMap$iv3, setLocalMap2);
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash4)) {
                        JavaBridge.updateCompositeKeyHash(keyHash4, $composer2, keyHash4, setKeyHash2);
                    }
                    Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                    JavaBridge.set($composer2, modifierMaterialize$iv3, setModifier2);
                    // The header row fills the card's width with SpaceBetween. The title goes to
                    // the start edge and the status label to the end edge.
                    Modifier fillElement2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicy$row2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), $composer2, 6);
                    int keyHash5 = $composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap$row2 = $composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize$row2 = ComposedModifierKt.materializeModifier($composer2, fillElement2);
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor2);
                    } else {
                        $composer2.useNode();
                    }
                    JavaBridge.set($composer2, measurePolicy$row2, setMeasurePolicy2);
                    JavaBridge.set($composer2, localMap$row2, setLocalMap2);
                    if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash5)) {
                        JavaBridge.updateCompositeKeyHash(keyHash5, $composer2, keyHash5, setKeyHash2);
                    }
                    JavaBridge.set($composer2, modifierMaterialize$row2, setModifier2);
                    // extra must be a PveGuest, and value must be the String used as the details
                    // prefix further down.
                    PveGuest guest = (PveGuest) this.extra;
                    // For example, vmid 101 and name "web" give the title "101 · web".
                    String guestTitle = guest.vmid + " · " + guest.name;
                    ProvidableCompositionLocal localTypography2 = TypographyKt.getLocalTypography();
                    JavaBridge.Text(guestTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) $composer2.consume(localTypography2)).getTitleSmall(), $composer2, 0, 0, 65534);
                    // guestStatus is compared three times: for the label, the colour and the
                    // uptime. The comparisons use Intrinsics.areEqual, so a null status simply
                    // counts as not running.
                    String guestStatus = guest.status;
                    // Only a status equal to "running" counts as running. Every other status gets
                    // the stopped label, the onSurfaceVariant colour and no uptime.
                    String statusLabel = Intrinsics.areEqual(guestStatus, "running") ? "● работает" : "○ остановлена";
                    TextStyle statusStyle = ((Typography) $composer2.consume(localTypography2)).getBodySmall();
                    long statusColor;
                    if (Intrinsics.areEqual(guestStatus, "running")) {
                        // Each branch passes its own constant to startReplaceGroup, and both branches end with the
                        // same endReplaceGroup() below.
                        $composer2.startReplaceGroup(-270646277);
                        // A running guest's label takes the theme's primary colour. A guest in any
                        // other state gets onSurfaceVariant in the else branch.
                        statusColor = JavaBridge.primary((ColorScheme) $composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    } else {
                        $composer2.startReplaceGroup(-270645020);
                        statusColor = JavaBridge.onSurfaceVariant((ColorScheme) $composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    }
                    $composer2.endReplaceGroup();
                    JavaBridge.Text(statusLabel, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, $composer2, 0, 0, 65530);
                    // This endNode closes the header row. The details text that follows therefore
                    // lands in the column, under the row.
                    $composer2.endNode();
                    // Both memory figures go through ByteFormatter. The card shows used against
                    // maximum memory in that order.
                    String memStr = ByteFormatter.format(guest.mem);
                    String maxStr = ByteFormatter.format(guest.maxMem);
                    // uptimeStr stays empty unless the guest is running. A stopped guest's line
                    // therefore ends at the maximum memory, with no uptime.
                    String uptimeStr = Intrinsics.areEqual(guestStatus, "running") ? HashAndText.concat(" · аптайм ", UptimeFormatter.format(guest.uptime)) : "";
                    // The builder already holds the value prefix, the RAM label, the formatted
                    // used memory and the slash. HashAndText.append receives that builder together
                    // with maxStr and uptimeStr to finish the line.
                    String details = HashAndText.append(new StringBuilder().append((String) this.value).append(" · RAM ").append(memStr).append(" / "), maxStr, uptimeStr);
                    TextStyle detailsStyle = ((Typography) $composer2.consume(localTypography2)).getBodySmall();
                    JavaBridge.Text(details, null, JavaBridge.onSurfaceVariant((ColorScheme) $composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, $composer2, 0, 0, 65530);
                    // This closes the outer column opened at the top of the guest card.
                    $composer2.endNode();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // This branch runs inside a FlowRow, so the chips it emits wrap onto new lines
                // when the row's width runs out.
                FlowRowScope flowRowScope = (FlowRowScope) scope;
                Composer $composer3 = (Composer) composer;
                int changed3 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed3 & 17) != 16 || !$composer3.getSkipping()) {
                    // value must be a List of Numbers. One chip is emitted per element in list
                    // order, so duplicates give duplicate chips. An empty list emits nothing but
                    // still returns normally.
                    Iterator iterator$iv = ((List) this.value).iterator();
                    while (iterator$iv.hasNext()) {
                        int id = ((Number) iterator$iv.next()).intValue();
                        Modifier modifierCompanion3 = Modifier.Companion;
                        ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                        // Each chip is a box with a surface-coloured circle-shape background,
                        // padded by 9 and 3 inside that background.
                        Modifier modifierH = JavaBridge.padding(JavaBridge.background(modifierCompanion3, JavaBridge.surface((ColorScheme) $composer3.consume(localColorScheme)), RoundedCornerShapeKt.getCircleShape()), 9, 3);
                        MeasurePolicy measurePolicy$iv4 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash6 = $composer3.getCompoundKeyHash();
                        CompositionLocalMap localMap$iv4 = $composer3.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize$iv4 = ComposedModifierKt.materializeModifier($composer3, modifierH);
                        ComposeUiNode.Companion.getClass();
                        // Unlike kinds 0 and 1, this branch fetches the constructor and setters
                        // again on every loop pass. The nodes they build are the same.
                        Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(constructor3);
                        } else {
                            $composer3.useNode();
                        }
                        JavaBridge.set($composer3, measurePolicy$iv4, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaBridge.set($composer3, localMap$iv4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), keyHash6)) {
                            JavaBridge.updateCompositeKeyHash(keyHash6, $composer3, keyHash6, setKeyHash3);
                        }
                        JavaBridge.set($composer3, modifierMaterialize$iv4, ComposeUiNode.Companion.getSetModifier());
                        // The id is boxed to Integer before the lookup, and Map.get matches keys
                        // by equals. A map keyed by another numeric type, such as Long, would
                        // therefore miss every id and fall back to the generated label.
                        Integer inboundId = id;
                        String desc = (String) ((Map) this.extra).get(inboundId);
                        // An id with no description shows "inbound " joined with the id by
                        // string concatenation.
                        String inboundLabel = desc == null ? HashAndText.concat("inbound ", id) : desc;
                        TextStyle labelStyle = ((Typography) $composer3.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        JavaBridge.Text(inboundLabel, null, JavaBridge.onSurfaceVariant((ColorScheme) $composer3.consume(localColorScheme)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, $composer3, 0, 3072, 57338);
                        // Each chip box is closed inside its own iteration, so the chips end up as
                        // siblings in the FlowRow rather than nested.
                        $composer3.endNode();
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ColumnScope cardScope3 = (ColumnScope) scope;
                Composer $composer4 = (Composer) composer;
                int changed4 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$Card");
                if ((changed4 & 17) != 16 || !$composer4.getSkipping()) {
                    Modifier modifierCompanion4 = Modifier.Companion;
                    Modifier modifierG3 = JavaBridge.padding(modifierCompanion4, 12);
                    MeasurePolicy measurePolicy$iv5 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer4, 0);
                    int keyHash7 = $composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap$iv5 = $composer4.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize$iv5 = ComposedModifierKt.materializeModifier($composer4, modifierG3);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor4 = ComposeUiNode.Companion.getConstructor();
                    $composer4.startReusableNode();
                    if ($composer4.getInserting()) {
                        $composer4.createNode(constructor4);
                    } else {
                        $composer4.useNode();
                    }
                    JavaBridge.set($composer4, measurePolicy$iv5, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set($composer4, localMap$iv5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer4.getInserting() || !Intrinsics.areEqual($composer4.rememberedValue(), keyHash7)) {
                        JavaBridge.updateCompositeKeyHash(keyHash7, $composer4, keyHash7, setKeyHash4);
                    }
                    JavaBridge.set($composer4, modifierMaterialize$iv5, ComposeUiNode.Companion.getSetModifier());
                    // The card title is whatever value's describe() returns, in the titleSmall
                    // style. A 4-unit spacer separates it from the summary line.
                    JavaBridge.Text(((XuiInbound) this.value).describe(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) $composer4.consume(TypographyKt.getLocalTypography())).getTitleSmall(), $composer4, 0, 0, 65534);
                    SpacerKt.Spacer(JavaBridge.height(modifierCompanion4, 4), $composer4, 0);
                    // extra must be an ArrayList of ClientInfo. The list is walked twice, once for
                    // downloaded and once for uploaded bytes.
                    ArrayList cls = (ArrayList) this.extra;
                    int size = cls.size();
                    // The sums are longs that start at zero. An empty list therefore shows zero
                    // clients and zero traffic both ways. A sum past Long.MAX_VALUE wraps
                    // silently.
                    long down = 0;
                    for (Iterator iterator$iv2 = cls.iterator(); iterator$iv2.hasNext(); ) {
                        down += ((ClientInfo) iterator$iv2.next()).down;
                    }
                    String downStr = ByteFormatter.format(down);
                    long up = 0;
                    for (Iterator iterator$iv3 = cls.iterator(); iterator$iv3.hasNext(); ) {
                        up += ((ClientInfo) iterator$iv3.next()).up;
                    }
                    String upStr = ByteFormatter.format(up);
                    // For example, two clients with down 1000 and 500 and up 20 and 30 give the
                    // count 2. ByteFormatter then receives 1500 for down and 50 for up.
                    String summary = "клиентов: " + size + " · трафик ↓" + downStr + " ↑" + upStr;
                    TextStyle summaryStyle = ((Typography) $composer4.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    JavaBridge.Text(summary, null, JavaBridge.onSurfaceVariant((ColorScheme) $composer4.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, $composer4, 0, 0, 65530);
                    // This closes the single column. This card opens no inner row.
                    $composer4.endNode();
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope rowScope = (RowScope) scope;
                Composer $composer5 = (Composer) composer;
                int changed5 = ((Number) changedFlags).intValue();
                // The receiver is the OutlinedButton's row scope. This fragment adds its own
                // full-width row inside it.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed5 & 17) != 16 || !$composer5.getSkipping()) {
                    // The row fills the button's width and centres its children vertically, so the
                    // label and badge line up on one baseline band.
                    Modifier fillElement5 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Alignment.Vertical verticalAlignment5 = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy$row3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment5, $composer5, 48);
                    int keyHash8 = $composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap$row3 = $composer5.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize$row3 = ComposedModifierKt.materializeModifier($composer5, fillElement5);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor5 = ComposeUiNode.Companion.getConstructor();
                    $composer5.startReusableNode();
                    if ($composer5.getInserting()) {
                        $composer5.createNode(constructor5);
                    } else {
                        $composer5.useNode();
                    }
                    JavaBridge.set($composer5, measurePolicy$row3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set($composer5, localMap$row3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer5.getInserting() || !Intrinsics.areEqual($composer5.rememberedValue(), keyHash8)) {
                        JavaBridge.updateCompositeKeyHash(keyHash8, $composer5, keyHash8, setKeyHash5);
                    }
                    JavaBridge.set($composer5, modifierMaterialize$row3, ComposeUiNode.Companion.getSetModifier());
                    // The label gets weight 1.0f with fill set to true, so it takes every unit of
                    // width the badge does not use. This pins the badge to the end edge.
                    Modifier textModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    // value must be a String. No style is passed here, unlike the badge, so the
                    // label keeps the text style the button provides.
                    JavaBridge.Text((String) this.value, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 131068);
                    // This startReplaceGroup(...) / endReplaceGroup() pair wraps the optional badge and is emitted even
                    // when badge is null.
                    $composer5.startReplaceGroup(-2035958349);
                    String badge = (String) this.extra;
                    // A null badge leaves only the label. A non-null badge is drawn in colour primary
                    // with the bodySmall style.
                    if (badge != null) {
                        long badgeColor = JavaBridge.primary((ColorScheme) $composer5.consume(ColorSchemeKt.getLocalColorScheme()));
                        TextStyle badgeStyle = ((Typography) $composer5.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        // The badge is drawn bold in addition to the primary colour and bodySmall
                        // style.
                        JavaBridge.Text(badge, null, badgeColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, $composer5, 196608, 0, 65498);
                    }
                    $composer5.endReplaceGroup();
                    // This closes the row. The enclosing button is owned by the caller.
                    $composer5.endNode();
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // This branch runs as one item of a lazy list. Its column holds a header line and
                // a horizontally scrolling row of sort chips.
                LazyItemScope $this$item = (LazyItemScope) scope;
                Composer $composer6 = (Composer) composer;
                int changed6 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((changed6 & 17) != 16 || !$composer6.getSkipping()) {
                    Modifier modifierCompanion6 = Modifier.Companion;
                    Modifier modifierK = JavaBridge.padding(modifierCompanion6, 0.0f, 12, 0.0f, 0.0f, 13);
                    MeasurePolicy measurePolicy$iv6 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer6, 0);
                    int keyHash9 = $composer6.getCompoundKeyHash();
                    CompositionLocalMap localMap$iv6 = $composer6.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize$iv6 = ComposedModifierKt.materializeModifier($composer6, modifierK);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor6 = ComposeUiNode.Companion.getConstructor();
                    $composer6.startReusableNode();
                    if ($composer6.getInserting()) {
                        $composer6.createNode(constructor6);
                    } else {
                        $composer6.useNode();
                    }
                    Function2 setMeasurePolicy6 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaBridge.set($composer6, measurePolicy$iv6, setMeasurePolicy6);
                    Function2 setLocalMap6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaBridge.set($composer6, localMap$iv6, setLocalMap6);
                    Function2 setKeyHash6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer6.getInserting() || !Intrinsics.areEqual($composer6.rememberedValue(), keyHash9)) {
                        JavaBridge.updateCompositeKeyHash(keyHash9, $composer6, keyHash9, setKeyHash6);
                    }
                    Function2 setModifier6 = ComposeUiNode.Companion.getSetModifier();
                    JavaBridge.set($composer6, modifierMaterialize$iv6, setModifier6);
                    TextStyle headerStyle = ((Typography) $composer6.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long headerColor = JavaBridge.onSurfaceVariant((ColorScheme) $composer6.consume(ColorSchemeKt.getLocalColorScheme()));
                    JavaBridge.Text("Сортировка клиентов", JavaBridge.padding(modifierCompanion6, 0.0f, 0.0f, 0.0f, 6, 7), headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer6, 54, 0, 65528);
                    // rememberScrollState keeps the scroll position in the composition, so the
                    // strip keeps its offset across recompositions of this item.
                    ScrollState scrollState = ScrollKt.rememberScrollState(0, $composer6, 0, 1);
                    // Horizontal scrolling is enabled, so a strip wider than the item can be
                    // dragged sideways instead of being clipped.
                    Modifier modifierScroll = ScrollKt.horizontalScroll(modifierCompanion6, scrollState, true, null, false);
                    // spacedBy(8) puts an 8-unit gap between neighbouring chips and no gap at the
                    // ends.
                    MeasurePolicy measurePolicy$row4 = RowKt.rowMeasurePolicy(JavaBridge.spacedBy(8), Alignment.Companion.getTop(), $composer6, 6);
                    int keyHash10 = $composer6.getCompoundKeyHash();
                    CompositionLocalMap localMap$row4 = $composer6.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize$row4 = ComposedModifierKt.materializeModifier($composer6, modifierScroll);
                    $composer6.startReusableNode();
                    if ($composer6.getInserting()) {
                        $composer6.createNode(constructor6);
                    } else {
                        $composer6.useNode();
                    }
                    JavaBridge.set($composer6, measurePolicy$row4, setMeasurePolicy6);
                    JavaBridge.set($composer6, localMap$row4, setLocalMap6);
                    if ($composer6.getInserting() || !Intrinsics.areEqual($composer6.rememberedValue(), keyHash10)) {
                        JavaBridge.updateCompositeKeyHash(keyHash10, $composer6, keyHash10, setKeyHash6);
                    }
                    JavaBridge.set($composer6, modifierMaterialize$row4, setModifier6);
                    // The whole loop is wrapped in one startReplaceGroup(...) / endReplaceGroup() pair. Each iteration has
                    // its own inner pair around the handler lookup.
                    $composer6.startReplaceGroup(377000845);
                    // Chips appear in the declaration order of SortMode, one per constant. Adding
                    // a constant adds a chip with no other change here.
                    for (SortMode mode : SortMode.values()) {
                        // value must be a PanelViewModel. The == comparison is safe for enum
                        // constants, so exactly one chip is selected when sortMode holds a
                        // SortMode.
                        boolean selected = ((PanelViewModel) this.value).sortMode.getValue() == mode;
                        $composer6.startReplaceGroup(-1725399311);
                        // extra must be the sort callback. The same object is read on every
                        // iteration, and its identity feeds the change check below.
                        Function1 onSortChange = (Function1) this.extra;
                        // The two changed(...) results are joined with a non-short-circuit |, so both
                        // calls run on every pass, even when the first already reports a change.
                        boolean inputsChanged = $composer6.changed(onSortChange) | $composer6.changed(mode);
                        // This slot is read inside the per-chip group, so each chip has its own
                        // remembered handler. Handlers are not shared across chips.
                        Object handler = $composer6.rememberedValue();
                        // Reuse the remembered click handler unless its inputs changed
                        if (inputsChanged || handler == Composer.Companion.getEmpty()) {
                            // The new UiActionTask carries onSortChange, 10 and this chip's mode.
                            // It is stored with updateRememberedValue so that later passes can pick it up.
                            handler = new UiActionTask(onSortChange, 10, mode);
                            $composer6.updateRememberedValue(handler);
                        }
                        // The cast requires UiActionTask to be usable as a Function0, since that
                        // is what FilterChip takes as its click action.
                        Function0 action = (Function0) handler;
                        $composer6.endReplaceGroup();
                        // selected and action drive the chip. Its content comes from a
                        // CardRecompose of kind 7 built for this mode.
                        ChipKt.FilterChip(selected, action, (Function2) ComposableLambdaKt.rememberComposableLambda(-107446438, true, new SortModeLabel(7, mode), $composer6, 54), null, false, null, null, null, null, null, null, null, $composer6, 384, 0, 4088);
                    }
                    // This closes the group around the whole loop. The two endNode calls then
                    // close the scrolling row first and the header column after it.
                    $composer6.endReplaceGroup();
                    $composer6.endNode();
                    $composer6.endNode();
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The client card is a column padded by 12. It holds a row with a dot and the
                // name, a traffic line and, optionally, inbound chips.
                ColumnScope cardScope4 = (ColumnScope) scope;
                Composer $composer7 = (Composer) composer;
                int changed7 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$Card");
                if ((changed7 & 17) != 16 || !$composer7.getSkipping()) {
                    Modifier modifierCompanion7 = Modifier.Companion;
                    Modifier modifierG4 = JavaBridge.padding(modifierCompanion7, 12);
                    MeasurePolicy measurePolicy$iv7 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer7, 0);
                    int keyHash11 = $composer7.getCompoundKeyHash();
                    CompositionLocalMap localMap$iv7 = $composer7.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize$iv7 = ComposedModifierKt.materializeModifier($composer7, modifierG4);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor7 = ComposeUiNode.Companion.getConstructor();
                    $composer7.startReusableNode();
                    if ($composer7.getInserting()) {
                        $composer7.createNode(constructor7);
                    } else {
                        $composer7.useNode();
                    }
                    Function2 setMeasurePolicy7 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaBridge.set($composer7, measurePolicy$iv7, setMeasurePolicy7);
                    Function2 setLocalMap7 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaBridge.set($composer7, localMap$iv7, setLocalMap7);
                    Function2 setKeyHash7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer7.getInserting() || !Intrinsics.areEqual($composer7.rememberedValue(), keyHash11)) {
                        JavaBridge.updateCompositeKeyHash(keyHash11, $composer7, keyHash11, setKeyHash7);
                    }
                    Function2 setModifier7 = ComposeUiNode.Companion.getSetModifier();
                    JavaBridge.set($composer7, modifierMaterialize$iv7, setModifier7);
                    Alignment.Vertical verticalAlignment7 = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy$row5 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment7, $composer7, 48);
                    int keyHash12 = $composer7.getCompoundKeyHash();
                    CompositionLocalMap localMap$row5 = $composer7.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize$row5 = ComposedModifierKt.materializeModifier($composer7, modifierCompanion7);
                    $composer7.startReusableNode();
                    if ($composer7.getInserting()) {
                        $composer7.createNode(constructor7);
                    } else {
                        $composer7.useNode();
                    }
                    JavaBridge.set($composer7, measurePolicy$row5, setMeasurePolicy7);
                    JavaBridge.set($composer7, localMap$row5, setLocalMap7);
                    if ($composer7.getInserting() || !Intrinsics.areEqual($composer7.rememberedValue(), keyHash12)) {
                        JavaBridge.updateCompositeKeyHash(keyHash12, $composer7, keyHash12, setKeyHash7);
                    }
                    JavaBridge.set($composer7, modifierMaterialize$row5, setModifier7);
                    // The leading dot is a circle of size 9 in one fixed colour. Unlike kind 0,
                    // its colour does not depend on any state.
                    BoxKt.Box(JavaBridge.background(JavaBridge.size(modifierCompanion7, 9), ColorKt.Color(4282293071L), RoundedCornerShapeKt.getCircleShape()), $composer7, 0);
                    // spacing is used twice: as the width of the gap after the dot, and as the
                    // height of the gap above the inbound chips.
                    float spacing = 8;
                    SpacerKt.Spacer(JavaBridge.width(Modifier.Companion, spacing), $composer7, 0);
                    // value must be a ClientInfo and extra a PanelViewModel. extra is read only when
                    // the client has features.
                    ClientInfo clientInfo = (ClientInfo) this.value;
                    // The client's email is what the card shows as its name, in the titleSmall
                    // style.
                    String clientName = clientInfo.email;
                    ProvidableCompositionLocal localTypography7 = TypographyKt.getLocalTypography();
                    JavaBridge.Text(clientName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) $composer7.consume(localTypography7)).getTitleSmall(), $composer7, 0, 0, 65534);
                    // The row is closed right after the name, so the spacer and traffic line stack
                    // below it in the column.
                    $composer7.endNode();
                    SpacerKt.Spacer(JavaBridge.height(modifierCompanion7, 6), $composer7, 0);
                    // For example, down 2048 and up 512 each go through ByteFormatter, and the
                    // results are joined after the arrows.
                    String traffic = "Трафик: ↓" + ByteFormatter.format(clientInfo.down) + " ↑" + ByteFormatter.format(clientInfo.up);
                    TextStyle trafficStyle = ((Typography) $composer7.consume(localTypography7)).getBodySmall();
                    JavaBridge.Text(traffic, null, JavaBridge.onSurfaceVariant((ColorScheme) $composer7.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trafficStyle, $composer7, 0, 0, 65530);
                    // This startReplaceGroup(...) / endReplaceGroup() pair wraps the features block whether or not it is
                    // drawn.
                    $composer7.startReplaceGroup(943725947);
                    // An empty inboundIds skips both the spacer and the chips. extra is then never
                    // read, so it may be of any type in that case.
                    if (!clientInfo.inboundIds.isEmpty()) {
                        SpacerKt.Spacer(JavaBridge.height(modifierCompanion7, spacing), $composer7, 0);
                        // inboundRemarks.getValue() must hold a Map. It is handed, with the ids,
                        // to FeatureScreens.inboundChips, which draws the chips.
                        FeatureScreens.inboundChips(clientInfo.inboundIds, (Map) ((PanelViewModel) this.extra).inboundRemarks.getValue(), $composer7, 0);
                    }
                    $composer7.endReplaceGroup();
                    // This closes the outer column of the client card. The row was already closed
                    // after the name.
                    $composer7.endNode();
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
