/*
 * Builds the body of a card or button for one item, picking the layout from an integer kind and
 * reading the item from one untyped data object. CardContent is passed as a three-argument content
 * function: invoke casts the receiver scope, the Composer and the change flags, then runs one
 * branch. Card kinds open a padded column of layout nodes with composer.startReusableNode and
 * close them with composer.endNode. They fill it with texts, spacers, status dots, info rows, a
 * chip and progress bars drawn from the item's fields. Button kinds emit a single Text. State kept
 * across compositions sits in the composer's slots, such as the remembered chip click handler and
 * the remembered router usage functions.
 */
package app.ui;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.NoOpAction;
import app.util.ByteFormatter;
import app.api.TorrStream;
import app.api.XuiInbound;
import app.compose.JavaBridge;
import ru.velvomex.homeservices.net.MediaFileEntry;
import ru.velvomex.homeservices.net.NetMeshNode;
import ru.velvomex.homeservices.net.NetRouter;
import app.text.UptimeFormatter;
import app.util.HashAndText;

/**
 * data must match the type the chosen branch casts it to: MediaFileEntry for 0,
 * TorrServerViewModel for 1, TorrStream for 2, ComposableLambdaImpl for 3, NetMeshNode for 4, NetRouter for 5,
 * String for 6 and TorrentViewModel for 7. Any other kind needs an XuiInbound. A mismatch throws
 * ClassCastException only when the body is composed, not in the constructor.
 */
public final class CardContent implements Function3 {
    /**
     * Selects the branch in invoke. The field is final, so one instance composes the same kind of
     * body on every call.
     */
    public final int kind;
    /**
     * The item to show. It is read only inside invoke, where the chosen branch casts it to its own
     * type.
     */
    public final Object data;

