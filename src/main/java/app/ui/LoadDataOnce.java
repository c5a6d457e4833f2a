package app.ui;

import android.content.Context;
import androidx.lifecycle.ViewModelKt;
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

/**
 * Coroutine body that starts HomeViewModel's periodic refresh. create builds a new instance for each
 * completion.
 */
public final class LoadDataOnce extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final HomeViewModel viewModel;

    public LoadDataOnce(HomeViewModel viewModel, Context context, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        LoadDataOnce loadDataOnce = (LoadDataOnce) create(scope, (Continuation) completionArg);
        Unit unit = Unit.INSTANCE;
        loadDataOnce.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadDataOnce(this.viewModel, this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HomeViewModel homeViewModel = this.viewModel;
        Context context = this.context;
        homeViewModel.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        // Start the periodic refresh only once
        if (!homeViewModel.refreshStarted) {
            // refreshStarted is set before the launch and never cleared here. Later runs do nothing, even
            // when they pass a different context.
            homeViewModel.refreshStarted = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodicRefreshJob(homeViewModel, context, null));
        }
        return Unit.INSTANCE;
    }
}
