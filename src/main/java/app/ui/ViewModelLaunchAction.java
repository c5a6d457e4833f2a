/*
 * Each call starts a new TorrentRefreshJob in the view model's scope and returns Unit at once
 * without waiting for the job, so repeated calls launch one job each.
 */
package app.ui;

import android.content.Context;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind does not change behaviour. Both branches start a TorrentRefreshJob with the stored context and
 * view model.
 */
public final class ViewModelLaunchAction implements Function0 {
    public final int kind;
    public final TorrentViewModel viewModel;
    public final Context context;

    public ViewModelLaunchAction(TorrentViewModel torrentViewModel, Context context, int i) {
        this.kind = i;
        this.viewModel = torrentViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TorrentViewModel torrentViewModel = this.viewModel;
                // getClass() throws NullPointerException if viewModel is null, before anything is
                // launched.
                torrentViewModel.getClass();
                Context context = this.context;
                // checkNotNullParameter throws if context is null, so a null context fails here
                // and not inside the job.
                Intrinsics.checkNotNullParameter(context, "context");
                // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules
                // the job at once; the job is cancelled together with the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(torrentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TorrentRefreshJob(context, null, torrentViewModel));
                return Unit.INSTANCE;
            }
            default: {
                TorrentViewModel torrentViewModel2 = this.viewModel;
                torrentViewModel2.getClass();
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                BuildersKt.launch(ViewModelKt.getViewModelScope(torrentViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TorrentRefreshJob(context2, null, torrentViewModel2));
                return Unit.INSTANCE;
            }
        }
    }
}
