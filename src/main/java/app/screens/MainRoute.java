/*
 * Route value carrying a user account. Equality, hashing and the text form all depend on user
 * alone, so two MainRoute objects holding equal accounts are interchangeable as map or navigation
 * keys.
 */
package app.screens;

import app.model.UserAccount;
import kotlin.jvm.internal.Intrinsics;

public final class MainRoute implements Route {

    public final UserAccount user;

    public MainRoute(UserAccount user) {
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainRoute)) {
            return false;
        }
        MainRoute other = (MainRoute) obj;
        if (!Intrinsics.areEqual(user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return user.hashCode();
    }

    @Override
    public final String toString() {
        return "Main(user=" + user + ")";
    }
}
