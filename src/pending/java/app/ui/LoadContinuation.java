package app.ui;

import app.api.QbClient;

public final class LoadContinuation extends i3.c_2 {
    public final TorrentViewModel root;
    // Slots kept across suspension points by TorrentViewModel.refreshTransfers
    public TorrentViewModel owner;
    public TorrentViewModel repository;
    public QbClient state;
    public int label;
    public Object result;

    public LoadContinuation(TorrentViewModel root, i3.c_2 completion) {
        super(completion);
        this.root = root;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering refreshTransfers, so that call can tell a
        // resumption from a fresh start.
        this.label |= Integer.MIN_VALUE;
        return TorrentViewModel.refreshTransfers(this.root, this);
    }
}
