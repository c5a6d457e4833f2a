/*
 * Provides two Compose slot contents for one torrent, with kind set by the constructor that ran.
 * Kind 0 comes from the constructor that takes the flag first and shows a confirm button only when
 * expanded; its click runs TorrentActionLauncher kind 0. Kind 1 always draws the torrent card,
 * passing a toggle callback only when expanded and a remembered no-op click. Both skip all drawing
 * when the composer reports nothing changed and skipping is allowed.
 */
package app.ui;

import ru.velvomex.homeservices.net.QbTorrent;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TorrentSection implements Function2 {
    public final int kind;
    public final QbTorrent $torrent;
    /**
     * Controls whether actions are offered: without it kind 0 draws nothing and kind 1 passes a
     * null toggle.
     */
    public final boolean $expanded;
    public final TorrentViewModel $model;

    public TorrentSection(QbTorrent qbtorrent, boolean z, TorrentViewModel torrentsViewModel) {
        this.kind = 1;
        this.$torrent = qbtorrent;
        this.$expanded = z;
        this.$model = torrentsViewModel;
    }

    public TorrentSection(boolean z, TorrentViewModel torrentsViewModel, QbTorrent qbtorrent) {
        this.kind = 0;
        this.$expanded = z;
        this.$model = torrentsViewModel;
        this.$torrent = qbtorrent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer's empty marker, compared with remembered values to tell a first composition
        // from a cached slot.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of the second argument equal 2 and getSkipping() returns true,
                    // nothing is drawn and only skipToGroupEnd() is called.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (this.$expanded) {
                        composer.startReplaceGroup(-624387981);
                        // The launcher is rebuilt when the model instance or the torrent changes,
                        // so a click never acts on an old torrent.
                        boolean i = composer.changedInstance(this.$model);
                        QbTorrent qbTorrent = this.$torrent;
                        boolean g = i | composer.changed(qbTorrent);
                        Object cached = composer.rememberedValue();
                        if (g || cached == empty) {
                            cached = new TorrentActionLauncher(this.$model, qbTorrent, 0);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onConfirm = (Function0) cached;
                        composer.endReplaceGroup();
                        // The button's label content is a remembered composable built from the
                        // same torrent.
                        ButtonKt.Button(onConfirm, null, false, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1687834517, true, new TorrentItemContent(qbTorrent, 2), composer, 54), composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        composer2.startReplaceGroup(-624398977);
                        QbTorrent qbTorrent2 = this.$torrent;
                        Function1 onToggle;
                        if (this.$expanded) {
                            composer2.startReplaceGroup(-624397736);
                            boolean g2 = composer2.changedInstance(this.$model) | composer2.changed(qbTorrent2);
                            Object cached2 = composer2.rememberedValue();
                            if (g2 || cached2 == empty) {
                                // The toggle forwards its boolean to DeleteTorrentTask through
                                // TorrentToggleCallback kind 0, which also clears the selection.
                                cached2 = new TorrentToggleCallback(this.$model, qbTorrent2, 0);
                                composer2.updateRememberedValue(cached2);
                            }
                            onToggle = (Function1) cached2;
                            composer2.endReplaceGroup();
                        } else {
                            onToggle = null;
                        }
                        composer2.endReplaceGroup(); composer2.startReplaceGroup(-624392255); Object f = composer2.rememberedValue();
                        // The no-op click has no inputs, so it is created only on the first
                        // composition and reused after that.
                        if (f == empty) {
                            f = new NoOpAction(5);
                            composer2.updateRememberedValue(f);
                        }
                        Function0 onClick = (Function0) f;
                        composer2.endReplaceGroup();
                        // The card always receives false for its flag here, whatever $expanded
                        // holds.
                        app.util.ByteFormatter.torrentCard(qbTorrent2, false, onToggle, onClick, composer2, 3120);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
