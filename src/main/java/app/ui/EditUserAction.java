/*
 * Carries the account that an edit request refers to. equals compares the users with
 * Intrinsics.areEqual, hashCode uses the user's hash, and toString prints the user inside
 * Edit(...).
 */
package app.ui;

import app.model.UserAccount;
import kotlin.jvm.internal.Intrinsics;

// Класс Edit, реализующий UserAction
public final class EditUserAction implements UserAction {
    public final UserAccount user;

    public EditUserAction(UserAccount user) {
        // Construction fails on a null user, so every instance has a user that can be hashed and
        // compared.
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        else if (!(o instanceof EditUserAction)) {
            return false;
        } else {
            var other = (EditUserAction) o;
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
        return "Edit(user=" + this.user + ")";
    }

}
