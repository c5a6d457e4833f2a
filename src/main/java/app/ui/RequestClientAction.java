/*
 * Hands a request object for one client to callback when invoked, with the request type chosen by
 * kind. The types match what RunClientAction casts its action to for the same number.
 */
package app.ui;

import app.api.ClientInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RequestClientAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ClientInfo client;

    /**
     * Arguments are (callback, client, kind). kind is not checked, so any value other than 0 or 1
     * means delete.
     */
    public RequestClientAction(Function1 callback, ClientInfo client, int i) {
        this.kind = i;
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes a DisableClient, 1 a ResetClientTraffic, and any other value a
        // DeleteClient. All three wrap the same client.
        switch (this.kind) {
            case 0:
                callback.invoke(new DisableClient(client));
                return Unit.INSTANCE;
            case 1:
                callback.invoke(new ResetClientTraffic(client));
                return Unit.INSTANCE;
            default:
                callback.invoke(new DeleteClient(client));
                return Unit.INSTANCE;
        }
    }
}
