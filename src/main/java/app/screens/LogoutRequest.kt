/*
 * Asks the gateway to log out the given login and ignores the result.
 */
package app.screens

import app.api.UserApi

class LogoutRequest(
    private val repository: UserApi,
    private val login: String
) {
    suspend operator fun invoke() {
        repository.logout(login)
    }
}
