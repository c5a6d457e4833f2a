package app.ui;

import composables.ComposableBlock;
import composables.ComposableBlocks;
import composehelpers.NodeKeys;
import graphics.ColorValues;
import handlers.IndexedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.RowModifiers;
import layout.RowPolicy;
import layout.Rows;
import layout.Spacers;
import material.Chips;
import material.ItemColors;
import material.Texts;
import material.ThemeAccess;
import ru.velvomex.homeservices.net.NetClient;
import ru.velvomex.homeservices.net.NetMeshNode;
import runtime.ComposeContext;
import runtime.ComposeRuntime;
import runtime.LocalValues;
import runtime.RememberSentinel;
import screens.ClientLambda;
import shapes.ShapeDefaults;
import textstyle.TextAppearance;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;
import uinode.NodeConstructor;
import uinode.NodeOperations;
import uinode.NodeSetter;

/**
 * Card body for one client: a header row with status dot, name, chip and optional footer button,
 * then a details line, then a relay line when a mesh node is set. obj2 is the composer and obj3
 * the changed bitmask; obj is not read.
 */
public final class ClientCardContent implements Function3 {
    // regular captures
    public final NetMeshNode node;
    public final NetClient client;
    public final boolean showFooter;
    public final Function0 onRetry;

    public ClientCardContent(NetMeshNode node, NetClient client, boolean showFooter, Function0 onRetry) {
        this.node = node;
        this.client = client;
        this.showFooter = showFooter;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext composer = (ComposeContext) obj2;
        int changed = ((Number) obj3).intValue();
        // The body is skipped only when the change bits allow it and the composer is skipping;
        // otherwise the whole card is emitted again.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 12);
            // outer column: header row followed by the detail lines
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.VERTICAL_DEFAULT, Alignments.COLUMN_ALIGNMENT,
                    composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = Modifiers.materialize(composer, paddedModifier);
            NodeConstructor constructor = NodeOperations.CONSTRUCTOR;
            // Node steps run in a fixed order: start, create or reuse, then set policy, locals,
            // key hash and modifier before any child. The last end(true) closes this column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOperations.SET_MEASURE_POLICY;
            ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOperations.SET_LOCALS;
            ComposeRuntime.set(composer, columnLocals, setLocals);
            NodeSetter setKeyHash = NodeOperations.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered one,
            // so unchanged recompositions make no setter call.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeKeys.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOperations.SET_MODIFIER;
            ComposeRuntime.set(composer, columnModifier, setModifier);
            VerticalAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
            // The row is nested inside the column, and the first end(true) below closes it.
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.HORIZONTAL_DEFAULT, rowAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = Modifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeKeys.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, rowModifier, setModifier);
            UiModifier dotModifier = androidx.compose.foundation.layout.c_2.h(modifier, 9);
            NetClient client = this.client;
            // status dot: green when online, grey otherwise
            Boxes.box(androidx.compose.foundation.a_2.b(dotModifier,
                    ColorValues.fromArgb(client.online ? 4282293071L : 4288585374L), ShapeDefaults.standard()), composer,
                    0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.k(8));
            String name = client.displayName();
            TextAppearance nameStyle = ThemeAccess.typography(composer).titleStyle;
            Texts.text(name, RowModifiers.weighted(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nameStyle, composer, 0, 0, 65532);
            ItemColors colors = new ItemColors(ThemeAccess.colorScheme(composer).accentColor,
                    ThemeAccess.colorScheme(composer).baseColor, ThemeAccess.colorScheme(composer).baseColor,
                    ThemeAccess.colorScheme(composer).baseColor, ThemeAccess.colorScheme(composer).accentColor,
                    ThemeAccess.colorScheme(composer).baseColor, ThemeAccess.colorScheme(composer).baseColor,
                    ThemeAccess.colorScheme(composer).baseColor);
            // The IndexedAction is created only while the slot is empty, so the chip keeps the
            // same action instance across recompositions.
            composer.startReplaceGroup(-1994127893);
            Object remembered = composer.rememberedValue();
            if (remembered == RememberSentinel.EMPTY) {
                remembered = new IndexedAction(5);
                composer.updateRememberedValue(remembered);
            }
            Function0 chipAction = (Function0) remembered;
            composer.end(false);
            Chips.chip(chipAction, ComposableBlocks.remember(51840626, new ClientLambda(1, client), composer), null, false,
                    null, null, colors, null, null, null, composer, 3126);
            // This group opens even when showFooter is false, so the slot layout is the same
            // either way.
            composer.startReplaceGroup(-1994096419);
            if (showFooter) {
                ComposableBlock footerContent = CardSingletons.footerButton;
                ThemeAccess.button(this.onRetry, null, false, null, null, null, null, null, null, footerContent, composer,
                        805306368, 510);
            }
            composer.end(false);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 4));
            // Non-empty parts are joined with a middle dot. Address "a" and description "b" give
            // "a · b"; with an empty address the line is just "b".
            StringBuilder builder = new StringBuilder();
            String address = client.address;
            if (address.length() > 0) {
                builder.append(address);
            }
            String description = client.description;
            if (description.length() > 0) {
                if (builder.length() > 0) {
                    builder.append(" \u00b7 ");
                }
                builder.append(description);
            }
            // This suffix always begins with the separator, so when address and description are
            // both empty the line starts with " · ".
            if (!client.registered) {
                builder.append(" \u00b7 \u043d\u0435 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d");
            }
            String details = builder.toString();
            TextAppearance detailStyle = ThemeAccess.typography(composer).bodyStyle;
            Texts.text(details, null, ThemeAccess.colorScheme(composer).mutedColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530);
            // The group wraps the optional relay line so its presence does not shift later slots.
            composer.startReplaceGroup(-871902543);
            NetMeshNode node = this.node;
            if (node != null) {
                String nodeName = node.name;
                String relayText = "\u0447\u0435\u0440\u0435\u0437 \u0440\u0435\u0442\u0440\u0430\u043d\u0441\u043b\u044f\u0442\u043e\u0440 "
                        + (nodeName.length() == 0 ? node.id : nodeName);
                TextAppearance relayStyle = ThemeAccess.typography(composer).bodyStyle;
                Texts.text(relayText, null, ThemeAccess.colorScheme(composer).mutedColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, relayStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
