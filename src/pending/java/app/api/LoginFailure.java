package app.api;

/**
 * Failed login outcome. Equality and hash depend on the message alone.
 */
public final class LoginFailure implements LoginResult {

    public final String message;

    public LoginFailure(String str) {
        p3.i_2.f(str, "message");
        this.message = str;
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
        if (!p3.i_2.a(this.message, other.message)) {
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
        // Printed as Failure(...), the same text MeError uses.
        return A2.o_2.l(new StringBuilder("Failure(message="), this.message, ")");
    }
}
