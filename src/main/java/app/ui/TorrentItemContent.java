/*
 * Compose content lambdas for one torrent, with the layout chosen by selector. Selector 1 draws
 * the card: a padded column holding the name, a progress bar fed by a remembered TorrentProgress,
 * a space-between row with state and percent on one side and downloaded over total on the other,
 * then a line with speeds, ETA and peers. Any other selector draws the icon and label of the
 * pause/resume button. Every value comes from the QbTorrent fixed at construction, and text is
 * formatted through ByteFormatter.
 */
package app.ui;

import app.util.ByteFormatter;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import ru.velvomex.homeservices.net.QbTorrent;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.compose.JavaBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

// Содержимое кнопки паузы/продолжения и карточка закачки: имя, прогресс, состояние и скорости.
public final class TorrentItemContent implements Function3 {

    public final int selector;
    public final QbTorrent torrent;

    public TorrentItemContent(QbTorrent qbTorrent, int i) {
        this.selector = i;
        this.torrent = qbTorrent;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the receiving layout scope and is never read; obj2 is the Composer, and obj3
        // holds the packed change flags used for the skip test in each branch.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the flags masked with 17 equal 16 and the composer allows skipping, the
                // group is skipped and nothing is emitted; otherwise the button content is drawn
                // from the current torrent state.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = this.torrent.state;
                    // isPaused decides both the icon and the label. A paused torrent shows the
                    // play arrow with "Продолжить", and any other state shows the pause icon with
                    // "Пауза".
                    JavaBridge.Icon(ByteFormatter.isPaused(str) ? PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE) : PauseKt.getPause(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(JavaBridge.width(Modifier.Companion, 6), composer, 0);
                    JavaBridge.Text(ByteFormatter.isPaused(str) ? "Продолжить" : "Пауза", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier companion = Modifier.Companion;
                    Modifier modifierG = JavaBridge.padding(companion, 12);
                    // The column node is built by hand. startReusableNode comes first, then
                    // createNode when inserting or useNode when reusing; the measure policy,
                    // composition locals, key hash and modifier are then set on the node, and the
                    // matching endNode closes it at the end of the branch.
                    MeasurePolicy measurePolicyRowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionState = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierOf = ComposedModifierKt.materializeModifier(composer2, modifierG);
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 nodeUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaBridge.set(composer2, measurePolicyRowMeasurePolicy, nodeUpdater);
                    Function2 nodeUpdater2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaBridge.set(composer2, currentCompositionState, nodeUpdater2);
                    Function2 nodeUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged card skips that node update on
                    // recomposition.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        JavaBridge.updateCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, nodeUpdater3);
                    }
                    Function2 nodeUpdater4 = ComposeUiNode.Companion.getSetModifier();
                    JavaBridge.set(composer2, modifierOf, nodeUpdater4);
                    QbTorrent qbTorrent = this.torrent;
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    // The name uses the theme's titleSmall style, while the three lines below it
                    // use bodySmall.
                    JavaBridge.Text(qbTorrent.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((Typography) composer2.consume(typographyKey)).getTitleSmall(), composer2, 0, 3072, 57342);
                    SpacerKt.Spacer(JavaBridge.height(companion, 6), composer2, 0);
                    // The progress lambda is remembered inside a replace group and rebuilt only
                    // when the torrent object changes or nothing is stored yet, so the progress
                    // bar keeps the same function across recompositions.
                    composer2.startReplaceGroup(-1749704319);
                    boolean changed = composer2.changed(qbTorrent);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new TorrentProgress(qbTorrent);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    composer2.endReplaceGroup();
                    // The bar receives a function instead of a number, so the clamped progress is
                    // read through TorrentProgress each time the bar asks for it.
                    JavaBridge.LinearProgressIndicator((Function0) rememberedValue, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, null, composer2, 48, 124);
                    SpacerKt.Spacer(JavaBridge.height(companion, 6), composer2, 0);
                    // The nested row pushes its two texts to opposite edges with SpaceBetween and
                    // reuses the node factory and updaters fetched for the column.
                    MeasurePolicy measureLayoutRowColumn = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer2, 6);
                    int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionState2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierOf2 = ComposedModifierKt.materializeModifier(composer2, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    JavaBridge.set(composer2, measureLayoutRowColumn, nodeUpdater);
                    JavaBridge.set(composer2, currentCompositionState2, nodeUpdater2);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        JavaBridge.updateCompositeKeyHash(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, nodeUpdater3);
                    }
                    JavaBridge.set(composer2, modifierOf2, nodeUpdater4);
                    String stateLabel = ByteFormatter.stateLabel(qbTorrent.state);
                    double d = qbTorrent.progress;
                    // The percentage truncates toward zero: progress 0.987 gives 98.7, shown as
                    // 98%, so 100% appears only at 1.0. Unlike the bar, this text is not clamped,
                    // so 1.2 reads 120%.
                    String str2 = stateLabel + " · " + ((int) (d * 100)) + "%";
                    TextStyle subtitleStyle = ((Typography) composer2.consume(typographyKey)).getBodySmall();
                    JavaBridge.Text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65534);
                    String str3 = ByteFormatter.format(qbTorrent.downloaded) + " / " + ByteFormatter.format(qbTorrent.size);
                    TextStyle subtitleStyle2 = ((Typography) composer2.consume(typographyKey)).getBodySmall();
                    JavaBridge.Text(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle2, composer2, 0, 0, 65534);
                    // Closes the row, so the speed line that follows sits under it inside the
                    // column, which the second endNode closes.
                    composer2.endNode();
                    // ETA is appended only while the torrent is unfinished and downloading. For
                    // example, progress 0.5 with dlSpeed 1000 adds " · ETA " plus the formatted
                    // eta, while a finished torrent or one with zero download speed adds nothing.
                    String strJoin = (d < 1.0d && qbTorrent.dlSpeed > 0L) ? HashAndText.concat(" · ETA ", ByteFormatter.formatEta(qbTorrent.eta)) : "";
                    // The line joins download and upload speed, the optional ETA, then seed and
                    // peer counts, all separated by " · " except the two spaced speeds.
                    String str4 = "↓ " + ByteFormatter.formatSpeed(qbTorrent.dlSpeed) + "  ↑ " + ByteFormatter.formatSpeed(qbTorrent.upSpeed) + strJoin + " · сиды " + qbTorrent.numSeeds + " · пиры " + qbTorrent.numLeechs;
                    TextStyle subtitleStyle3 = ((Typography) composer2.consume(typographyKey)).getBodySmall();
                    // Only this line takes an explicit color, the scheme's onSurfaceVariant; the
                    // lines above use the text's default color.
                    JavaBridge.Text(str4, null, JavaBridge.onSurfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle3, composer2, 0, 0, 65530);
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            // Repeats case 0, so selector 0 and every value other than 1, negative values
            // included, render the same button content.
            default:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String state = this.torrent.state;
                    JavaBridge.Icon(ByteFormatter.isPaused(state) ? PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE) : PauseKt.getPause(Icons.Filled.INSTANCE), null, null, 0L, composer3, 48, 12);
                    SpacerKt.Spacer(JavaBridge.width(Modifier.Companion, 6), composer3, 0);
                    JavaBridge.Text(ByteFormatter.isPaused(state) ? "Продолжить" : "Пауза", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
