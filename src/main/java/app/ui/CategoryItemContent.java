/*
 * Provides item content for lazy grids and lists: invoke gets an item scope, an index, a Composer
 * and a change mask, looks up the item at that index in items, and emits one tile or row. Each
 * kind first merges change bits for the scope and index into the mask, and skips the whole item
 * when the mask shows nothing changed and the composer allows skipping. Click handlers are built
 * inside their own replace group and kept with remember, so the same Function0 instance survives
 * recomposition until its inputs change. The three stored fields are untyped, and each kind casts
 * them differently, so the objects passed in must match the kind.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.actions.ItemAction;
import app.torrents.HomeComposables;
import app.api.ClientInfo;
import app.api.TpResult;
import app.compose.JavaBridge;
import app.screens.FeatureScreens;
import app.util.ByteFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 draws home tiles, 1 draws TpResult rows, 2 draws client rows, and any other kind draws
 * nothing. Both constructors pass 4 to super, matching the four arguments of invoke.
 */
public final class CategoryItemContent extends Lambda implements Function4 {
    /**
     * Picks the branch in invoke. The four-argument constructor sets it from its argument and the
     * three-argument one fixes it at 2.
     */
    public final int kind;

    /**
     * Kind 0 casts this to ArrayList, and kinds 1 and 2 cast it to List. The index must be in
     * range, or get throws IndexOutOfBoundsException.
     */
    public final Object items;
    /**
     * Kinds 0 and 2 cast this to Function1, while kind 1 casts it to TorrentViewModel.
     */
    public final Object onClick;
    /**
     * Kind 0 reads a HomeViewModel from this field, kind 1 a Context and kind 2 a PanelViewModel.
     */
    public final Object state;

    /**
     * items, onClick and state are stored as they come, with the kind that reads them
     * back.
     */
    public CategoryItemContent(Object items, Object onClick, Object state, int kind) {
        super(4);

        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
        this.state = state;
    }
    /**
     * kind is always 2 here. The PanelViewModel goes to state and onSelect to onClick.
     */
    public CategoryItemContent(List clients, PanelViewModel viewModel, Function1 onSelect) {
        super(4);

        this.kind = 2;
        this.items = clients;
        this.state = viewModel;
        this.onClick = onSelect;
    }

