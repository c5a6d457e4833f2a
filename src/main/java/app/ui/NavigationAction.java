package app.ui;

import app.api.ClientInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ClientInfo destination;

    public NavigationAction(Function1 singleHandler, ClientInfo clientInfo, int i) {
        this.kind = i;
        this.callback = singleHandler;
        this.destination = clientInfo;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes a ClientDetailsRoute, 1 a ClientEditRoute, and any other value a
        // ClientListRoute. All three wrap the same destination.
        switch (this.kind) {
            case 0:
                callback.invoke(new DisableClient(destination));
                return Unit.INSTANCE;
            case 1:
                callback.invoke(new ResetClientTraffic(destination));
                return Unit.INSTANCE;
            default:
                callback.invoke(new DeleteClient(destination));
                return Unit.INSTANCE;
        }
    }
}
