/*
 * Wraps the gateway's account endpoints, sending every call through GatewayClient.postJson with a
 * JSON string body. The session string returned by login is what listUsers, logout, me and setUser
 * take as input. Failures are handled differently per method: listUsers throws, login and me
 * return result objects, logout swallows exceptions, and importUsers and setUser hand back the raw
 * HttpResult. parseUser and errorMessage turn response bodies into accounts or readable messages.
 */
package app.api

import app.model.AccessLevel
import app.model.Feature
import app.model.UserAccount
import app.screens.permsFromJson
import app.screens.permsToJson
import org.json.JSONArray
import org.json.JSONObject

/** API учётных записей шлюза (вход/выход/сессия/пользователи). */
class UserApi(val api: GatewayClient) {

    /** Массовый импорт пользователей на шлюз. */
    suspend fun importUsers(users: List<ImportUser>): HttpResult {
        // Each user becomes one object carrying login, salt, hash, admin flag and perms, and the
        // whole batch goes in a single POST under "users". An empty list sends an empty array.
        val arr = JSONArray()
        for (u in users) {
            arr.put(
                JSONObject()
                    .put("login", u.login)
                    .put("salt_b64", u.saltB64)
                    .put("hash_b64", u.hashB64)
                    .put("admin", u.admin)
                    .put("perms", permsToJson(u.perms as Map<Feature, AccessLevel>)),
            )
        }
        return api.postJson("/users/import", JSONObject().put("users", arr).toString())
    }

    /** Список пользователей. При неуспешном ответе бросает IllegalStateException. */
    suspend fun listUsers(session: String): List<UserAccount> {
        val resp = api.postJson("/users/list", toJson("session" to session))
        if (!resp.isSuccess) error(errorMessage(resp))
        // A response without a "users" array yields an empty list rather than an error.
        val arr = JSONObject(resp.body).optJSONArray("users") ?: JSONArray()
        val out = ArrayList<UserAccount>()
        for (i in 0 until arr.length()) out.add(parseUser(arr.getJSONObject(i)))
        return out
    }

    /** Вход. Результат — [LoginResult]: успех, 401, ожидание подтверждения или ошибка. */
    suspend fun login(login: String, password: String): LoginResult {
        // A network exception becomes LoginFailure, with "ошибка сети" used when the exception has
        // no message.
        val resp = try {
            api.postJson("/users/login", toJson("login" to login, "password" to password))
        } catch (e: Exception) {
            return LoginFailure("Нет связи со шлюзом: ${e.message ?: "ошибка сети"}")
        }
        // 401 is checked before the generic success test so bad credentials come back as
        // LoginUnauthorized rather than a LoginFailure with a message.
        if (resp.code == 401) return LoginUnauthorized
        if (!resp.isSuccess) return LoginFailure(errorMessage(resp))

        val obj = try {
            JSONObject(resp.body)
        } catch (_: Exception) {
            return LoginFailure("Шлюз вернул нечитаемый ответ")
        }
        // Even on an HTTP success, the account counts as pending unless "ok" is explicitly true,
        // and a "pending" status wins regardless of "ok".
        if (obj.optString("status") == "pending" || !obj.optBoolean("ok", false)) return LoginPending

        val sess = obj.optString("session")
        // optString gives an empty string for a missing key, so a body without a session ends
        // here.
        if (sess.isEmpty()) return LoginFailure("Шлюз не выдал сессию")
        // The user fields are read from the same top-level object that carries the session.
        return LoginSuccess(sess, parseUser(obj))
    }

    /** Завершить сессию на шлюзе. Сетевые ошибки игнорируются. */
    suspend fun logout(session: String) {
        try {
            api.postJson("/users/logout", toJson("session" to session))
        } catch (_: Exception) {
        }
    }

    /** Проверка живой сессии. Отличаем 401 (сессия погасла) от сетевой ошибки (шлюз недоступен). */
    suspend fun me(session: String): MeResult {
        val resp = try {
            api.postJson("/users/me", toJson("session" to session))
        } catch (e: Exception) {
            return MeError("Нет связи со шлюзом: ${e.message ?: "ошибка сети"}")
        }
        // As in login, 401 is separated from other failures so callers can tell an expired session
        // from an unreachable gateway.
        if (resp.code == 401) return MeUnauthorized
        if (!resp.isSuccess) return MeError(errorMessage(resp))

        val obj = try {
            JSONObject(resp.body)
        } catch (_: Exception) {
            return MeError("Шлюз вернул нечитаемый ответ")
        }
        // For this endpoint the whole response body is the user object.
        return MeSuccess(parseUser(obj))
    }

    /**
     * Изменение пользователя: флаг approved и, если perms не null, набор разделов.
     */
    suspend fun setUser(
        session: String,
        login: String,
        approved: Boolean,
        perms: Map<Feature, AccessLevel>?,
    ): HttpResult {
        val obj = JSONObject().put("session", session).put("login", login).put("approved", approved)
        // When perms is null the "perms" key is left out, so only the approved flag is sent.
        if (perms != null) obj.put("perms", permsToJson(perms))
        return api.postJson("/users/set", obj.toString())
    }

    companion object {
        /** Пары → JSON-строка. */
        fun toJson(vararg p: Pair<String, Any>): String {
            val o = JSONObject()
            // JSONObject.put replaces existing keys, so a repeated key keeps the last pair's
            // value.
            for ((k, v) in p) o.put(k, v)
            return o.toString()
        }

        /**
         * Missing fields default to admin false and approved true. "created" is read as a double
         * and truncated, so 1700000000.9 becomes 1700000000.
         */
        private fun parseUser(obj: JSONObject): UserAccount = UserAccount(
            login = obj.optString("login"),
            admin = obj.optBoolean("admin", false),
            approved = obj.optBoolean("approved", true),
            perms = permsFromJson(obj.optJSONObject("perms")),
            created = obj.optDouble("created", 0.0).toLong(),
        )

        /** Понятное сообщение об ошибке от сервера ({error:..} / {msg:..}), иначе кодом. */
        fun errorMessage(resp: HttpResult): String {
            val s = try {
                val o = JSONObject(resp.body)
                // "error" is preferred, and "msg" is used only when "error" is absent or empty. A
                // non-JSON body falls through to an empty string.
                o.optString("error").ifEmpty { o.optString("msg") }
            } catch (_: Exception) {
                ""
            }
            // For example, an HTML body with code 502 gives "Шлюз ответил HTTP 502".
            return s.ifEmpty { "Шлюз ответил HTTP ${resp.code}" }
        }
    }
}
