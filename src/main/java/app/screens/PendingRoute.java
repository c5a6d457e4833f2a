/*
 * Route value carrying one login string. Equality, hashing and the text form "Pending(login=...)"
 * all depend on login alone, so two instances with equal logins are interchangeable as map or
 * navigation keys.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class PendingRoute implements Route {

    public final String login;

    public PendingRoute(String login) {
        this.login = login;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRoute)) {
            return false;
        }
        PendingRoute other = (PendingRoute) obj;
        if (!Intrinsics.areEqual(login, other.login)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return login.hashCode();
    }

    @Override
    public final String toString() {
        return "Pending(login=" + login + ")";
    }
}
