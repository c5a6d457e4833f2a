/*
 * Starts a profile save in the background when invoked with a name, a flag and a person. It first
 * clears the shown error, then launches SaveProfileCoroutine in the held scope with the context,
 * the client and three screen states. It returns at once without waiting for the save to finish.
 */
package app.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import ru.velvomex.homeservices.net.NetClient;

public final class ProfileSaveAction implements Function3 {
    public final CoroutineScope scope;
    public final MutableState errorState;
    public final Context context;
    public final NetClient netClient;
    public final MutableState netState;
    public final MutableState statusState;
    public final MutableState deviceState;

    public ProfileSaveAction(CoroutineScope scope, MutableState errorState, Context context, NetClient netClient, MutableState netState, MutableState statusState, MutableState deviceState) {
        this.scope = scope;
        this.errorState = errorState;
        this.context = context;
        this.netClient = netClient;
        this.netState = netState;
        this.statusState = statusState;
        this.deviceState = deviceState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Function3 passes its arguments untyped, so they are cast here, and a null name or person
        // throws before the error state is touched.
        String str = (String) obj;
        boolean booleanValue = (Boolean) obj2;
        String str2 = (String) obj3;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "person");
        // The old error is cleared before launching. The coroutine gets only the net, status
        // and device states.
        this.errorState.setValue(null);
        // With the empty context, the coroutine takes its context from the scope, and DEFAULT
        // schedules it immediately.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveProfileCoroutine(this.context, this.netClient, str, booleanValue, str2, this.netState, this.statusState, this.deviceState, null));
        return Unit.INSTANCE;
    }
}
