package app.api

/** Outcome of a login: [LoginSuccess], [LoginFailure], [LoginPending] or [LoginUnauthorized]. */
interface LoginResult

/** The account exists but an administrator has not approved it yet. */
object LoginPending : LoginResult

/** Wrong login or password. */
object LoginUnauthorized : LoginResult
