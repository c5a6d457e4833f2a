/*
 * Wraps the view model's refresh as an extension suspend function.
 */
package app.ui

internal suspend fun ProxmoxViewModel.refreshInBackground() { refresh() }
