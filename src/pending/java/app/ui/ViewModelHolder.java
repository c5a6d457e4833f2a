package app.ui;

/**
 * Holds one TorrentViewModel reference that is set once at construction.
 */
public final class ViewModelHolder {
    public final TorrentViewModel viewModel;

    public ViewModelHolder(l1.c_2 extras, TorrentViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
