package app.api

/** The downloaded update is not the file the gateway described. */
class InstallException(message: String) : Exception(message)
