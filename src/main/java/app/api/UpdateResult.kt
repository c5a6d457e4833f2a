package app.api

/** Outcome of an update check: [Available], [UpToDate] or [Failed]. */
interface UpdateResult

/** The installed version is the newest. */
object UpToDate : UpdateResult
