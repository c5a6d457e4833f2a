/*
 * Draws one row of a lazy list for a given index, with the item list and view model fixed when the
 * object is built. Each call folds the caller's changed flags with the composer's own checks and
 * skips the row when nothing has changed. Otherwise it reads items at the index and opens a
 * replace group. Cases 0 and 2 keep a click action in the composer's memory, pick the card colour
 * from the view model's selected hash and draw a Card. Case 1 hands the row to
 * GuestViews.GuestRow. The default case draws a card with no click action and no highlight. Every
 * group opened in a branch is closed before that branch returns, so the composer's group stack
 * stays balanced.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import app.compose.JavaBridge;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ItemClickAction;
import app.api.ClientInfo;
import app.api.TorrStream;
import app.guests.GuestViews;
import ru.velvomex.homeservices.net.PveGuest;
import ru.velvomex.homeservices.net.QbTorrent;

/**
 * One four-argument item renderer shared by four lazy lists. The kind value picks the branch and
 * fixes what items and viewModel must hold: 0 takes TorrStream items with a TorrServerViewModel; 1
 * takes Pair values of String and PveGuest with a ProxmoxViewModel; 2 takes QbTorrent items with
 * a TorrentViewModel; any other value takes ClientInfo items in an ArrayList with a
 * PanelViewModel. A mismatch fails with ClassCastException at the cast.
 */
public final class ItemRowLambda extends Lambda implements Function4 {
    /**
     * Set only in the constructor, so one instance always takes the same branch of invoke.
     */
    public final int kind;
    /**
     * Read by index on every call and never changed here. Which element type it must hold depends
     * on kind.
     */
    public final List items;
    public final ViewModel viewModel;

    public ItemRowLambda(List items, ViewModel viewModel, int kind) {
        // Arity 4 matches the four arguments that invoke unpacks.
        super(4);
        this.kind = kind;
        this.items = items;
        this.viewModel = viewModel;
    }

    /**
     * arg1 is the list scope, arg2 the item index, arg3 the composer and arg4 the changed flags.
     * The index must lie within items or get throws. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyListScope = (LazyItemScope) arg1;
                int index = ((Number) arg2).intValue();
                Composer composer = (Composer) arg3;
                int changed = ((Number) arg4).intValue();
                // Starts from the caller's flags, so bits the caller already set are kept and only
                // missing facts are added.
                int scopeDirty = changed;
                // Bits 2 and 4 describe the scope. The scope is checked here only when the caller
                // set neither bit, adding 4 when composer.changed reports true and 2 otherwise. Bits 16
                // and 32 do the same for the index.
                if ((changed & 6) == 0) {
                    scopeDirty |= composer.changed(lazyListScope) ? 4 : 2;
                }
                int dirty = scopeDirty;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // kihagyás, ha a bemenet nem változott
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    TorrStream stream = (TorrStream) this.items.get(index);

                    // Opens a group that is closed at the end of this else block. Both colour
                    // paths below close their own inner groups first, so the nesting matches.
                    composer.startReplaceGroup(-1655105124);

                    TorrServerViewModel vm =
                            (TorrServerViewModel)this.viewModel;

                    // baseModifier
                    Modifier baseModifier =
                            JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                                    0.0f, 4, 1
                            );

                    /* ---------- clickable Modifier + onClick ---------- */
                    composer.startReplaceGroup(-1161766616);

                    // The non-short-circuit | makes both changed checks run on every pass. This
                    // keeps the composer comparing both stored keys in the same order each time.
                    boolean keysChanged = composer.changedInstance(vm)
                                    | composer.changed(stream);

                    // Reads the value stored at the current slot. It must come after the two
                    // checks above, in the same order on every pass.
                    Object rememberedAction =
                            composer.rememberedValue();

                    // The cached action is rebuilt when vm or stream changed, or when the stored
                    // value equals Composer.Companion.getEmpty(). Otherwise the stored ItemClickAction is reused.
                    if (keysChanged || rememberedAction == Composer.Companion.getEmpty()) {
                        // The int 2 and the stream are handed to ItemClickAction as they are. Case
                        // 2 builds the same type with 5 and a torrent.
                        rememberedAction =
                                new ItemClickAction(vm, 2, stream);
                        // Storing the new action lets later passes with the same vm and stream
                        // reuse it instead of creating a new one.
                        composer.updateRememberedValue(rememberedAction);
                    }

