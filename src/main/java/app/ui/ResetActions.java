/*
 * Clears one of the view model's three observable fields when invoked, with selector choosing
 * which. Each field is the target of two selectors, 0 and 3, 1 and 4, and 2 and 5, so each pair
 * behaves the same.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetActions implements Function0 {

    public final int selector;
    public final PanelViewModel viewModel;

    public ResetActions(PanelViewModel viewModel, int i) {
        this.selector = i;
        this.viewModel = viewModel;
    }

    @Override // Function0
    public final Object invoke() {
        // Any selector outside 0 to 4, negative values included, falls to the default branch and
        // clears clientError.
        switch (this.selector) {
            case 0:
                this.viewModel.actionResult.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.actionError.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.clientError.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.actionResult.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.actionError.setValue(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.clientError.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
