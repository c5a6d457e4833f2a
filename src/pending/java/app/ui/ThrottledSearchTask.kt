package app.ui

import app.api.HomeServicesApi
import kotlinx.coroutines.delay

/**
 * Waits 800 ms after adding the trimmed link, then refreshes the list.
 */
internal suspend fun runThrottledSearch(api: HomeServicesApi, link: String, viewModel: TorrServerViewModel) { api.addTorrent(link.trim()); delay(800); viewModel.refresh() }