                    Function0 onClick =
                            (Function0) rememberedAction;

                    // Closes the group opened just before the keys were checked, so the remembered
                    // slot lives inside its own group.
                    composer.endReplaceGroup();

                    // onClick is applied to the padded modifier, so the whole padded card area
                    // reacts to taps.
                    Modifier clickableModifier =
                            JavaBridge.clickable(
                                    baseModifier,
                                    false,
                                    null,
                                    onClick,
                                    7
                            );

                    /* ---------- háttérszín kiválasztása ---------- */
                    long cardColor;
                    // This calls equals on stream.hash, so the hash must not be null. A null
                    // selection simply gives false, which chooses surfaceVariant.
                    if (stream.hash.equals((String) vm.selectedStream.getValue())) {
                        // Each colour path opens a group with its own key, so changing the
                        // selection swaps one group for the other instead of mixing their slots.
                        composer.startReplaceGroup(-1654877988);
                        cardColor = JavaBridge.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    }
                    else {
                        // Rows that are not selected use the scheme's surfaceVariant, the same
                        // colour the default case always uses.
                        composer.startReplaceGroup(-1654782818);
                        cardColor = JavaBridge.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    }

                    /* ---------- Card kirajzolása ---------- */
                    CardKt.Card(
                            clickableModifier,
                            null,
                            JavaBridge.cardColors(cardColor, 0L, 0L, 0L, composer, 0, 14),
                            null,
                            null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(
                                    -147174517, true, new CardContent(2, stream), composer, 54
                            ),
                            composer,
                            196608, 26
                    );

