package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.actions.ItemClickAction;
import app.api.ClientInfo;
import app.api.TorrStream;
import app.common.FeaturesRenderInterface;
import ru.velvomex.homeservices.net.PveGuest;
import ru.velvomex.homeservices.net.QbTorrent;

/**
 * One four-argument item renderer shared by four lazy lists. The kind value picks the branch and
 * fixes what items and state must hold: 0 takes TorrStream items with a TorrServerViewModel; 1
 * takes c3.j_2 pairs of String and PveGuest with a ProxmoxViewModel; 2 takes QbTorrent items with
 * a TorrentViewModel; any other value takes ClientInfo items in an ArrayList with a
 * PanelViewModel. A mismatch fails with ClassCastException at the cast.
 */
public final class ItemRowLambda extends p3.j_2 implements o3.g_2 {
    public final int kind;
    public final List items;
    public final androidx.lifecycle.S_2 state;

    public ItemRowLambda(List items, androidx.lifecycle.S_2 state, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    /**
     * arg1 is the list scope, arg2 the item index, arg3 the composer and arg4 the changed flags.
     * The index must lie within items or get throws. Every branch returns c3.A_2.a.
     */
    @Override
    public final Object g(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.kind) {
            case 0: {
                s.c_2 lazyListScope = (s.c_2) arg1;
                int index = ((Number) arg2).intValue();
                L.p composer = (L.p) arg3;
                int changed = ((Number) arg4).intValue();
                int scopeDirty = changed;
                // Bits 2 and 4 describe the scope. The scope is checked here only when the caller
                // set neither bit, adding 4 when composer.g reports true and 2 otherwise. Bits 16
                // and 32 do the same for the index.
                if ((changed & 6) == 0) {
                    scopeDirty |= composer.g(lazyListScope) ? 4 : 2;
                }
                int dirty = scopeDirty;
                if ((changed & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // kihagyás, ha a bemenet nem változott
                if ((dirty & 147) == 146 && composer.y()) {
                    composer.M();
                }
                else {
                    TorrStream stream = (TorrStream) this.items.get(index);

                    composer.R(-1655105124);

                    TorrServerViewModel vm =
                            (TorrServerViewModel)this.state;

                    // baseModifier
                    X.o_2 baseModifier =
                            androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a,
                                    0.0f, 4, 1
                            );

                    /* ---------- clickable Modifier + onClick ---------- */
                    composer.R(-1161766616);

                    // The non-short-circuit | makes both composer calls run on every pass, even
                    // when the first already reports a change.
                    boolean keysChanged = composer.i(vm)
                                    | composer.g(stream);

                    Object rememberedAction =
                            composer.H();

                    // The cached action is rebuilt when vm or stream changed, or when the stored
                    // value equals L.l_2.a. Otherwise the stored ItemClickAction is reused.
                    if (keysChanged || rememberedAction == L.l_2.a) {
                        rememberedAction =
                                new ItemClickAction(vm, 2, stream);
                        composer.b0(rememberedAction);
                    }

                    o3.a_2 onClick =
                            (o3.a_2) rememberedAction;

                    composer.q(false);

                    X.o_2 clickableModifier =
                            androidx.compose.foundation.a_2.e(
                                    baseModifier,
                                    false,
                                    null,
                                    onClick,
                                    7
                            );

                    /* ---------- háttérszín kiválasztása ---------- */
                    long cardColor;
                    // The c color is used only for the stream whose hash equals the selected
                    // value. A null selection yields the r color, while a null stream hash would
                    // throw.
                    if (stream.hash.equals((String) vm.selectedTorrent.getValue())) {
                        composer.R(-1654877988);
                        cardColor = ((G.j0_2)composer.l(G.l0_2.a)).c;
                        composer.q(false);
                    }
                    else {
                        composer.R(-1654782818);
                        cardColor = ((G.j0_2)composer.l(G.l0_2.a)).r;
                        composer.q(false);
                    }

                    /* ---------- Card kirajzolása ---------- */
                    G.o1_2.c(
                            clickableModifier,
                            null,
                            G.o1_2.h(cardColor, composer, 0),
                            null,
                            null,
                            T.f.b(
                                    -147174517, new CardContent(2, stream), composer
                            ),
                            composer,
                            196608
                    );

                    composer.q(false);
                }
                return c3.A_2.a;
            }
            case 1: {
                s.c_2 lazyListScope2 = (s.c_2) arg1;
                int index2 = ((Number) arg2).intValue();
                L.p composer2 = (L.p) arg3;
                int changed = ((Number) arg4).intValue();
                int scopeDirty = changed;
                if ((changed & 6) == 0) {
                    scopeDirty |= composer2.g(lazyListScope2) ? 4 : 2;
                }
                int dirty = scopeDirty;
                if ((changed & 48) == 0) {
                    dirty |= composer2.e(index2) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer2.y()) {
                    composer2.M();
                }
                else {
                    c3.j_2 guestPair =
                            (c3.j_2)this.items.get(index2);

                    composer2.R(1929984721);

                    // The pair's d goes in as the String and e as the PveGuest. The row is drawn
                    // by FeaturesRenderInterface, not by a Card here.
                    FeaturesRenderInterface.renderGuestRow(
                            (ProxmoxViewModel)this.state,
                            (String)guestPair.d,
                            (PveGuest)guestPair.e,
                            composer2,   // Composer
                            0            // $changed kezdőértéke
                    );

                    composer2.q(false);
                }
                return c3.A_2.a;
            }
            case 2: {
                s.c_2 lazyListScope3 = (s.c_2) arg1;
                int index3 = ((Number) arg2).intValue();
                L.p composer3 = (L.p) arg3;
                int changed = ((Number) arg4).intValue();
                int scopeDirty = changed;
                if ((changed & 6) == 0) {
                    scopeDirty |= composer3.g(lazyListScope3) ? 4 : 2;
                }
                int dirty = scopeDirty;
                if ((changed & 48) == 0) {
                    dirty |= composer3.e(index3) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer3.y()) {
                    composer3.M();
                }
                else {
                    QbTorrent torrent =
                            (QbTorrent)this.items.get(index3);

                    /* ---------- group ---------- */
                    composer3.R(393336590);

                    /* ---------- baseModifier ---------- */
                    X.o_2 baseModifier3 =
                            androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a,
                                    0.0f, 4, 1
                            );

                    /* ---------- clickableModifier + onClick ---------- */
                    composer3.R(12689878);
                    TorrentViewModel vm2 =
                            (TorrentViewModel)this.state;

                    // Same key rule as kind 0, with vm2 and the torrent as keys. The action is
                    // built with 5 instead of 2.
                    boolean keysChanged = composer3.i(vm2)
                                    | composer3.g(torrent);

                    Object rememberedAction =
                            composer3.H();

                    if (keysChanged || rememberedAction == L.l_2.a) {

                        rememberedAction =
                                new ItemClickAction(vm2, 5, torrent);
                        composer3.b0(rememberedAction);
                    }

                    o3.a_2 onClick2 =
                            (o3.a_2) rememberedAction;

                    composer3.q(false);

                    X.o_2 clickableModifier2 =
                            androidx.compose.foundation.a_2.e(
                                    baseModifier3,
                                    false,
                                    null,
                                    onClick2,
                                    7
                            );

                    /* ---------- háttérszín ---------- */
                    long cardColor2;
                    // The highlight here compares the torrent hash with the magnetInput value, not
                    // with a selected-torrent field.
                    if (p3.i_2.a(
                                    torrent.hash,
                                    (String) vm2.magnetInput.getValue()
                            )) {
                        composer3.R(393534958);
                        cardColor2 = ((G.j0_2)composer3.l(G.l0_2.a)).c;
                        composer3.q(false);
                    }
                    else {
                        composer3.R(393630128);
                        cardColor2 = ((G.j0_2)composer3.l(G.l0_2.a)).r;
                        composer3.q(false);
                    }

                    /* ---------- Card hívás ---------- */
                    G.o1_2.c(
                            clickableModifier2,
                            null,
                            G.o1_2.h(cardColor2, composer3, 0),
                            null,
                            null,
                            T.f.b(
                                    -2056148777,
                                    new TorrentItemContent(torrent, 1),
                                    composer3
                            ),
                            composer3,
                            196608
                    );

                    composer3.q(false);
                }
                return c3.A_2.a;
            }
            default: {
                s.c_2 lazyListScope4 = (s.c_2) arg1;
                int index4 = ((Number) arg2).intValue();
                L.p composer4 = (L.p) arg3;
                int changed = ((Number) arg4).intValue();
                int scopeDirty = changed;
                if ((changed & 6) == 0) {
                    scopeDirty |= composer4.g(lazyListScope4) ? 4 : 2;
                }
                int dirty = scopeDirty;
                if ((changed & 48) == 0) {
                    dirty |= composer4.e(index4) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer4.y()) {
                    composer4.M();
                }
                else {
                    // This kind requires items to be an ArrayList, not just any List. The card has
                    // no click action and always uses the r color.
                    ClientInfo clientInfo =
                            (ClientInfo) ((ArrayList) this.items).get(index4);

                    /* ---------- group ---------- */
                    composer4.R(55503078);

                    /* ---------- Modifier ---------- */
                    X.o_2 cardModifier =
                            androidx.compose.foundation.layout.b_2.i(
                                    androidx.compose.foundation.layout.c_2.a,
                                    0.0f, 3, 1
                            );

                    /* ---------- háttérszín ---------- */
                    long cardColor =
                            ((G.j0_2)composer4.l(G.l0_2.a)).r;

                    /* ---------- Card ---------- */
                    G.o1_2.c(
                            cardModifier,
                            null,
                            G.o1_2.h(cardColor, composer4, 0),
                            null,
                            null,
                            T.f.b(
                                    2008156059,
                                    new StatsRenderer(clientInfo, 6, (PanelViewModel) this.state),
                                    composer4
                            ),
                            composer4,
                            196614
                    );

                    composer4.q(false);
                }
                return c3.A_2.a;
            }
        }
    }
}
