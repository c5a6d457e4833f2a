/*
 * Holds one user record being imported: the login, the base64 salt and password hash, an admin
 * flag and a permissions map. Equality, hashing and toString cover all five fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import app.util.HashAndText;

public final class ImportUser {
    public final String login;
    public final String saltB64;
    public final String hashB64;
    public final boolean admin;
    /**
     * Compared with Map.equals, so two users match when their permission entries are equal,
     * whatever the map implementation or entry order.
     */
    public final Map perms;

    /**
     * The four reference arguments are checked for null up front, so a missing field fails at
     * construction instead of later in equals or hashCode.
     */
    public ImportUser(String login, String saltB64, String hashB64, boolean admin, Map perms) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(saltB64, "saltB64");
        Intrinsics.checkNotNullParameter(hashB64, "hashB64");
        Intrinsics.checkNotNullParameter(perms, "perms");
        this.login = login;
        this.saltB64 = saltB64;
        this.hashB64 = hashB64;
        this.admin = admin;
        this.perms = perms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportUser)) {
            return false;
        }
        ImportUser other = (ImportUser) obj;
        if (!Intrinsics.areEqual(this.login, other.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saltB64, other.saltB64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashB64, other.hashB64)) {
            return false;
        }
        if (this.admin != other.admin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perms, other.perms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds login, salt, hash and admin in that order through HashAndText.hashStep with
        // multiplier 31, then adds the perms hash; reordering these steps changes the resulting
        // hash values.
        int hash = HashAndText.hashStep(HashAndText.hashStep(HashAndText.hashStep(this.login.hashCode() * 31, 31, this.saltB64), 31, this.hashB64), 31, this.admin);
        return this.perms.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ImportUser(login=" + this.login + ", saltB64=" + this.saltB64 + ", hashB64=" + this.hashB64
                + ", admin=" + this.admin + ", perms=" + this.perms + ")";
    }
}
