package app.ui;

import coroutines.CoroutineLauncher;
import scopes.AppCoroutineScope;
import runtime.MutableState;
import app.api.UserApi;
import core.Unit;
import devices.DeviceItem;
import functions.ActionHandler;
import functions.ContentFunction3;

/**
 * Launches a job on the given scope. The first constructor marks the
 * progress state and starts a load; the second starts a device request.
 */
public final class HostLoadAction implements ActionHandler {
    public final int mode;
    public final AppCoroutineScope scope;
    public final MutableState inProgress;
    public final Object callbackOrText;
    public final MutableState failedAttempts;
    public final Object resultOrItem;
    public final Object stateOrApi;

    /**
     * Mode 0 is for a load. The fields hold states and a callback, and invoke casts them back.
     */
    public HostLoadAction(AppCoroutineScope appCoroutineScope, MutableState inProgressState, MutableState failedAttemptsState, MutableState resultState, MutableState extraState, ContentFunction3 onSuccess) {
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
    public HostLoadAction(DeviceItem deviceItem, AppCoroutineScope appCoroutineScope, UserApi userApi, String text, MutableState inProgressState, MutableState failedAttemptsState) {
        this.mode = 1;
        this.resultOrItem = deviceItem;
        this.scope = appCoroutineScope;
        this.stateOrApi = userApi;
        this.callbackOrText = text;
        this.inProgress = inProgressState;
        this.failedAttempts = failedAttemptsState;
    }

    @Override // functions.ActionHandler
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Progress is set to true before the launch. The flag is already on when the
                // coroutine starts, and the task receives the same state.
                MutableState progress = this.inProgress;
                progress.setValue(Boolean.TRUE);
                MutableState resultState = (MutableState) this.resultOrItem;
                MutableState extraState = (MutableState) this.stateOrApi;
                ContentFunction3 onSuccess = (ContentFunction3) this.callbackOrText;
                SettingsApplier task = new SettingsApplier(onSuccess, this.failedAttempts, resultState, progress, extraState, null);
                // The mask 3 leaves the first two launch parameters at their defaults.
                CoroutineLauncher.launch$default(this.scope, null, null, task, 3);
                return Unit.INSTANCE;
            }
            default: {
                UserApi userApi = (UserApi) this.stateOrApi;
                String text = (String) this.callbackOrText;
                DeviceItem deviceItem = (DeviceItem) this.resultOrItem;
                // This branch does not touch the progress flag itself. Both states are handed to
                // the task unchanged.
                DeviceActionTask task = new DeviceActionTask(userApi, text, deviceItem, this.inProgress, this.failedAttempts, null);
                CoroutineLauncher.launch$default(this.scope, null, null, task, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