    /**
     * Stores both arguments as given, with no checks. Kinds 0 to 7 pick their own branches, and
     * every other int, negative values included, reaches the default branch.
     */
    public CardContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    // kind selects which card or button body is composed for data
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // Kinds 6 and 7 receive a button scope, and every other kind receives a card scope. Every
        // branch returns Unit.INSTANCE, and changedObj must be a Number.
        switch (kind) {
            // Kind 0 shows a MediaFileEntry as a padded column. The column holds a row with the
            // heading and an optional video chip, then a details line.
            case 0:
                {
                    // Each branch casts its three arguments the same way. The scope receiver is
                    // used only for the null check, and a null receiver throws there before
                    // anything is emitted.
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // The body is bypassed only when changed has bit 0x10 set and bit 0x01 clear
                    // and composer.getSkipping() is true. For example, 16 qualifies but 17 and 0 do not.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        // Skipping leaves the nodes and slots from the previous composition in
                        // place, so the card keeps what it showed last time.
                        composer.skipToGroupEnd();
                    } else {
                        // Modifier.Companion is the empty modifier. It is the base for the padding
                        // and spacers, and it is used unchanged as the row's own modifier.
                        Modifier modifier = Modifier.Companion;
                        // Kinds 0, 2 and the default pass 12 to JavaBridge.padding. Kinds 1, 4 and
                        // 5 pass 14, and kind 3 passes 16.
                        Modifier padded = JavaBridge.padding(modifier, 12);
                        // Column children stack from the top and align to the start edge. The
                        // policy, compound key hash, current locals and materialized modifier are
                        // all gathered first and then written into the node once it is opened.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves composed modifier elements against this
                        // composer before the result is set on the node.
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        // One node constructor serves both the column and the row, since both are
                        // plain layout nodes.
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Each composer.startReusableNode() in this branch is paired with a later
                        // composer.endNode(), innermost first. The row's pair closes before the
                        // spacer and details text, and the column's pair closes last.
                        composer.startReusableNode();
                        // On first insertion the composer builds a new node from the constructor.
                        // On recomposition, useNode takes the node already at this position. One
                        // of the two runs after each startReusableNode, so the node stack stays in
                        // step.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Node properties go in a fixed order: measure policy, resolved
                        // composition locals, composite key hash, then modifier. Each
                        // JavaBridge.set call receives the composer, the value and the matching
                        // ComposeUiNode setter.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaBridge.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaBridge.set(composer, columnLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when the node is new or when the value in this
                        // slot differs from columnKey. Otherwise the slot already holds it and the
                        // update is left out.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaBridge.set(composer, columnModifier, setModifier);
                        // The row centers its children vertically, so the heading and the chip
                        // share a middle line even when their heights differ.
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        // The row gets the bare modifier and no padding of its own. The column's
                        // padding already surrounds it.
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The row node receives the same four properties in the same order, using
                        // its own rowKey for the hash check.
                        JavaBridge.set(composer, rowPolicy, setPolicy);
                        JavaBridge.set(composer, rowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            JavaBridge.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        JavaBridge.set(composer, rowModifier, setModifier);
                        MediaFileEntry mediaFileEntry = (MediaFileEntry) data;
                        String title = mediaFileEntry.name;
                        int titleLength = title.length();
                        String fileName = mediaFileEntry.path;
                        // An empty name falls back to the path. For name "" and path "a/b.mkv",
                        // the heading is "a/b.mkv", and the same path also appears in the details
                        // line, because it differs from the empty name.
                        String heading = titleLength == 0 ? fileName : title;
                        // MaterialTheme.getTypography reads the theme typography through the
                        // composer. Later branches reach the same typography by consuming
                        // LocalTypography directly.
                        TextStyle headingStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
                        // weight 1f with fill true lets Row measure the chip first. The heading
                        // then takes all the width that is left.
                        JavaBridge.Text(heading, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                headingStyle, composer, 0, 0, 65532);
                        // Paired with the composer.endReplaceGroup() after the if block, whether or not
                        // video is true. The inner composer.startReplaceGroup is closed by its own
                        // composer.endReplaceGroup() before the chip is drawn.
                        composer.startReplaceGroup(1442327056);
                        // The chip is emitted only for entries whose video flag is true. Otherwise
                        // the outer replace group stays empty.
                        if (mediaFileEntry.video) {
                            // JavaBridge.chipColors gets eight colors from the current theme
                            // scheme: secondaryContainer in the first and fifth places, and
                            // onSecondaryContainer in the other six.
                            ChipColors chipColors = JavaBridge.chipColors(JavaBridge.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)),
                                    JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), JavaBridge.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)),
                                    JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), JavaBridge.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                            // The inner replace group wraps only the remembered click handler,
                            // giving its slot a fixed place inside the chip's group.
                            composer.startReplaceGroup(1442328684);
                            // The NoOpAction is created only when the slot holds the empty
                            // marker, then reused. Unlike the router bars, it is not rebuilt when
                            // data changes.
                            Object remembered = composer.rememberedValue();
                            if (remembered == Composer.Companion.getEmpty()) {
                                remembered = new NoOpAction(5);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            // SuggestionChip gets the remembered handler as its click action,
                            // MediaFileCardLabels.chipLabel as its label and the colors built
                            // above.
                            ChipKt.SuggestionChip(onClick, (Function2) MediaFileCardLabels.chipLabel, null, false, null, null, chipColors, null, null,
                                    null, composer, 3126, 956);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // A 4-unit spacer separates the heading row from the details line.
                        SpacerKt.Spacer(JavaBridge.height(modifier, 4), composer, 0);
                        // size goes straight to ByteFormatter.formatBytes, and its text always
                        // comes first in the details line.
                        String sizeText = ByteFormatter.formatBytes(mediaFileEntry.size);
                        long modifiedAt = mediaFileEntry.mtime;
                        String dateText;
                        // mtime is read as seconds since the epoch. Zero or below means no date. A
                        // positive value is multiplied by 1000 into the milliseconds Date expects,
                        // so mtime 60 becomes a Date 60000 ms after the epoch.
                        if (modifiedAt <= 0L) {
                            dateText = "";
                        } else {
                            // A new SimpleDateFormat with the Russian locale is built each time
                            // this card composes. It formats in the default time zone as
                            // day.month.year hour:minute with a four-digit year.
                            dateText = new SimpleDateFormat("dd.MM.yyyy HH:mm", new Locale("ru"))
                                    .format(new Date(modifiedAt * 1000));
                            // checkNotNullExpressionValue throws if format returned null, so
                            // dateText is non-null for the length check below.
                            Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                        }
                        int dateLength = dateText.length();
                        String extraName = null;
                        // An empty date becomes null. listOfNotNull then drops it, so no empty
                        // field is left between separators.
                        if (dateLength == 0) {
                            dateText = null;
                        }
                        // The path is added as a third field only when it is non-empty and differs
                        // from the name. A file whose name equals its path shows that text once,
                        // in the heading.
                        if (fileName.length() > 0 && !fileName.equals(mediaFileEntry.name)) {
                            extraName = fileName;
                        }
                        // Joins the non-null fields with " · ", with no prefix or postfix and
                        // limit -1, so the "..." marker never applies. With all three present the
                        // line reads size · date · path. With no date and the path equal to the
                        // name, it is only the size text.
                        String details = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{sizeText, dateText, extraName}), " · ", "",
                                "", -1, "...", null);
                        TextStyle detailsStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        // The details line is bodySmall in the theme's onSurfaceVariant color.
                        JavaBridge.Text(details, null, JavaBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, detailsStyle, composer, 0, 0, 65530);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1 shows DLNA state from a TorrServerViewModel. A row holds a status dot, a
            // heading and a status word, followed by a description and a line in the primary
            // color. Receiver handling and the skip test match kind 0.
            case 1:
                {
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        Modifier padded = JavaBridge.padding(modifier, 14);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaBridge.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaBridge.set(composer, columnLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaBridge.set(composer, columnModifier, setModifier);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        JavaBridge.set(composer, rowPolicy, setPolicy);
                        JavaBridge.set(composer, rowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            JavaBridge.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        JavaBridge.set(composer, rowModifier, setModifier);
                        // The status dot is a 9-unit box with a circular background. An 8-unit gap
                        // follows before the heading.
                        Modifier dotSize = JavaBridge.size(modifier, 9);
                        TorrServerViewModel viewModel = (TorrServerViewModel) data;
                        // dlnaEnabled yields a nullable Boolean. It is read here for the dot and
                        // read again below for the status word.
                        Boolean status = (Boolean) viewModel.dlnaEnabled.getValue();
                        Boolean yes = Boolean.TRUE;
                        long dotColor;
                        // status has three states. TRUE, FALSE and null each pick their own dot
                        // color, and a non-null value that matches neither branch throws NoWhenBranchMatchedException.
                        if (Intrinsics.areEqual(status, yes)) {
                            dotColor = ColorKt.Color(4282293071L);
                        } else if (Intrinsics.areEqual(status, Boolean.FALSE)) {
                            dotColor = ColorKt.Color(4291176488L);
                        } else {
                            if (status != null) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // The null case has its own third color, so an unknown state shows
                            // differently from both TRUE and FALSE.
                            dotColor = ColorKt.Color(4288585374L);
                        }
                        BoxKt.Box(JavaBridge.background(dotSize, dotColor, RoundedCornerShapeKt.getCircleShape()), composer, 0);
                        SpacerKt.Spacer(JavaBridge.width(Modifier.Companion, 8), composer, 0);
                        // The heading is always prefixed with "DLNA · ", followed by the current
                        // appName.
                        String heading = HashAndText.concat("DLNA · ", (String) viewModel.appName.getValue());
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        // Consumes LocalTypography through the composer. typographyKey is reused
                        // for every later text in this branch.
                        TextStyle headingStyle = ((Typography) composer.consume(typographyKey)).getTitleSmall();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        // The heading is bold titleSmall with weight 1f and fill true, so the
                        // status word on its right keeps its own width.
                        JavaBridge.Text(heading, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, headingStyle, composer, 196608, 0, 65500);
                        // The status word follows the same three-way split as the dot. TRUE, FALSE
                        // and null map to three fixed Russian phrases, and any other value throws.
                        Boolean currentStatus = (Boolean) viewModel.dlnaEnabled.getValue();
                        String statusText;
                        if (Intrinsics.areEqual(currentStatus, yes)) {
                            statusText = "работает";
                        } else if (Intrinsics.areEqual(currentStatus, Boolean.FALSE)) {
                            statusText = "не отвечает";
                        } else {
                            if (currentStatus != null) {
                                throw new NoWhenBranchMatchedException();
                            }
                            statusText = "статус неизвестен";
                        }
                        TextStyle statusStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                        JavaBridge.Text(statusText, null, JavaBridge.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                        // Closes the row. The description and prompt lines below become children
                        // of the column.
                        composer.endNode();
                        SpacerKt.Spacer(JavaBridge.height(modifier, 6), composer, 0);
                        // torrVersion supplies the text after the fixed first sentence. When it is
                        // empty, a fixed hint is used instead. Any other value is appended
                        // verbatim after a space.
                        String tvHint = (String) viewModel.torrVersion.getValue();
                        String description = "Скачанные торренты лежат в папке загрузок и сразу доступны на телевизоре. "
                                + String.valueOf(tvHint.length() == 0 ? "TV: Источники → DLNA → HomeMedia" : tvHint);
                        TextStyle descriptionStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        JavaBridge.Text(description, null, JavaBridge.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                        SpacerKt.Spacer(JavaBridge.height(modifier, 4), composer, 0);
                        TextStyle linkStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        // The last line is a fixed prompt in the theme's primary color, and no
                        // modifier is passed with it.
                        JavaBridge.Text("Нажмите, чтобы посмотреть скачанные файлы", null, JavaBridge.primary((ColorScheme) composer.consume(colorsKey)),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0,
                                65530);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 2 shows a TorrStream: its title over a details line built from the size and a
            // shortened hash.
            case 2:
                {
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        Modifier padded = JavaBridge.padding(modifier, 12);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // This column holds the text lines directly, with no row nested inside, so
                        // only one composer.startReusableNode() / composer.endNode() pair is needed.
                        JavaBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaBridge.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        JavaBridge.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                        TorrStream torrStream = (TorrStream) data;
                        String title = torrStream.title;
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        JavaBridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                                ((Typography) composer.consume(typographyKey)).getTitleSmall(), composer, 0, 3072, 57342);
                        SpacerKt.Spacer(JavaBridge.height(modifier, 4), composer, 0);
                        long size = torrStream.size;
                        // A size of zero or below gives null, which listOfNotNull drops, leaving
                        // only the hash part. take keeps at most 8 characters, so hash
                        // "0123456789ab" becomes "hash: 01234567…", and a 5-character hash is kept
                        // whole.
                        String details = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{size > 0L ? ByteFormatter.formatBytes(size) : null,
                                HashAndText.concat("hash: ", StringsKt.take(torrStream.hash, 8), "…")}), " · ", "", "", -1, "...",
                                null);
                        TextStyle detailsStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        // The details colour comes from consuming LocalColorScheme and taking
                        // onSurfaceVariant, with bodySmall as its style.
                        JavaBridge.Text(details, null, JavaBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 65530);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 3 wraps caller-supplied content. data is a composable lambda run inside a
            // column with 16 units of padding.
            case 3:
                {
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier padded = JavaBridge.padding(Modifier.Companion, 16);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        JavaBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaBridge.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        JavaBridge.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                        // The lambda is invoked with the composer and a boxed 0, a flags value
                        // with no bits set. Whatever it emits becomes a child of this column,
                        // between the open node and composer.endNode().
                        Integer zero = 0;
                        ((ComposableLambdaImpl) data).invoke(composer, zero);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 4 shows a NetMeshNode. A row holds an online dot, the model name and an online
            // word, followed by info rows for connection, time online and MAC.
            case 4:
                {
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        Modifier padded = JavaBridge.padding(modifier, 14);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaBridge.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaBridge.set(composer, columnLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaBridge.set(composer, columnModifier, setModifier);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        JavaBridge.set(composer, rowPolicy, setPolicy);
                        JavaBridge.set(composer, rowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            JavaBridge.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        JavaBridge.set(composer, rowModifier, setModifier);
                        Modifier dotSize = JavaBridge.size(modifier, 9);
                        NetMeshNode netMeshNode = (NetMeshNode) data;
                        // The dot takes one fixed color when online is true and another when it is
                        // false. The same flag picks "online" or "offline" at the row's end.
                        BoxKt.Box(JavaBridge.background(dotSize,
                                ColorKt.Color(netMeshNode.online ? 4282293071L : 4291176488L), RoundedCornerShapeKt.getCircleShape()), composer, 0);
                        SpacerKt.Spacer(JavaBridge.width(Modifier.Companion, 10), composer, 0);
                        String nodeName = netMeshNode.model;
                        // An empty model falls back to a fixed Russian label, so the heading is
                        // never empty.
                        String heading = nodeName.length() == 0 ? "Ретранслятор" : nodeName;
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle headingStyle = ((Typography) composer.consume(typographyKey)).getTitleSmall();
                        JavaBridge.Text(heading, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                headingStyle, composer, 0, 0, 65532);
                        String onlineText = netMeshNode.online ? "online" : "offline";
                        TextStyle onlineStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        // The online word is bodySmall and sits after the weighted heading, at the
                        // row's end.
                        JavaBridge.Text(onlineText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                onlineStyle, composer, 0, 0, 65534);
                        // Closes the row. The spacer and info rows that follow are children of the
                        // column.
                        composer.endNode();
                        SpacerKt.Spacer(JavaBridge.height(modifier, 6), composer, 0);
                        // backhaul is matched ignoring case. "wired" becomes a fixed Russian
                        // phrase, "wifi" becomes Wi-Fi with an optional signal suffix, and an
                        // empty value becomes a dash. Any other text is shown as it arrives, so
                        // "mesh" stays "mesh".
                        String connection = netMeshNode.backhaul;
                        if (StringsKt.equals(connection, "wired", true)) {
                            connection = "по кабелю";
                        } else if (StringsKt.equals(connection, "wifi", true)) {
                            // rssi is a nullable Number. Null gives no suffix; otherwise intValue
                            // drops any fraction. Backhaul "WiFi" with rssi -61 reads "Wi-Fi, RSSI
                            // -61", and with rssi null it reads "Wi-Fi".
                            Number rssi = netMeshNode.rssi;
                            String rssiText;
                            if (rssi == null || (rssiText = HashAndText.concat(", RSSI ", rssi.intValue())) == null) {
                                rssiText = "";
                            }
                            connection = "Wi-Fi".concat(rssiText);
                        } else if (connection.length() <= 0) {
                            connection = "—";
                        }
                        // Each ByteFormatter.infoRow call gets a label, a value text, the composer
                        // and 6 as its flags. uptimeSec is turned into text by
                        // UptimeFormatter.formatDuration.
                        ByteFormatter.infoRow("Подключение", connection, composer, 6);
                        ByteFormatter.infoRow("Время в сети", UptimeFormatter.formatDuration(netMeshNode.uptimeSec), composer, 6);
                        composer.startReplaceGroup(-870773950);
                        String mac = netMeshNode.mac;
                        // The MAC row is left out for an empty mac. The surrounding composer.startReplaceGroup and
                        // composer.endReplaceGroup() still run either way.
                        if (mac.length() > 0) {
                            ByteFormatter.infoRow("MAC", mac, composer, 6);
                        }
                        composer.endReplaceGroup();
                        // Closes the column. The row was already closed before the info rows.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 5 shows a NetRouter. It has a bold hostname heading, time online and a CPU row
            // with a bar. When total memory is known, a RAM row with a bar follows.
            case 5:
                {
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        Modifier padded = JavaBridge.padding(modifier, 14);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaBridge.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaBridge.set(composer, columnLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaBridge.set(composer, columnModifier, setModifier);
                        NetRouter netRouter = (NetRouter) data;
                        String routerName = netRouter.hostname;
                        // An empty hostname falls back to a fixed Russian label.
                        String heading = routerName.length() == 0 ? "Роутер" : routerName;
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        // This heading uses titleMedium, bold, instead of the titleSmall used by
                        // the other cards.
                        TextStyle headingStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                        JavaBridge.Text(heading, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                headingStyle, composer, 196608, 0, 65502);
                        SpacerKt.Spacer(JavaBridge.height(modifier, 4), composer, 0);
                        ByteFormatter.infoRow("Время в сети", UptimeFormatter.formatDuration(netRouter.uptimeSec), composer, 6);
                        SpacerKt.Spacer(JavaBridge.height(modifier, 6), composer, 0);
                        // fillWidth is shared by the CPU row, the RAM row and both progress bars,
                        // so labels, values and bars span the same width.
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        // SpaceBetween puts each row's label at the start and its value at the
                        // end. The same arrangement and top alignment are reused for the RAM row.
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
                        Alignment.Vertical alignment = Alignment.Companion.getTop();
                        MeasurePolicy cpuRowPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 6);
                        int cpuRowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap cpuRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cpuRowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        // The CPU row is a node nested in the column. It is opened and closed
                        // around its two texts before the bar is added to the column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        JavaBridge.set(composer, cpuRowPolicy, setPolicy);
                        JavaBridge.set(composer, cpuRowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cpuRowKey)) {
                            JavaBridge.updateCompositeKeyHash(cpuRowKey, composer, cpuRowKey, setKeyHash);
                        }
                        JavaBridge.set(composer, cpuRowModifier, setModifier);
                        TextStyle cpuLabelStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                        JavaBridge.Text("CPU", null, JavaBridge.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, cpuLabelStyle, composer, 6, 0, 65530);
                        // The (int) cast drops any fraction before the percent sign is added. If
                        // cpuPct holds 37.9, the text is "37%".
                        String cpuText = (int) netRouter.cpuPct + "%";
                        TextStyle cpuValueStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        JavaBridge.Text(cpuText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                cpuValueStyle, composer, 0, 0, 65534);
                        composer.endNode();
                        // barSpacing is the 3-unit gap placed between each usage row and its bar.
                        float barSpacing = 3;
                        SpacerKt.Spacer(JavaBridge.height(modifier, barSpacing), composer, 0);
                        composer.startReplaceGroup(434176473);
                        // composer.changed compares netRouter with the value in its slot using
                        // equals and stores the new value. It runs before rememberedValue, and
                        // this call order must stay the same on every composition so the slots
                        // line up.
                        boolean routerChanged = composer.changed(netRouter);
                        Object cpuRemembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // A UsageFraction for netRouter with selector 0 is built on first
                        // composition or when the router differs. The bar does not keep a function
                        // built for an older router object.
                        if (routerChanged || cpuRemembered == empty) {
                            cpuRemembered = new UsageFraction(netRouter, 0);
                            composer.updateRememberedValue(cpuRemembered);
                        }
                        Function0 cpuProgress = (Function0) cpuRemembered;
                        composer.endReplaceGroup();
                        // The remembered function goes to JavaBridge.LinearProgressIndicator
                        // together with fillWidth.
                        JavaBridge.LinearProgressIndicator(cpuProgress, fillWidth, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                        // This composer.startReplaceGroup is paired with the composer.endReplaceGroup() after the if block.
                        // The pair runs on both paths, so the calls stay balanced whether or not
                        // RAM is shown.
                        composer.startReplaceGroup(434181453);
                        // A memTotalKb of zero or below leaves out the whole RAM section: its
                        // spacer, row and bar.
                        long ramTotal = netRouter.memTotalKb;
                        if (ramTotal > 0L) {
                            SpacerKt.Spacer(JavaBridge.height(modifier, 8), composer, 0);
                            MeasurePolicy ramRowPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 6);
                            int ramRowKey = composer.getCompoundKeyHash();
                            CompositionLocalMap ramRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier ramRowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            JavaBridge.set(composer, ramRowPolicy, setPolicy);
                            JavaBridge.set(composer, ramRowLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), ramRowKey)) {
                                JavaBridge.updateCompositeKeyHash(ramRowKey, composer, ramRowKey, setKeyHash);
                            }
                            JavaBridge.set(composer, ramRowModifier, setModifier);
                            TextStyle ramLabelStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                            JavaBridge.Text("RAM", null, JavaBridge.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ramLabelStyle, composer, 6, 0, 65530);
                            // values are in kilobytes
                            long kilobyte = 1024;
                            // Both memory figures are multiplied by 1024 before formatting. For
                            // memUsedKb 262144 and memTotalKb 524288, the text is
                            // formatBytes(268435456) + " из " + formatBytes(536870912).
                            String ramText = ByteFormatter.formatBytes(netRouter.memUsedKb * kilobyte) + " из "
                                    + ByteFormatter.formatBytes(kilobyte * ramTotal);
                            TextStyle ramValueStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                            JavaBridge.Text(ramText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ramValueStyle, composer, 0, 0, 65534);
                            // Closes the RAM row node before its bar is added to the column.
                            composer.endNode();
                            SpacerKt.Spacer(JavaBridge.height(modifier, barSpacing), composer, 0);
                            // This group follows the CPU one but builds UsageFraction with
                            // selector 1. It runs its own changed check because each group has
                            // separate slots.
                            composer.startReplaceGroup(434204366);
                            boolean routerChangedAgain = composer.changed(netRouter);
                            Object ramRemembered = composer.rememberedValue();
                            if (routerChangedAgain || ramRemembered == empty) {
                                ramRemembered = new UsageFraction(netRouter, 1);
                                composer.updateRememberedValue(ramRemembered);
                            }
                            Function0 ramProgress = (Function0) ramRemembered;
                            composer.endReplaceGroup();
                            JavaBridge.LinearProgressIndicator(ramProgress, fillWidth, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                        }
                        composer.endReplaceGroup();
                        // Closes the column node, the last one still open in this branch.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 6 labels a button with the String in data, passing a null style and no
            // modifier.
            case 6:
                {
                    RowScope buttonScope = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        JavaBridge.Text((String) data, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 7 labels a search button from a TorrentViewModel. The label follows the value
            // of searching at the moment this body composes.
            case 7:
                {
                    RowScope buttonScope = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A true value of searching gives the in-progress word, and false gives
                        // the action word. The value is cast to Boolean before booleanValue is
                        // read.
                        JavaBridge.Text(((Boolean) ((TorrentViewModel) data).searching.getValue()).booleanValue() ? "Ищем…"
                                : "Искать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Every kind not matched above lands here and shows an XuiInbound: describe() as the
            // title, over a stats line.
            default:
                {
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        Modifier padded = JavaBridge.padding(modifier, 12);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        JavaBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaBridge.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            JavaBridge.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        JavaBridge.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                        XuiInbound xuiInbound = (XuiInbound) data;
                        // describe() supplies the whole title text, and nothing is added to it
                        // here.
                        String title = xuiInbound.describe();
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        JavaBridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(typographyKey)).getTitleSmall(), composer, 0, 0, 65534);
                        SpacerKt.Spacer(JavaBridge.height(modifier, 4), composer, 0);
                        // down and up are each passed through ByteFormatter.formatBytes before
                        // being joined into the stats line.
                        String downloadedText = ByteFormatter.formatBytes(xuiInbound.down);
                        String uploadedText = ByteFormatter.formatBytes(xuiInbound.up);
                        StringBuilder builder = new StringBuilder("клиентов: ");
                        // The stats line starts with the client count. The appends add the
                        // separators and downloadedText, and uploadedText is appended last.
                        HashAndText.append(builder, xuiInbound.clientCount, " · трафик ↓", downloadedText, " ↑");
                        // For clientCount 3, the finished line reads "клиентов: 3 · трафик ↓",
                        // then the text from down, then " ↑" and the text from up.
                        String stats = builder.append(uploadedText).toString();
                        TextStyle statsStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        JavaBridge.Text(stats, null, JavaBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, statsStyle, composer, 0, 0, 65530);
                        // Closes the column, the only node this branch opens.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
