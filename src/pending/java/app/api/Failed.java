package app.api;

/** Ошибка с текстом [message]. */
public final class Failed implements SearchResult {
    public final String message;

    public Failed(String message) {
        // message is null-checked here, which lets equals() and hashCode() use it without guards.
        // An empty message is still accepted.
        p3.i_2.f(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        if (!p3.i_2.a(this.message, ((Failed) obj).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return A2.o_2.l(new StringBuilder("Failed(message="), this.message, ")");
    }
}
