package app.ui;

public final class ResetActions implements o3.a_2 {

    public final int selector;
    public final AuthViewModel viewModel;

    public ResetActions(AuthViewModel authViewModel, int i) {
        this.selector = i;
        this.viewModel = authViewModel;
    }

    @Override // o3.a_2
    public final Object a() {
        switch (this.selector) {
            case 0:
                this.viewModel.result.setValue(null);
                return c3.A_2.a;
            case 1:
                this.viewModel.progress.setValue(null);
                return c3.A_2.a;
            case 2:
                this.viewModel.selectedClient.setValue(null);
                return c3.A_2.a;
            case 3:
                this.viewModel.result.setValue(null);
                return c3.A_2.a;
            case 4:
                this.viewModel.progress.setValue(null);
                return c3.A_2.a;
            default:
                this.viewModel.selectedClient.setValue(null);
                return c3.A_2.a;
        }
    }
}
