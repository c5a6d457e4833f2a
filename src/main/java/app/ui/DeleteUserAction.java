/*
 * Carries the account that a delete request refers to. Equality and hashing come from that user
 * alone, so two requests for equal users compare equal and hash alike.
 */
package app.ui;

import app.model.UserAccount;
import kotlin.jvm.internal.Intrinsics;

// Класс Delete, реализующий UserAction
public final class DeleteUserAction implements UserAction {
    public final UserAccount user;

    public DeleteUserAction(UserAccount user) {
        // A null user is rejected here, which lets hashCode call user.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        else if (!(o instanceof DeleteUserAction)) {
            return false;
        } else {
            var other = (DeleteUserAction) o;
            if (!Intrinsics.areEqual(this.user, other.user)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        return "Delete(user=" + this.user + ")";
    }
}
