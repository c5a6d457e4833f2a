/*
 * Keeps the suspended state of UpdateChecker.checkUpdate between resumptions; when the awaited
 * step completes, invokeSuspend records the outcome and calls checkUpdate again with this same
 * frame.
 */
package app.api;

/** Coroutine frame of UpdateChecker.checkUpdate. */
public final class CheckUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GatewayClient client;
    public Object result;
    public int label;
    public long arg;
    public final UpdateChecker updateChecker;

    public CheckUpdateContinuation(UpdateChecker updateChecker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.updateChecker = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so checkUpdate can read the resumed value from this frame.
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        return this.updateChecker.checkUpdate(null, this);
    }
}
