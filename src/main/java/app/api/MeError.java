/*
 * The failed lookup of the current user as a MeResult, holding a non-null message; two instances
 * are equal when their messages match.
 */
package app.api;

import app.util.HashAndText;

public final class MeError implements MeResult {
    public final String message;

    public MeError(String message) {
        // Rejecting null here lets hashCode call message.hashCode() without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeError)) {
            return false;
        }
        MeError other = (MeError) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints with the same Failure(message=...) prefix that LoginFailure uses, so the text
        // alone does not tell the two apart.
        return HashAndText.append(new StringBuilder("Failure(message="), this.message, ")");
    }
}
