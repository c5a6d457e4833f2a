/*
 * Runs restoreSortMode on the captured view model, using the captured context, as the body of a
 * coroutine. invoke builds a fresh instance through create with the given continuation and calls
 * invokeSuspend on it directly with Unit. The work therefore finishes before invoke returns Unit.
 */
package app.ui;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PanelViewModel $viewModel;

    public final Context $context;

    /**
     * The arity 2 passed to the superclass matches the two arguments invoke receives: the
     * coroutine scope and the continuation.
     */
    public ConnectCoroutine(PanelViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$context = context;
    }

    /**
     * Each call yields a new instance carrying the same view model and context, so one instance is
     * never resumed twice.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectCoroutine(this.$viewModel, this.$context, continuation);
    }

    /**
     * There is no suspension point. A failed result passed in is rethrown; otherwise
     * restoreSortMode runs once and the coroutine completes.
     */
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$viewModel.restoreSortMode(this.$context);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        CoroutineScope scope = (CoroutineScope) a;
        // The scope argument is cast and passed along but not otherwise used; the second argument
        // becomes the new instance's continuation.
        ConnectCoroutine coroutine = (ConnectCoroutine) create(scope, (Continuation) b);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

}
