package app.ui;

import android.content.Context;

/**
 * kind does not change behaviour. Both branches start a StartupSyncJob with the stored context and
 * view model.
 */
public final class ViewModelLaunchAction implements o3.a_2 {
    public final int kind;
    public final TorrentViewModel viewModel;
    public final Context context;

    public ViewModelLaunchAction(TorrentViewModel torrentViewModel, Context context, int i) {
        this.kind = i;
        this.viewModel = torrentViewModel;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                TorrentViewModel torrentViewModel = this.viewModel;
                // getClass() throws NullPointerException if the view model is null, before any
                // work is started.
                torrentViewModel.getClass();
                Context context = this.context;
                p3.i_2.f(context, "context");
                A3.A_2.q(androidx.lifecycle.M_2.i(torrentViewModel), null, null, new StartupSyncJob(context, null, torrentViewModel), 3);
                return c3.A_2.a;
            }
            default: {
                TorrentViewModel torrentViewModel2 = this.viewModel;
                torrentViewModel2.getClass();
                Context context2 = this.context;
                p3.i_2.f(context2, "context");
                A3.A_2.q(androidx.lifecycle.M_2.i(torrentViewModel2), null, null, new StartupSyncJob(context2, null, torrentViewModel2), 3);
                return c3.A_2.a;
            }
        }
    }
}
