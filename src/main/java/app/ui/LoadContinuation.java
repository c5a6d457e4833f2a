/*
 * Continuation object for TorrentViewModel.refreshTransfers. It stores the value the coroutine
 * resumes with and calls that method again with itself, so the method can continue from the step
 * recorded in label.
 */
package app.ui;

import app.api.QbClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final TorrentViewModel root;
    // Slots kept across suspension points by TorrentViewModel.refreshTransfers
    public TorrentViewModel owner;
    public TorrentViewModel repository;
    public QbClient state;
    public int label;
    public Object result;

    public LoadContinuation(TorrentViewModel root, Continuation completion) {
        super(completion);
        this.root = root;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells refreshTransfers that this call resumes an existing
        // continuation and is not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.root.refreshTransfers(this);
    }
}
