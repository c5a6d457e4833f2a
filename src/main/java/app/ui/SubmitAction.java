/*
 * Reads a form's host, enabled flag and user from three states at the moment it is invoked and
 * passes them to callback in that order, trimming both strings first.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class SubmitAction implements Function0 {
    // regular captures
    public final Function3 callback;
    public final MutableState hostState;
    public final MutableState enabledState;
    public final MutableState userState;

    public SubmitAction(Function3 callback, MutableState hostState, MutableState enabledState, MutableState userState) {
        this.callback = callback;
        this.hostState = hostState;
        this.enabledState = enabledState;
        this.userState = userState;
    }

    @Override
    public final Object invoke() {
        // Trimming happens at call time, so "  example.lan " reaches callback as "example.lan";
        // the host and user states must hold Strings for the cast and trim to succeed.
        String host = StringsKt.trim((String) hostState.getValue()).toString();
        Boolean enabled = (Boolean) enabledState.getValue();
        String user = StringsKt.trim((String) userState.getValue()).toString();
        callback.invoke(host, enabled, user);
        return Unit.INSTANCE;
    }
}
