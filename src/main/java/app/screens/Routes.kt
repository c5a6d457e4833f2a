package app.screens

/** Where the app's root is: [Home] (the splash), [Login], [Register], [Validate], [PendingRoute] or [MainRoute]. */
interface Route

/** The splash shown while the stored session is checked. */
object Home : Route

object Login : Route

object Register : Route

/** First run: creating the administrator. */
object Validate : Route
