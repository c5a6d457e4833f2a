/*
 * Adapts a one-argument UI callback into a panel view model call, passing the captured context
 * along. The mode chosen at construction decides whether the argument is used as a sort mode or as
 * a client id. Each invoke returns the unit value.
 */
package app.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SortOrSelectCallback implements Function1 {
    /**
     * Read on every invoke and never changed, so one instance always routes to the same view model
     * method.
     */
    public final int mode;
    public final Context context;
    public final PanelViewModel viewModel;

    /**
     * The mode picks which view-model call receives the argument.
     */
    public SortOrSelectCallback(PanelViewModel panelViewModel, Context context, int i) {
        this.mode = i;
        this.viewModel = panelViewModel;
        this.context = context;
    }

    @Override
    // Function1
    public final Object invoke(Object obj) {
        // Modes 0 and 1 behave the same, as do mode 2 and every other value. Any mode above 2 is
        // treated as a client selection.
        switch (this.mode) {
            case 0:
                // A String sent to mode 0 or 1, or a SortMode sent to any other mode, fails at
                // this cast with ClassCastException before the view model is reached.
                SortMode sortMode = (SortMode) obj;
                // A null sort mode throws here, before the view model is reached.
                Intrinsics.checkNotNullParameter(sortMode, "it");
                this.viewModel.setSortMode(this.context, sortMode);
                return Unit.INSTANCE;
            case 1:
                SortMode sortMode2 = (SortMode) obj;
                Intrinsics.checkNotNullParameter(sortMode2, "it");
                this.viewModel.setSortMode(this.context, sortMode2);
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                // A null client id throws here, before the view model is reached.
                Intrinsics.checkNotNullParameter(str, "it");
                // The client id reaches the view model unchanged, together with the same context
                // the sort calls use.
                this.viewModel.selectClient(this.context, str);
                return Unit.INSTANCE;
            default:
                // Negative modes land here too, not only modes above 2.
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.viewModel.selectClient(this.context, str2);
                return Unit.INSTANCE;
        }
    }
}
