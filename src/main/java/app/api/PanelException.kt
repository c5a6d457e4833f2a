package app.api

/** A VPN panel call failed; the message is shown to the user. */
class PanelException(message: String) : Exception(message)
