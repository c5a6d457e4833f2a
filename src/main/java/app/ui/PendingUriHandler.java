/*
 * Runs as a coroutine body that takes the static pendingMagnet and pendingFileUri out of
 * HomeComposables and acts on whichever is set. A magnet string is written to the view model's
 * magnetLink and added right away. A file URI starts AddTorrentFileCoroutine in the view model's
 * scope.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import app.torrents.HomeComposables;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Hands a pending magnet link or torrent file URI over to the view model.
public final class PendingUriHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorrentViewModel viewModel;
    public final Context context;

    public PendingUriHandler(Context context, Continuation continuation, TorrentViewModel torrentViewModel) {
        super(2, continuation);
        this.viewModel = torrentViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke builds a fresh instance through create and runs its body directly, and that body
        // never suspends.
        PendingUriHandler create = (PendingUriHandler) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingUriHandler(this.context, continuation, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each field is read and set to null before it is acted on, so a second run finds null and
        // skips it; a magnet and a file URI can both be handled in the same run.
        String str = HomeComposables.pendingMagnet;
        HomeComposables.pendingMagnet = null;
        if (str != null) {
            this.viewModel.magnetLink.setValue(str);
            this.viewModel.addTorrent(true);
        }
        Uri uri = HomeComposables.pendingFileUri;
        HomeComposables.pendingFileUri = null;
        if (uri != null) {
            TorrentViewModel torrentViewModel = this.viewModel;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // The file is added in its own coroutine, so invokeSuspend returns before the add
            // finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(torrentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddTorrentFileCoroutine(context, uri, torrentViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
