package app.model

/** Access to one section of the app; the order none < read < full is relied on. */
enum class AccessLevel { NONE, READ, FULL }
