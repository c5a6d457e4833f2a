/*
 * Before anything else, and for every method and path, a request waits up to 20 seconds on any
 * latch held for its path and gets any fault set for that path. Otherwise POST /users/ and
 * /push/register requests go to an in-memory account store under one lock. Logins issue random
 * session ids mapped to logins, and admin and target check the session's admin flag and look up
 * the named user before an action runs. Passwords are stored as a random 16-byte salt and a PBKDF2
 * hash, both Base64; an empty salt never verifies, so an imported user without one cannot log in.
 */
package stubs

import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The gateway's accounts: users with salted PBKDF2 password hashes, approval, per-section
 * permissions and sessions, kept consistent across calls (/users/..). Being asked first, it also
 * carries the gateway's faults for tests: a path answered with an error, or held until released.
 */
class UsersService : Service {
    class User(
        val login: String,
        var saltB64: String,
        var hashB64: String,
        var admin: Boolean,
        var approved: Boolean,
        var perms: JsonObject,
        val created: Long = System.currentTimeMillis() / 1000,
    )

    val users = LinkedHashMap<String, User>()
    val sessions = HashMap<String, String>()

    /** Push tokens registered with /push/register: token → login (or ""). */
    val pushTokens = LinkedHashMap<String, String>()

    /** Paths the gateway answers with the given response instead (a failing service), until removed. */
    val faults: MutableMap<String, Response> = java.util.concurrent.ConcurrentHashMap()

    /** Requests to a path wait here until the latch is opened (a slow gateway). */
    val held: MutableMap<String, java.util.concurrent.CountDownLatch> = java.util.concurrent.ConcurrentHashMap()

    override fun handle(req: Request): Response? {
        held[req.path]?.await(20, java.util.concurrent.TimeUnit.SECONDS)
        return faults[req.path] ?: synchronized(this) { serve(req) }
    }

    private fun serve(req: Request): Response? {
        if (req.method != "POST") return null
        if (req.path == "/push/register") {
            val body = req.json
            pushTokens[body.str("token")] = body.str("login")
            return ok()
        }
        if (!req.path.startsWith("/users/")) return null
        val body = req.json
        return when (req.path.removePrefix("/users/")) {
            "login" -> login(body.str("login"), body.str("password"))
            "register" -> register(body.str("login"), body.str("password"))
            "import" -> import(body["users"]?.jsonArray ?: JsonArray(emptyList()))
            "me" -> session(body)?.let { Response(200, it.toJson()) } ?: unauthorized()
            "logout" -> { sessions.remove(body.str("session")); ok() }
            "changepw" -> changePassword(body)
            "list" -> admin(body) { Response(200, buildJsonObject { put("users", JsonArray(users.values.map { it.toJson() })) }) }
            "set" -> admin(body) { target(body) { it.approved = body["approved"]?.jsonPrimitive?.booleanOrNull ?: it.approved
                body["perms"]?.let { p -> it.perms = p.jsonObject }; ok() } }
            "resetpw" -> admin(body) { target(body) { u ->
                val password = body.str("password")
                if (password.length < 6) error(400, "Пароль слишком короткий") else { u.setPassword(password); ok() } } }
            "delete" -> admin(body) { me -> target(body) { u ->
                if (u.login == me.login) error(400, "Нельзя удалить себя") else { users.remove(u.login)
                    sessions.values.removeAll { it == u.login }; ok() } } }
            else -> error(404, "Нет такого метода")
        }
    }

    /** Creates a user directly in the store (as an administrator would). */
    @Synchronized
    fun add(login: String, password: String, admin: Boolean = false, approved: Boolean = true, perms: JsonObject = JsonObject(emptyMap())): User {
        val user = User(login, "", "", admin, approved, perms)
        user.setPassword(password)
        users[login] = user
        return user
    }

    private fun login(login: String, password: String): Response {
        val user = users[login]
        if (user == null || !user.verify(password)) return unauthorized("Неверный логин или пароль")
        if (!user.approved) return Response(200, """{"ok":false,"status":"pending"}""")
        val session = UUID.randomUUID().toString()
        sessions[session] = login
        return Response(200, JsonObject(user.toJson() + mapOf("ok" to JsonPrimitive(true), "session" to JsonPrimitive(session))))
    }

    private fun register(login: String, password: String): Response {
        if (!Regex("[a-zA-Z0-9_.-]{3,32}").matches(login) || password.length < 6) return error(400, "Недопустимые данные")
        if (login in users) return error(409, "Логин занят")
        add(login, password, approved = false)
        return Response(200, """{"ok":true,"status":"pending"}""")
    }

    /** Takes users with their salt and hash; refused once an administrator exists. */
    private fun import(list: JsonArray): Response {
        if (users.values.any { it.admin }) return error(403, "Администратор уже создан")
        var n = 0
        for (el in list) {
            val o = el.jsonObject
            val login = o.str("login")
            if (login.isEmpty() || login in users) continue
            users[login] = User(login, o.str("salt_b64"), o.str("hash_b64"), o["admin"]?.jsonPrimitive?.boolean ?: false,
                true, o["perms"]?.jsonObject ?: JsonObject(emptyMap()))
            n++
        }
        return Response(200, """{"ok":true,"imported":$n}""")
    }

    private fun changePassword(body: JsonObject): Response {
        val user = session(body) ?: return unauthorized()
        if (!user.verify(body.str("oldPassword"))) return error(401, "Текущий пароль неверный")
        val password = body.str("newPassword")
        if (password.length < 6) return error(400, "Пароль слишком короткий")
        user.setPassword(password)
        return ok()
    }

    private fun session(body: JsonObject): User? = sessions[body.str("session")]?.let { users[it] }

    private fun admin(body: JsonObject, action: (User) -> Response): Response {
        val user = session(body) ?: return unauthorized()
        return if (user.admin) action(user) else error(403, "Нужны права администратора")
    }

    private fun target(body: JsonObject, action: (User) -> Response): Response =
        users[body.str("login")]?.let(action) ?: error(404, "Нет такого пользователя")

    private fun User.toJson() = buildJsonObject {
        put("login", login)
        put("admin", admin)
        put("approved", approved)
        put("perms", perms)
        put("created", created)
    }

    companion object {
        fun JsonObject.str(key: String): String = this[key]?.jsonPrimitive?.contentOrNull.orEmpty()
        fun ok() = Response(200, """{"ok":true}""")
        fun error(code: Int, message: String) = Response(code, buildJsonObject { put("error", message) })
        fun unauthorized(message: String = "Сессия не найдена") = error(401, message)

        /** The gateway's verifier: PBKDF2-HMAC-SHA256, 10000 rounds, 32 bytes, Base64. */
        fun hash(password: String, salt: ByteArray): ByteArray =
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10000, 256)).encoded

        private fun User.verify(password: String): Boolean = saltB64.isNotEmpty() &&
            Base64.getEncoder().encodeToString(hash(password, Base64.getDecoder().decode(saltB64))) == hashB64

        private fun User.setPassword(password: String) {
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
            saltB64 = Base64.getEncoder().encodeToString(salt)
            hashB64 = Base64.getEncoder().encodeToString(hash(password, salt))
        }
    }
}
