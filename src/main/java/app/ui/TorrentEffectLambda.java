/*
 * Serves as both the resume-effect body and the search-results list builder of the torrent screen,
 * and kind, fixed at construction, picks the branch. The resume branch shares viewModel.job with
 * every later resume, so the stored job decides whether RefreshCoroutine is launched again. The
 * list branch reads searchResults once. It hands that list, plus viewModel and context, to the
 * key, content-type and row lambdas that LazyListScope.items calls for each index.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import app.ui.KeyedItemLambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import app.ui.ItemKeyLambda;

import java.util.List;

/**
 * One Function1 serving two call sites, chosen by kind. Kind 0 runs as a resume effect. Any other
 * kind builds the lazy list of the view model's search results.
 */
public final class TorrentEffectLambda implements Function1 {
    public final int kind;

    // regular captures
    public final TorrentViewModel viewModel;
    /**
     * Passed on to RefreshCoroutine in the resume branch and to CategoryItemContent in the list
     * branch.
     */
    public final Context context;

    public TorrentEffectLambda(TorrentViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) obj;
                    TorrentViewModel viewModel = this.viewModel;
                    Context context = this.context;
                    // A null or inactive job lets a new refresh start, so resuming while a refresh
                    // is still running never starts a second one.
                    Job job = viewModel.job;
                    // start refreshing on resume unless a refresh is still running
                    if (job == null || !job.isActive()) {
                        // The job is launched in viewModelScope with the default start, so it
                        // begins at once and is cancelled when the view model is cleared. Storing
                        // it in viewModel.job is what lets the check above see it on the next
                        // resume.
                        viewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new RefreshCoroutine(context, null, viewModel));
                    }
                    // The result carries the same scope and view model so the matching pause or
                    // dispose handling can reach them.
                    return new PauseDisposeResult(scope, viewModel);
                }
            default:
                {
                    LazyListScope scope = (LazyListScope) obj;
                    TorrentViewModel viewModel = this.viewModel;
                    // The list is read once, and its size, keys, content types and item content
                    // all use this same snapshot so they stay consistent.
                    List value = (List) viewModel.searchResults.getValue();
                    ItemKeyLambda keys = new ItemKeyLambda(18);
                    int size = value.size();
                    KeyedItemLambda key = new KeyedItemLambda(keys, 27, value);
                    ItemContentType contentType = new ItemContentType(5, value);
                    CategoryItemContent content = new CategoryItemContent(value, viewModel, this.context, 1);
                    // items takes the item content as a four-argument function (item scope, index,
                    // composer, changed flags), hence the Function4 cast. The true flag makes the
                    // wrapper track its composition scope.
                    scope.items(size, key, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, content));
                    return Unit.INSTANCE;
                }
        }
    }
}
