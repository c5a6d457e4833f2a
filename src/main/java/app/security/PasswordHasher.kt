/*
 * Derives a PBKDF2-HMAC-SHA256 hash of a password with a fresh random salt and returns both as
 * unwrapped Base64.
 */
package app.security

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** Hashes a password the way the gateway verifies it: PBKDF2-HMAC-SHA256 over a random salt. */
object PasswordHasher {
    /** (salt, hash), both Base64. */
    fun hash(password: String): Pair<String, String> {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        // 10,000 iterations and a 256-bit key give a 32-byte hash, and the same password and salt
        // always reproduce it.
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10000, 256)).encoded
        return Base64.encodeToString(salt, Base64.NO_WRAP) to Base64.encodeToString(hash, Base64.NO_WRAP)
    }
}
