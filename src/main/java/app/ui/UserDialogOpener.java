/*
 * A click handler that writes a new dialog request for one user into a shared MutableState. The
 * kind fixed at construction picks the request type.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.model.UserAccount;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that opens the edit, password-reset or delete dialog for one user.
 */
public final class UserDialogOpener implements Function0 {
    /**
     * UserCardContent passes 0 for the rights button, 1 for the password button and 2 for the
     * delete button.
     */
    public final int kind;
    public final UserAccount item;
    public final MutableState state;

    public UserDialogOpener(UserAccount item, MutableState state, int kind) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 0 selects editing and 1 selects reset. Any other value, not just 2, selects deletion.
        switch (this.kind) {
            case 0:
                // Each click builds a fresh request object, so the state receives a new value even
                // when the same button is clicked again.
                this.state.setValue(new EditUserAction(this.item));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(new ResetPassword(this.item));
                return Unit.INSTANCE;
            default:
                this.state.setValue(new DeleteUserAction(this.item));
                return Unit.INSTANCE;
        }
    }
}
