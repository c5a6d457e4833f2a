package app.api

/** Whose panel a list of clients comes from: the master panel or a node's own panel. */
enum class ServiceType(val title: String) {
    MASTER("мастер"),
    NODE("нода"),
}
