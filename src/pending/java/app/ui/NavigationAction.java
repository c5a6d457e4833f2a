package app.ui;

import app.api.ClientInfo;

public final class NavigationAction implements o3.a_2 {
    public final int kind;
    public final o3.c_2 callback;
    public final ClientInfo destination;

    public NavigationAction(o3.c_2 singleHandler, ClientInfo clientInfo, int i) {
        this.kind = i;
        this.callback = singleHandler;
        this.destination = clientInfo;
    }

    @Override
    public final Object a() {
        // Kind 0 passes a ClientDetailsRoute, 1 a ClientEditRoute, and any other value a
        // ClientListRoute. All three wrap the same destination.
        switch (this.kind) {
            case 0:
                callback.j(new ClientDetailsRoute(destination));
                return c3.A_2.a;
            case 1:
                callback.j(new ClientEditRoute(destination));
                return c3.A_2.a;
            default:
                callback.j(new ClientListRoute(destination));
                return c3.A_2.a;
        }
    }
}
