/*
 * The successful login outcome of LoginResult, with equality and hashing over both the session
 * string and the user.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import app.model.UserAccount;

/**
 * Successful login outcome: the session string plus the user as a UserAccount.
 */
public final class LoginSuccess implements LoginResult {

    public final String session;

    public final UserAccount user;

    /**
     * Neither argument is null-checked, yet hashCode dereferences both fields, so session and user
     * must be non-null for hashing to work.
     */
    public LoginSuccess(String session, UserAccount user) {
        this.session = session;
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginSuccess)) {
            return false;
        }
        LoginSuccess other = (LoginSuccess) obj;
        if (!Intrinsics.areEqual(this.session, other.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the session hash plus the user hash, covering the same two fields that equals
        // compares.
        int hash = this.session.hashCode() * 31;
        return this.user.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Success(session=" + this.session + ", user=" + this.user + ")";
    }
}
