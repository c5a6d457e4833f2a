package app.screens;

import androidx.navigation.NavHostController;
import app.torrents.HomeComposables;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that navigates to "torrents" only when count is positive and a magnet link or a
 * .torrent file handed to the app waits to be added; otherwise it does nothing.
 */
public final class TorrentAutoNavigation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int count;

    public final NavHostController navController;

    public TorrentAutoNavigation(int count, NavHostController navController, Continuation continuation) {
        super(2, continuation);
        this.count = count;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope scope = (CoroutineScope) obj;
        TorrentAutoNavigation navigation = (TorrentAutoNavigation) create(scope, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        navigation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TorrentAutoNavigation(count, navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Opens the torrent list when a magnet link or a .torrent file waits to be added
        if (count > 0 && (HomeComposables.pendingMagnet != null || HomeComposables.pendingFileUri != null)) {
            navController.navigate("torrents");
        }

        return Unit.INSTANCE;
    }
}
