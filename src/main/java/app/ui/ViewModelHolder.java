/*
 * Keeps the TorrentViewModel given at construction in a single final field.
 */
package app.ui;

public final class ViewModelHolder {
    public final TorrentViewModel viewModel;

    public ViewModelHolder(androidx.lifecycle.viewmodel.CreationExtras extras, TorrentViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
