package app.ui;

import android.content.Context;

import app.api.ClientInfo;

public final class XrayActions implements o3.a_2 {

    public final int selector;
    public final Context context;

    public final AuthViewModel viewModel;

    public final ClientSource source;

    public XrayActions(AuthViewModel authViewModel, Context context, ClientSource clientSource, int i) {
        this.selector = i;
        this.viewModel = authViewModel;
        this.context = context;
        this.source = clientSource;
    }

    @Override // o3.a_2
    public final Object a() {
        switch (this.selector) {
            case 0:
                final ClientInfo clientInfo = ((ClientRefA) this.source).client;
                AuthViewModel authViewModel = this.viewModel;
                Context context = this.context;
                authViewModel.sendCommand(context, new ForceSync(clientInfo, false, null));
                return c3.A_2.a;
            case 1:
                final ClientInfo clientInfo2 = ((ClientRefB) this.source).client;
                AuthViewModel authViewModel2 = this.viewModel;
                Context context2 = this.context;
                authViewModel2.sendCommand(context2, new ResetTrafficCoroutine(clientInfo2, null));
                return c3.A_2.a;
            default:
                final ClientInfo clientInfo3 = ((ClientRefC) this.source).client;
                AuthViewModel authViewModel3 = this.viewModel;
                Context context3 = this.context;
                authViewModel3.selectedId.setValue(null);
                authViewModel3.sendCommand(context3, new DeleteClientTask(clientInfo3, null));
                return c3.A_2.a;
        }
    }
}
