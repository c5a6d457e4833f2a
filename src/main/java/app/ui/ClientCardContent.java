/*
 * Builds the body of a client card in Jetpack Compose: a padded vertical layout whose first child
 * is a horizontal line with a coloured status dot, the client's name, a suggestion chip and, when
 * showFooter is true, an edit Button. Below that line come a detail text built from the client's
 * ip, mac and registered flag and, only when a mesh node is present, a relay text naming that
 * node. The four captured values are set once in the constructor and read on every invoke call.
 * Compose passes the composer and change flags to invoke, which either skips the whole body or
 * emits two layout nodes in strictly nested start and end order.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.compose.JavaBridge;

import app.ui.NoOpAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ru.velvomex.homeservices.net.NetClient;
import ru.velvomex.homeservices.net.NetMeshNode;
import app.ui.ClientLambda;

public final class ClientCardContent implements Function3 {
    // regular captures
    public final NetMeshNode node;
    /**
     * Supplies the dot colour (active), the name, the chip label, and the ip, mac and registered
     * values of the detail text.
     */
    public final NetClient client;
    /**
     * Only decides whether the edit Button is emitted after the chip.
     */
    public final boolean showFooter;
    /**
     * Handed to the Button as its click handler; invoke never calls it itself.
     */
    public final Function0 onEdit;

    public ClientCardContent(NetMeshNode node, NetClient client, boolean showFooter, Function0 onEdit) {
        this.node = node;
        this.client = client;
        this.showFooter = showFooter;
        this.onEdit = onEdit;
    }

    /**
     * The second argument is the Composer and the third is the change flags as a boxed Number; the
     * result is always Unit.INSTANCE, whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // The body is skipped only when masking with 0x11 leaves exactly 16 and the composer
        // allows skipping. For example, changed = 16 gives 16 & 17 = 16 and skips, while changed =
        // 17 gives 17 and the body runs.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // The 12 padding goes only to the outer column; the inner row starts from the bare
            // Modifier.Companion.
            Modifier paddedModifier = JavaBridge.padding(modifier, 12);
            // outer column: header row followed by the detail lines
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            // Key hash, composition locals and materialized modifier are read before the node is
            // started, and they are written onto it once it has been created or reused.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // One constructor reference serves both the column node and the row node.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node steps run in a fixed order: start, create or reuse, then set policy, locals,
            // key hash and modifier before any child. The last endNode() closes this column.
            composer.startReusableNode();
            // During the first composition a fresh layout node is created; on later recompositions
            // the node already in the slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaBridge.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting or when the remembered value differs from it,
            // so an unchanged hash is not pushed to the node on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                JavaBridge.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaBridge.set(composer, columnModifier, setModifier);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // The row is nested inside the column, and the first endNode() below closes it.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row gets the unpadded modifier, so its only inset is the column's padding.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaBridge.set(composer, rowPolicy, setMeasurePolicy);
            JavaBridge.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                JavaBridge.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            JavaBridge.set(composer, rowModifier, setModifier);
            // The status dot is a 9-unit square, drawn as a circle by the background shape.
            Modifier dotModifier = JavaBridge.size(modifier, 9);
            NetClient client = this.client;
            // status dot: green when online, grey otherwise
            BoxKt.Box(JavaBridge.background(dotModifier,
                    ColorKt.Color(client.active ? 4282293071L : 4288585374L), RoundedCornerShapeKt.getCircleShape()), composer,
                    0);
            // Fixed 8-unit gap between the dot and the name.
            SpacerKt.Spacer(JavaBridge.width(Modifier.Companion, 8), composer, 0);
            String name = client.displayName();
            TextStyle nameStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
            // Weight 1 with fill true lets the name take all the width left after the dot, the
            // gap, the chip and the optional button, which pushes those trailing items to the
            // row's end.
            JavaBridge.Text(name, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nameStyle, composer, 0, 0, 65532);
            // All eight colour slots of the chip are filled from the theme's secondary container
            // pair, read from the current colour scheme on each composition.
            ChipColors colors = JavaBridge.chipColors(JavaBridge.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)),
                    JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)),
                    JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), JavaBridge.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)),
                    JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)),
                    JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
            // The NoOpAction is created only while the slot is empty, so the chip keeps the
            // same action instance across recompositions.
            composer.startReplaceGroup(-1994127893);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new NoOpAction(5);
                composer.updateRememberedValue(remembered);
            }
            Function0 chipAction = (Function0) remembered;
            composer.endReplaceGroup();
            // The chip label comes from ClientLambda with kind 1 and this client;
            // rememberComposableLambda keeps that lambda in the slot table under its fixed key
            // across recompositions.
            ChipKt.SuggestionChip(chipAction, (Function2) ComposableLambdaKt.rememberComposableLambda(51840626, true, new ClientLambda(1, client), composer, 54), null, false,
                    null, null, colors, null, null, null, composer, 3126, 956);
            // A replace group wraps the optional Button so the slots that follow stay aligned
            // whether or not the button is present.
            composer.startReplaceGroup(-1994096419);
            if (showFooter) {
                ComposableLambda footerContent = ClientCardLabels.editButton;
                ButtonKt.Button(this.onEdit, null, false, null, null, null, null, null, null, (Function3) footerContent, composer,
                        805306368, 510);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // This spacer is a child of the column, placed after the row has been closed, and
            // gives a 4-unit gap above the details.
            SpacerKt.Spacer(JavaBridge.height(modifier, 4), composer, 0);
            StringBuilder builder = new StringBuilder();
            String address = client.ip;
            // ip must not be null, since length() is called on it directly; an empty ip is left
            // out.
            if (address.length() > 0) {
                builder.append(address);
            }
            String description = client.mac;
            if (description.length() > 0) {
                // The separator is added only when the ip was already appended.
                if (builder.length() > 0) {
                    builder.append(" \u00b7 ");
                }
                builder.append(description);
            }
            // The unregistered suffix always carries its own leading separator, so if ip and mac
            // are both empty the details text starts with it.
            if (!client.registered) {
                builder.append(" \u00b7 \u043d\u0435 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d");
            }
            String details = builder.toString();
            TextStyle detailStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            JavaBridge.Text(details, null, JavaBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530);
            // A separate replace group keeps the optional relay line from shifting the slots of
            // anything composed after it.
            composer.startReplaceGroup(-871902543);
            NetMeshNode node = this.node;
            // With no node the relay line is omitted entirely.
            if (node != null) {
                String nodeName = node.model;
                // The node's model is used when it is non-empty, otherwise its mac: model "" and
                // mac "11:22" give the fixed prefix followed by "11:22".
                String relayText = "\u0447\u0435\u0440\u0435\u0437 \u0440\u0435\u0442\u0440\u0430\u043d\u0441\u043b\u044f\u0442\u043e\u0440 "
                        + (nodeName.length() == 0 ? node.mac : nodeName);
                TextStyle relayStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                JavaBridge.Text(relayText, null, JavaBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, relayStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // Closes the column node opened first; each startReusableNode in this body is matched
            // by one endNode.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
