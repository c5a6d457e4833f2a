package app.ui;

import android.content.Context;

/**
 * Coroutine body that starts HomeViewModel's periodic refresh. k builds a new instance for each
 * completion.
 */
public final class LoadDataOnce extends i3.i_2 implements o3.e_2 {

    public final Context context;
    public final HomeViewModel viewModel;

    public LoadDataOnce(HomeViewModel viewModel, Context context, g3.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object i(Object scopeArg, Object completionArg) {
        A3.x_2 scope = (A3.x_2) scopeArg;
        LoadDataOnce loadDataOnce = (LoadDataOnce) k((g3.d_2) completionArg, scope);
        c3.A_2 unit = c3.A_2.a;
        loadDataOnce.m(unit);
        return unit;
    }

    @Override
    public final g3.d_2 k(g3.d_2 completion, Object value) {
        return new LoadDataOnce(this.viewModel, this.context, completion);
    }

    @Override
    public final Object m(Object result) {
        c3.a_2.e(result);
        HomeViewModel homeViewModel = this.viewModel;
        Context context = this.context;
        homeViewModel.getClass();
        p3.i_2.f(context, "context");
        // Start the periodic refresh only once
        if (!homeViewModel.busy) {
            // busy is set before the launch and never cleared here. Later runs do nothing, even
            // when they pass a different context.
            homeViewModel.busy = true;
            A3.A_2.q(androidx.lifecycle.M_2.i(homeViewModel), null, null, new PeriodicRefreshJob(homeViewModel, context, null), 3);
        }
        return c3.A_2.a;
    }
}
