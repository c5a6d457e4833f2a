package app.ui;

// Обработчики действий модели, выбираемые по значению selector.
public final class SettingsActions implements o3.a_2 {

    public final int selector;
    public final ClientsViewModel viewModel;

    public SettingsActions(ClientsViewModel clientsViewModel, int i) {
        this.selector = i;
        this.viewModel = clientsViewModel;
    }

    @Override // o3.a_2
    public final Object a() {
        switch (this.selector) {
            case 0:
                this.viewModel.setAutoRefresh(false);
                return c3.A_2.a;
            case 1:
                this.viewModel.sortEnabled.setValue(Boolean.FALSE);
                return c3.A_2.a;
            case 2:
                this.viewModel.selectedTorrent.setValue(null);
                return c3.A_2.a;
            case 3:
                this.viewModel.setMagnetInput(null);
                return c3.A_2.a;
            case 4:
                this.viewModel.sortEnabled.setValue(Boolean.FALSE);
                return c3.A_2.a;
            case 5:
                ClientsViewModel clientsViewModel = this.viewModel;
                String text = x3.j_2.R((String) clientsViewModel.filterText.getValue()).toString();
                if (text.length() != 0 && !((Boolean) clientsViewModel.showDetails.getValue()).booleanValue()) {
                    clientsViewModel.showDetails.setValue(Boolean.TRUE);
                    clientsViewModel.detailText.setValue(null);
                    A3.A_2.q(androidx.lifecycle.M_2.i(clientsViewModel), null, null, new SearchTorrentsCoroutine(clientsViewModel, text, null), 3);
                }
                return c3.A_2.a;
            case 6:
                this.viewModel.selectedTorrent.setValue(null);
                return c3.A_2.a;
            case 7:
                this.viewModel.setMagnetInput(null);
                return c3.A_2.a;
            case 8:
                this.viewModel.setAutoRefresh(true);
                return c3.A_2.a;
            case 9:
                this.viewModel.sortEnabled.setValue(Boolean.TRUE);
                return c3.A_2.a;
            default:
                this.viewModel.setAutoRefresh(false);
                return c3.A_2.a;
        }
    }
}
