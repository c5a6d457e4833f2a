/*
 * The failed login outcome of LoginResult, carrying a non-null message; two instances are equal
 * exactly when their messages are equal.
 */
package app.api;

import app.util.HashAndText;

public final class LoginFailure implements LoginResult {

    public final String message;

    public LoginFailure(String message) {
        // Rejecting null here lets equals, hashCode and toString use message without further
        // checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFailure)) {
            return false;
        }
        LoginFailure other = (LoginFailure) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Failure(message=...) through HashAndText.append.
        return HashAndText.append(new StringBuilder("Failure(message="), this.message, ")");
    }
}
