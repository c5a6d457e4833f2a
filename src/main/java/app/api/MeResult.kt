package app.api

/** Outcome of a session check: [MeSuccess], [MeError] or [MeUnauthorized]. */
interface MeResult

/** The gateway no longer knows the session. */
object MeUnauthorized : MeResult
