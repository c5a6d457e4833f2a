/*
 * The successful lookup of the current user as a MeResult, wrapping a UserAccount and compared and
 * hashed by that account alone.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import app.model.UserAccount;

public final class MeSuccess implements MeResult {
    public final UserAccount user;

    /**
     * The user is not null-checked, yet hashCode calls user.hashCode(), so it must be non-null.
     */
    public MeSuccess(UserAccount user) {
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((MeSuccess) obj).user);
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(user=" + this.user + ")";
    }
}
