package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import composables.ComposableBlock;
import effects.ResumeScope;
import itemlambdas.KeyedItemLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import lazylist.LazyItemsScope;
import shared.CoroutineLauncher;
import shared.ItemKeyLambda;

import java.util.List;

/**
 * One Function1 serving two call sites, chosen by kind. Kind 0 runs as a resume effect. Any other
 * kind builds the lazy list of the view model's files.
 */
public final class PanelEffectLambda implements Function1 {
    public final int kind;

    // regular captures
    public final TorrentViewModel viewModel;
    public final Context context;

    public PanelEffectLambda(TorrentViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    ResumeScope scope = (ResumeScope) obj;
                    TorrentViewModel viewModel = this.viewModel;
                    Context context = this.context;
                    // A null or inactive job lets a new refresh start, so resuming while a refresh
                    // is still running never starts a second one.
                    Job job = viewModel.refreshJob;
                    // start refreshing on resume unless a refresh is still running
                    if (job == null || !job.isActive()) {
                        viewModel.refreshJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new RefreshCoroutine(context, null, viewModel), 3);
                    }
                    // The result carries the same scope and view model so the matching pause or
                    // dispose handling can reach them.
                    return new PauseDisposeResult(scope, viewModel);
                }
            default:
                {
                    LazyItemsScope scope = (LazyItemsScope) obj;
                    TorrentViewModel viewModel = this.viewModel;
                    // The list is read once, and its size, keys, content types and item content
                    // all use this same snapshot so they stay consistent.
                    List value = (List) viewModel.files.getValue();
                    ItemKeyLambda keys = new ItemKeyLambda(18);
                    int size = value.size();
                    KeyedItemLambda key = new KeyedItemLambda(keys, 27, value);
                    ContentTypeSelector contentType = new ContentTypeSelector(5, value);
                    ListItemContent content = new ListItemContent(value, viewModel, this.context, 1);
                    scope.items(size, key, contentType, new ComposableBlock(-632812321, content, true));
                    return Unit.INSTANCE;
                }
        }
    }
}
