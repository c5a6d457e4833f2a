package app.ui;

import android.content.Context;

public final class ConnectCoroutine extends i3.SuspendLambda implements o3.Function2 {
    public final PanelViewModel $viewModel;

    public final Context $context;

    public ConnectCoroutine(PanelViewModel viewModel, Context context, g3.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$context = context;
    }

    public final g3.Continuation k(g3.Continuation continuation, Object obj) {
        return new ConnectCoroutine(this.$viewModel, this.$context, continuation);
    }

    /**
     * There is no suspension point. A failed result passed in is rethrown; otherwise
     * restoreViewMode runs once and the coroutine completes.
     */
    public final Object invokeSuspend(Object obj) {
        c3.ResultKt.throwOnFailure(obj);
        this.$viewModel.restoreViewMode(this.$context);
        return c3.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        A3.CoroutineScope scope = (A3.CoroutineScope) a;
        // Each call builds a fresh instance bound to the given continuation, carrying over only
        // the view model and the context.
        ConnectCoroutine coroutine = (ConnectCoroutine) k((g3.Continuation) b, scope);
        c3.Unit unit = c3.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

}
