package app.ui;

import androidx.compose.runtime.MutableState;
import app.api.UserApi;
import app.model.DeviceItem;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches a job on the given scope. The first constructor marks the
 * progress state and starts a load; the second starts a device request.
 */
public final class HostLoadAction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState inProgress;
    public final Object callbackOrText;
    public final MutableState failedAttempts;
    public final Object resultOrItem;
    public final Object stateOrApi;

    /**
     * Mode 0 is for a load. The fields hold states and a callback, and invoke casts them back.
     */
    public HostLoadAction(CoroutineScope appCoroutineScope, MutableState inProgressState, MutableState failedAttemptsState, MutableState resultState, MutableState extraState, Function3 onSuccess) {
        this.mode = 0;
        this.scope = appCoroutineScope;
        this.inProgress = inProgressState;
        this.callbackOrText = onSuccess;
        this.failedAttempts = failedAttemptsState;
        this.resultOrItem = resultState;
        this.stateOrApi = extraState;
    }

    /**
     * Mode 1 is for a device request. The same fields hold the item, the API and the text instead,
     * so each field's type depends on the mode.
     */
    public HostLoadAction(DeviceItem deviceItem, CoroutineScope appCoroutineScope, UserApi userApi, String text, MutableState inProgressState, MutableState failedAttemptsState) {
        this.mode = 1;
        this.resultOrItem = deviceItem;
        this.scope = appCoroutineScope;
        this.stateOrApi = userApi;
        this.callbackOrText = text;
        this.inProgress = inProgressState;
        this.failedAttempts = failedAttemptsState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Progress is set to true before the launch. The flag is already on when the
                // coroutine starts, and the task receives the same state.
                MutableState progress = this.inProgress;
                progress.setValue(Boolean.TRUE);
                MutableState resultState = (MutableState) this.resultOrItem;
                MutableState extraState = (MutableState) this.stateOrApi;
                Function3 onSuccess = (Function3) this.callbackOrText;
                SettingsApplier task = new SettingsApplier(onSuccess, this.failedAttempts, resultState, progress, extraState, null);
                // The mask 3 leaves the first two launch parameters at their defaults.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
            default: {
                UserApi userApi = (UserApi) this.stateOrApi;
                String text = (String) this.callbackOrText;
                DeviceItem deviceItem = (DeviceItem) this.resultOrItem;
                // This branch does not touch the progress flag itself. Both states are handed to
                // the task unchanged.
                ApproveUserTask task = new ApproveUserTask(userApi, text, deviceItem, this.inProgress, this.failedAttempts, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
        }
    }
}
