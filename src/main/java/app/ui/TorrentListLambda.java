/*
 * Bundles three torrent-screen handlers that share one captured view model: the transfer list
 * builder and two text-field setters. The list branch snapshots transfers and gives that list to
 * the key, content-type and ItemRowLambda row lambdas, which LazyListScope.items calls for each
 * index. The setter branches only write the typed text into view-model state, and whatever reads
 * that state then recomposes.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.ui.KeyedItemLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.ui.ItemKeyLambda;

import java.util.List;

/**
 * Kind 0 builds the lazy list of entries. Kind 1 stores typed text in searchQuery, and any other
 * kind stores it in magnetLink. Those two branches expect a String argument.
 */
public final class TorrentListLambda implements Function1 {
    public final int kind;

    // regular captures
    public final TorrentViewModel viewModel;

    public TorrentListLambda(TorrentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    LazyListScope scope = (LazyListScope) obj;
                    TorrentViewModel viewModel = this.viewModel;
                    // The entries are read once, so the item count and the per-item lambdas see
                    // the same list.
                    List value = (List) viewModel.transfers.getValue();
                    ItemKeyLambda keys = new ItemKeyLambda(17);
                    int size = value.size();
                    KeyedItemLambda key = new KeyedItemLambda(keys, 26, value);
                    ItemContentType contentType = new ItemContentType(4, value);
                    ItemRowLambda content = new ItemRowLambda(value, viewModel, 2);
                    scope.items(size, key, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, content));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The new text replaces searchQuery as typed, without trimming. Trimming
                    // happens only when TorrentScreenActions starts a search.
                    String text = (String) obj;
                    this.viewModel.searchQuery.setValue(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) obj;
                    // Every kind other than 0 and 1 lands here, so an unexpected kind also writes
                    // magnetLink.
                    this.viewModel.magnetLink.setValue(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
