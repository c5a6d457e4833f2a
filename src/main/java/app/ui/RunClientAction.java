/*
 * Carries out a confirmed client action. Based on selector, it takes the client out of the
 * PendingClientAction and sends PanelViewModel the matching command with the context: disable,
 * reset traffic or delete.
 */
package app.ui;

import android.content.Context;

import app.api.ClientInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunClientAction implements Function0 {

    public final int selector;
    public final Context context;

    public final PanelViewModel viewModel;

    public final PendingClientAction action;

    public RunClientAction(PanelViewModel viewModel, Context context, PendingClientAction action, int i) {
        this.selector = i;
        this.viewModel = viewModel;
        this.context = context;
        this.action = action;
    }

    @Override // Function0
    public final Object invoke() {
        // selector must match the action's type: 0 for DisableClient, 1 for ResetClientTraffic,
        // and any other value for DeleteClient. A mismatch throws ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                final ClientInfo clientInfo = ((DisableClient) this.action).client;
                PanelViewModel viewModel = this.viewModel;
                Context context = this.context;
                viewModel.sendCommand(context, new SetClientEnabled(clientInfo, false, null));
                return Unit.INSTANCE;
            case 1:
                final ClientInfo clientInfo2 = ((ResetClientTraffic) this.action).client;
                PanelViewModel viewModel2 = this.viewModel;
                Context context2 = this.context;
                viewModel2.sendCommand(context2, new ResetTrafficCoroutine(clientInfo2, null));
                return Unit.INSTANCE;
            default:
                final ClientInfo clientInfo3 = ((DeleteClient) this.action).client;
                PanelViewModel viewModel3 = this.viewModel;
                Context context3 = this.context;
                // Only the delete branch clears the selected client, and it does so before the
                // delete command is sent.
                viewModel3.selectedId.setValue(null);
                viewModel3.sendCommand(context3, new DeleteClientTask(clientInfo3, null));
                return Unit.INSTANCE;
        }
    }
}