    /**
     * arg1 is the item scope, arg2 the Int index, arg3 the Composer and arg4 the change mask. A
     * wrong type throws ClassCastException, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.kind) {
            case 0: {
                LazyGridItemScope lazyListItemInfo = (LazyGridItemScope) arg1;
                int i = ((Number) arg2).intValue();

                Composer composable = (Composer) arg3;
                int i_1 = ((Number) arg4).intValue();

                int changed;

                // If bits 1 to 2 of i_1 (mask 6) are clear, 4 or 2 is added according to
                // changed(lazyListItemInfo). Otherwise i_1 is used unchanged.
                if ((i_1 & 6) == 0) {
                    changed = (composable.changed(lazyListItemInfo) ? 4 : 2) | i_1;
                } else {
                    changed = i_1;
                }

                // Bits 4 to 5 (mask 0x30) likewise get 32 or 16 from changed(i). Example: i_1 = 128 with
                // both checks false gives 128|2|16 = 146, and 146 & 0x93 = 146, so skipToGroupEnd() runs if getSkipping()
                // is true.
                if ((((i_1 & 0x30) == 0 ? changed | (composable.changed(i) ? 32 : 16) : changed) & 0x93) == 146 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    // The list element at index i must be a HomeTile, or the cast throws.
                    HomeTile tile = (HomeTile) ((ArrayList) this.items).get(i);

                    // This group is closed by the last endReplaceGroup, after homeTile. The inner
                    // group opened below closes before homeTile and holds only the remember
                    // lookup.
                    composable.startReplaceGroup(-198272340);
                    String subtitle = tile.route;
                    TileState tileState = null;

                    // hashCode only narrows the choice and equals confirms it, so a different
                    // route with a matching hash still leaves tileState null. A route not listed
                    // here also leaves it null, and homeTile then receives null.
                    switch (subtitle.hashCode()) {
                        case -1443463640: {
                            if (subtitle.equals("smarthome")) {
                                tileState = (TileState) ((HomeViewModel) this.state).smartHomeStatus.getValue();
                            }
                        }
                        // Each break sits after its case block, so a failed equals check ends the
                        // switch instead of falling through to the next case.
                        break;
                        case -905826493: {
                            if (subtitle.equals("server")) {
                                tileState = (TileState) ((HomeViewModel) this.state).serverStatus.getValue();
                            }
                        }
                        break;
                        case -891647645: {
                            if (subtitle.equals("torrents")) {
                                tileState = (TileState) ((HomeViewModel) this.state).torrentStatus.getValue();
                            }
                        }
                        break;
                        case 116980: {
                            if (subtitle.equals("vpn")) {
                                // The vpn and desktop tiles get a fixed TileState built on each
                                // composition instead of a value from the view model.
                                tileState = new TileState("VPN", "3 ноды: NL · DE · US", null);
                            }
                        }
                        break;
                        case 103772132: {
                            if (subtitle.equals("media")) {
                                tileState = (TileState) ((HomeViewModel) this.state).mediaStatus.getValue();
                            }
                        }
                        break;
                        case 1557106716: {
                            if (subtitle.equals("desktop")) {
                                tileState = new TileState("Рабочий стол", "ВМ 102 · Debian + KDE · RDP", null);
                            }
                        }
                        break;
                        case 1843485230: {
                            if (subtitle.equals("network")) {
                                tileState = (TileState) ((HomeViewModel) this.state).networkStatus.getValue();
                            }
                        }
                        break;
                    }

                    composable.startReplaceGroup(1101984046);
                    Function1 onOpen = (Function1) this.onClick;
                    // The non-short-circuit | runs both changed calls on every composition, so the
                    // composer reads the same number of slots each time.
                    boolean actionChanged = composable.changed(onOpen) | composable.changed(tile);

                    Object rememberNew = composable.rememberedValue();

                    if (actionChanged || rememberNew == Composer.Companion.getEmpty()) {
                        // The ItemAction is rebuilt whenever onOpen or tile changes, and
                        // always carries code 1.
                        rememberNew = new ItemAction(onOpen, 1, tile);
                        composable.updateRememberedValue(rememberNew);
                    }

                    Function0 onClick = (Function0) rememberNew;
                    composable.endReplaceGroup();

                    // The tile receives the remembered handler, which calls onOpen with the tile
                    // when invoked.
                    HomeComposables.homeTile(tile, tileState, onClick, composable, 0);
                    composable.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyListItemInfo = (LazyItemScope) arg1;
                int i = ((Number) arg2).intValue();

                Composer composable = (Composer) arg3;
                int i_1 = ((Number) arg4).intValue();

                int changed;

                if ((i_1 & 6) == 0) {
                    changed = (composable.changed(lazyListItemInfo) ? 4 : 2) | i_1;
                } else {
                    changed = i_1;
                }

                // Uses the same skip rule as kind 0. A mask that resolves to 146 with skipping
                // allowed leaves the row undrawn.
                if ((((i_1 & 0x30) == 0 ? changed | (composable.changed(i) ? 32 : 16) : changed) & 0x93) == 146 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    // The list element at index i must be a TpResult, or the cast throws.
                    TpResult tpResult = (TpResult) ((List) this.items).get(i);
                    composable.startReplaceGroup(1198294946);
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);

                    composable.startReplaceGroup(1562678398);
                    Context context = (Context) this.state;
                    TorrentViewModel vm = (TorrentViewModel) this.onClick;
                    // vm and context are compared by instance and tpResult by changed. If any of
                    // them changed, a new AddMagnetAction is built that captures all three.
                    boolean inputsChanged = composable.changedInstance(vm) | composable.changedInstance(context) | composable.changed(tpResult);

                    Object rememberNew = composable.rememberedValue();

                    if (inputsChanged || rememberNew == Composer.Companion.getEmpty()) {
                        rememberNew = new AddMagnetAction(vm, context, tpResult);
                        composable.updateRememberedValue(rememberNew);
                    }

                    Function0 action = (Function0) rememberNew;

                    composable.endReplaceGroup();

                    // padding is applied after clickable, so the padded area is part of the click
                    // target.
                    Modifier modifier_1 = JavaBridge.padding(JavaBridge.clickable(modifier, false, null, action, 7), 0.0F, 8, 1);

                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composable, 0);

                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts, and are written into it by the setters below.
                    int i_2 = composable.getCompoundKeyHash();
                    CompositionLocalMap compositionState = composable.getCurrentCompositionLocalMap();
                    Modifier modifier_2 = ComposedModifierKt.materializeModifier(composable, modifier_1);

                    ComposeUiNode.Companion.getClass();
                    Function0 lambda_2 = ComposeUiNode.Companion.getConstructor();

                    // When inserting, a new node is created with the ComposeUiNode constructor,
                    // otherwise the existing node is reused. endNode closes it, so both Text calls
                    // become children of this column.
                    composable.startReusableNode();

                    if (composable.getInserting()) {
                        composable.createNode(lambda_2);
                    } else {
                        composable.useNode();
                    }

                    // Measure policy and locals are set first, then the key hash, then the
                    // modifier.
                    JavaBridge.set(composable, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composable, compositionState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 lambda_3 = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    // The last call runs when getInserting() is true or rememberedValue() differs from i_2, which was read
                    // from getCompoundKeyHash() before startReusableNode().
                    if (composable.getInserting() || !Intrinsics.areEqual(composable.rememberedValue(), i_2)) {
                        JavaBridge.updateCompositeKeyHash(i_2, composable, i_2, lambda_3);
                    }

                    JavaBridge.set(composable, modifier_2, ComposeUiNode.Companion.getSetModifier());

                    String name = tpResult.name;
                    ProvidableCompositionLocal lambda_4 = TypographyKt.getLocalTypography();
                    TextStyle body = ((Typography) composable.consume(lambda_4)).getBodyMedium();

                    JavaBridge.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, body, composable, 0, 3072, 57342);

                    // Joins the formatted size, the seeder count and the leecher count with the
                    // literal separators. ByteFormatter decides how the size is written.
                    String subtitle = ByteFormatter.format(tpResult.size) + " · сиды " + tpResult.seeders + " · пиры " + tpResult.leechers;
                    TextStyle body_1 = ((Typography) composable.consume(lambda_4)).getBodySmall();
                    // The secondary line takes its colour from onSurfaceVariant of the current
                    // colour scheme and uses the bodySmall style.
                    JavaBridge.Text(subtitle, null, JavaBridge.onSurfaceVariant((ColorScheme) composable.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body_1, composable, 0, 0, 65530);
                    composable.endNode();
                    // This closes the group opened right after the item lookup, once the node has
                    // ended.
                    composable.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyListItemInfo = (LazyItemScope) arg1;
                int i = ((Number) arg2).intValue();

                Composer composable = (Composer) arg3;
                int i_1 = ((Number) arg4).intValue();

                int changed;

                if ((i_1 & 6) == 0) {
                    changed = (composable.changed(lazyListItemInfo) ? 4 : 2) | i_1;
                } else {
                    changed = i_1;
                }

                if ((((i_1 & 0x30) == 0 ? changed | (composable.changed(i) ? 32 : 16) : changed) & 0x93) == 146 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    // The list element at index i must be a ClientInfo, or the cast throws.
                    ClientInfo client = (ClientInfo) ((List) this.items).get(i);

                    // The outer group is closed after clientRow. The inner group closes before
                    // clientRow and wraps only the remember lookup.
                    composable.startReplaceGroup(933093365);
                    composable.startReplaceGroup(168647800);
                    PanelViewModel vm = (PanelViewModel) this.state;
                    Function1 action = (Function1) this.onClick;
                    // action is checked with changed and client with changedInstance. A change in either rebuilds the
                    // ItemAction, which always carries code 6.
                    boolean actionChanged = composable.changed(action) | composable.changedInstance(client);
                    Object rememberNew = composable.rememberedValue();

                    if (actionChanged || rememberNew == Composer.Companion.getEmpty()) {
                        rememberNew = new ItemAction(action, 6, client);
                        composable.updateRememberedValue(rememberNew);
                    }

                    Function0 onClick = (Function0) rememberNew;

                    composable.endReplaceGroup();
                    // clientRow receives the view model and the remembered handler, which calls
                    // action with this client.
                    FeatureScreens.clientRow(vm, client, onClick, composable, 0);
                    composable.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
            default: {
                // NavHost's own AnimatedContent body (LocalOwnersProvider around the destination
                // content) is not drawn here: no caller builds this kind and the real NavHost does it.
                return Unit.INSTANCE;
            }
        }
    }
}
