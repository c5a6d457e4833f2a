/*
 * Holds every no-argument action of the torrent screen in one Function0, whose selector, fixed at
 * construction, picks which view-model state to change. Most selectors just open or close a panel
 * or clear a value. Several pairs do identical work: 0 and any unlisted selector close the add
 * dialog, 1 and 4 close search, 2 and 6 clear the message, and 3 and 7 clear the selection.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Обработчики действий модели, выбираемые по значению selector.
public final class TorrentScreenActions implements Function0 {

    public final int selector;
    public final TorrentViewModel viewModel;

    public TorrentScreenActions(TorrentViewModel viewModel, int i) {
        this.selector = i;
        this.viewModel = viewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.viewModel.setAddOpen(false);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.searchOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.message.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setSelectedHash(null);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.searchOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                TorrentViewModel viewModel = this.viewModel;
                // The query is trimmed before use, so "  ubuntu " searches for "ubuntu", while a
                // query of only spaces becomes empty and starts nothing.
                String text = StringsKt.trim((String) viewModel.searchQuery.getValue()).toString();
                if (text.length() != 0 && !((Boolean) viewModel.searching.getValue()).booleanValue()) {
                    // searching is set to true before the launch, so a second tap while this
                    // search runs fails the check above and does nothing. The previous searchNote
                    // is cleared at the same time.
                    viewModel.searching.setValue(Boolean.TRUE);
                    viewModel.searchNote.setValue(null);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchTorrentsCoroutine(viewModel, text, null));
                }
                return Unit.INSTANCE;
            case 6:
                this.viewModel.message.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.setSelectedHash(null);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.setAddOpen(true);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.searchOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.viewModel.setAddOpen(false);
                return Unit.INSTANCE;
        }
    }
}
