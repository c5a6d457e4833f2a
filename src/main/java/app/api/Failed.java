/*
 * Marks a failed UpdateResult carrying an error text; equality, hash and text all depend on
 * message alone.
 */
package app.api;

import app.util.HashAndText;

/** Ошибка с текстом [message]. */
public final class Failed implements UpdateResult {
    public final String message;

    public Failed(String message) {
        // Rejecting null here is what lets hashCode call message.hashCode() with no null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((Failed) obj).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return HashAndText.append(new StringBuilder("Failed(message="), this.message, ")");
    }
}
