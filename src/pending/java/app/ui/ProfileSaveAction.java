package app.ui;

import android.content.Context;

import ru.velvomex.homeservices.net.NetClient;

/**
 * Save callback that takes a name, a flag and a person, then starts the save in the given scope.
 */
public final class ProfileSaveAction implements o3.f {
    public final F3.c_2 scope;
    public final L.c0_2 errorState;
    public final Context context;
    public final NetClient netClient;
    public final L.c0_2 loadingState;
    public final L.c0_2 resultState;
    public final L.c0_2 dialogState;

    public ProfileSaveAction(F3.c_2 scope, L.c0_2 errorState, Context context, NetClient netClient, L.c0_2 loadingState, L.c0_2 resultState, L.c0_2 dialogState) {
        this.scope = scope;
        this.errorState = errorState;
        this.context = context;
        this.netClient = netClient;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        boolean booleanValue = (Boolean) obj2;
        String str2 = (String) obj3;
        // Both strings must be non-null. The boolean is unboxed above, so a null flag fails before
        // this check.
        p3.i_2.f(str, "name");
        p3.i_2.f(str2, "person");
        // The old error is cleared before launching. The coroutine gets only the loading, result
        // and dialog states.
        this.errorState.setValue(null);
        A3.A_2.q(this.scope, null, null, new SaveProfileCoroutine(this.context, this.netClient, str, booleanValue, str2, this.loadingState, this.resultState, this.dialogState, null), 3);
        return c3.A_2.a;
    }
}
