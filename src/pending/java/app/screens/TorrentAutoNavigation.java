package app.screens;

import A3.CoroutineScope;
import app.torrents.TorrentListComposables;
import c3.ResultKt;
import c3.Unit;
import g3.Continuation;
import i3.SuspendLambda;
import o3.Function2;

/**
 * Coroutine body that navigates to "torrents" only when count is positive and the torrent list
 * holds either data or an error; otherwise it does nothing.
 */
public final class TorrentAutoNavigation extends SuspendLambda implements Function2 {

    public final int count;

    public final p1.B_2 repository;

    public TorrentAutoNavigation(int count, p1.B_2 repository, Continuation continuation) {
        super(2, continuation);
        this.count = count;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope scope = (CoroutineScope) obj;
        TorrentAutoNavigation navigation = (TorrentAutoNavigation) k((Continuation) obj1, scope);
        Unit unit = Unit.INSTANCE;
        navigation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new TorrentAutoNavigation(count, repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Opens the torrent list once the torrents (or an error) have been loaded
        if (count > 0 && (TorrentListComposables.torrents != null || TorrentListComposables.torrentsError != null)) {
            p1.B_2.k(repository, "torrents");
        }

        return Unit.INSTANCE;
    }
}