                    // Closes the row group opened after the item was fetched.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Guest rows: no click action, colour or card is handled here, and the view model is
            // cast only when it is passed on.
            case 1: {
                LazyItemScope lazyListScope2 = (LazyItemScope) arg1;
                int index2 = ((Number) arg2).intValue();
                Composer composer2 = (Composer) arg3;
                int changed = ((Number) arg4).intValue();
                int scopeDirty = changed;
                if ((changed & 6) == 0) {
                    scopeDirty |= composer2.changed(lazyListScope2) ? 4 : 2;
                }
                int dirty = scopeDirty;
                if ((changed & 48) == 0) {
                    dirty |= composer2.changed(index2) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // Each element must be a Pair. Its first and second values are cast at the
                    // call below, and a mismatch throws there.
                    Pair guestPair =
                            (Pair)this.items.get(index2);

                    composer2.startReplaceGroup(1929984721);

                    // The pair's first goes in as the String and second as the PveGuest. The row is drawn
                    // by GuestViews.GuestRow, not by a Card here.
                    GuestViews.GuestRow(
                            (ProxmoxViewModel)this.viewModel,
                            (String)guestPair.getFirst(),
                            (PveGuest)guestPair.getSecond(),
                            composer2,   // Composer
                            0            // $changed kezdőértéke
                    );

                    // Closes the guest row group, so the only slots used here are those of
                    // GuestRow.
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Torrent rows follow the same steps as case 0, except the view model is cast inside
            // the click group and the selection is compared with areEqual.
            case 2: {
                LazyItemScope lazyListScope3 = (LazyItemScope) arg1;
                int index3 = ((Number) arg2).intValue();
                Composer composer3 = (Composer) arg3;
                int changed = ((Number) arg4).intValue();
                int scopeDirty = changed;
                if ((changed & 6) == 0) {
                    scopeDirty |= composer3.changed(lazyListScope3) ? 4 : 2;
                }
                int dirty = scopeDirty;
                if ((changed & 48) == 0) {
                    dirty |= composer3.changed(index3) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    QbTorrent torrent =
                            (QbTorrent)this.items.get(index3);

                    /* ---------- group ---------- */
                    composer3.startReplaceGroup(393336590);

                    /* ---------- baseModifier ---------- */
                    Modifier baseModifier3 =
                            JavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                                    0.0f, 4, 1
                            );

                    /* ---------- clickableModifier + onClick ---------- */
                    composer3.startReplaceGroup(12689878);
                    // Cast after the inner group is opened. Case 0 casts before opening its group,
                    // but both use the same value as a key.
                    TorrentViewModel vm2 =
                            (TorrentViewModel)this.viewModel;

                    // Both checks always run, as in case 0, so the stored keys are compared in a
                    // fixed order.
                    boolean keysChanged = composer3.changedInstance(vm2)
                                    | composer3.changed(torrent);

                    Object rememberedAction =
                            composer3.rememberedValue();

                    // A new action is made only when vm2 or the torrent changed, or when the slot
                    // has never been filled.
                    if (keysChanged || rememberedAction == Composer.Companion.getEmpty()) {

                        // The int 5 is handed to ItemClickAction unchanged together with the
                        // torrent.
                        rememberedAction =
                                new ItemClickAction(vm2, 5, torrent);
                        composer3.updateRememberedValue(rememberedAction);
                    }

                    Function0 onClick2 =
                            (Function0) rememberedAction;

                    // Closes the click group before the clickable modifier is built outside it.
                    composer3.endReplaceGroup();

                    Modifier clickableModifier2 =
                            JavaBridge.clickable(
                                    baseModifier3,
                                    false,
                                    null,
                                    onClick2,
                                    7
                            );

                    /* ---------- háttérszín ---------- */
                    long cardColor2;
                    // The highlight here compares the torrent hash with the selectedHash value, not
                    // with a selected-torrent field.
                    if (Intrinsics.areEqual(
                                    torrent.hash,
                                    (String) vm2.selectedHash.getValue()
                            )) {
                        // areEqual returns true when both values are null, so a torrent with a
                        // null hash is highlighted while nothing is selected.
                        composer3.startReplaceGroup(393534958);
                        cardColor2 = JavaBridge.primaryContainer((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer3.endReplaceGroup();
                    }
                    else {
                        // Unmatched torrents fall back to surfaceVariant, inside a group whose key
                        // differs from the matched path.
                        composer3.startReplaceGroup(393630128);
                        cardColor2 = JavaBridge.surfaceVariant((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer3.endReplaceGroup();
                    }

                    /* ---------- Card hívás ---------- */
                    CardKt.Card(
                            clickableModifier2,
                            null,
                            JavaBridge.cardColors(cardColor2, 0L, 0L, 0L, composer3, 0, 14),
                            null,
                            null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(
                                    -2056148777, true,
                                    new TorrentItemContent(torrent, 1),
                                    composer3, 54
                            ),
                            composer3,
                            196608, 26
                    );

                    // Closes the torrent row group opened before the modifier was built.
                    composer3.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Client rows have no click action and no selection check, so every card gets
            // surfaceVariant.
            default: {
                LazyItemScope lazyListScope4 = (LazyItemScope) arg1;
                int index4 = ((Number) arg2).intValue();
                Composer composer4 = (Composer) arg3;
                int changed = ((Number) arg4).intValue();
                int scopeDirty = changed;
                if ((changed & 6) == 0) {
                    scopeDirty |= composer4.changed(lazyListScope4) ? 4 : 2;
                }
                int dirty = scopeDirty;
                if ((changed & 48) == 0) {
                    dirty |= composer4.changed(index4) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                else {
                    // The list is cast to ArrayList before get, so any other List type fails here
                    // even when its elements are ClientInfo.
                    ClientInfo clientInfo =
                            (ClientInfo) ((ArrayList) this.items).get(index4);

                    /* ---------- group ---------- */
                    composer4.startReplaceGroup(55503078);

                    /* ---------- Modifier ---------- */
                    Modifier cardModifier =
                            JavaBridge.padding(
                                    SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                                    0.0f, 3, 1
                            );

                    /* ---------- háttérszín ---------- */
                    long cardColor =
                            JavaBridge.surfaceVariant((ColorScheme) composer4.consume(ColorSchemeKt.getLocalColorScheme()));

                    /* ---------- Card ---------- */
                    CardKt.Card(
                            cardModifier,
                            null,
                            JavaBridge.cardColors(cardColor, 0L, 0L, 0L, composer4, 0, 14),
                            null,
                            null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(
                                    2008156059, true,
                                    new StatsRenderer(clientInfo, 6, (PanelViewModel) this.viewModel),
                                    composer4, 54
                            ),
                            composer4,
                            196614, 26
                    );

                    // Closes the client row group. StatsRenderer received the view model already
                    // cast to PanelViewModel when the lambda was built.
                    composer4.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
