/*
 * A click action that starts one background job on a coroutine scope. In mode 0 it applies a
 * user's settings through SettingsApplier, and in mode 1 it starts a user request through
 * ApproveUserTask. Each constructor fixes the mode and packs its arguments into shared fields, and
 * invoke casts them back by mode. A new task object is built on every click and launched with an
 * empty context and default start, so it runs in the scope's own context.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.api.UserApi;
import app.model.UserAccount;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches a job on the given scope. The first constructor marks the
 * progress state and applies the rights; the second starts a user request.
 */
public final class UserRequestAction implements Function0 {
    /**
     * 0 or 1, set by whichever constructor was used. invoke treats any non-zero value as mode 1.
     */
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState inProgress;
    /**
     * Holds the Function3 apply callback in mode 0 and the token String in mode 1.
     */
    public final Object onApplyOrToken;
    /**
     * Holds the approved state in mode 0 and the message state in mode 1.
     */
    public final MutableState approvedOrMessage;
    /**
     * Holds the permissions state in mode 0 and the UserAccount in mode 1.
     */
    public final Object permsOrUser;
    /**
     * Holds the error state in mode 0 and the UserApi in mode 1.
     */
    public final Object errorOrApi;

    /**
     * Mode 0 is for the rights. The fields hold states and a callback, and invoke casts them back.
     */
    public UserRequestAction(CoroutineScope appCoroutineScope, MutableState inProgressState, MutableState approvedState, MutableState permsState, MutableState errorState, Function3 onApply) {
        this.mode = 0;
        this.scope = appCoroutineScope;
        this.inProgress = inProgressState;
        this.onApplyOrToken = onApply;
        this.approvedOrMessage = approvedState;
        this.permsOrUser = permsState;
        this.errorOrApi = errorState;
    }

    /**
     * Mode 1 is for a user request. The same fields hold the user, the API and the token instead,
     * so each field's type depends on the mode.
     */
    public UserRequestAction(UserAccount user, CoroutineScope appCoroutineScope, UserApi userApi, String token, MutableState inProgressState, MutableState messageState) {
        this.mode = 1;
        this.permsOrUser = user;
        this.scope = appCoroutineScope;
        this.errorOrApi = userApi;
        this.onApplyOrToken = token;
        this.inProgress = inProgressState;
        this.approvedOrMessage = messageState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Progress is set to true before the launch. The flag is already on when the
                // coroutine starts, and the task receives the same state.
                MutableState progress = this.inProgress;
                progress.setValue(Boolean.TRUE);
                MutableState permsState = (MutableState) this.permsOrUser;
                MutableState errorState = (MutableState) this.errorOrApi;
                Function3 onApply = (Function3) this.onApplyOrToken;
                SettingsApplier task = new SettingsApplier(onApply, this.approvedOrMessage, permsState, progress, errorState, null);
                // The mask 3 leaves the first two launch parameters at their defaults.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
            default: {
                UserApi userApi = (UserApi) this.errorOrApi;
                String token = (String) this.onApplyOrToken;
                UserAccount user = (UserAccount) this.permsOrUser;
                // This branch does not touch the progress flag itself. Both states are handed to
                // the task unchanged.
                ApproveUserTask task = new ApproveUserTask(userApi, token, user, this.inProgress, this.approvedOrMessage, null);
                // launch returns without waiting for the task, so invoke returns Unit right after
                // scheduling it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
        }
    }
}
