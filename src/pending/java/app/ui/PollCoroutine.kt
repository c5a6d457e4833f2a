package app.ui

import app.api.PanelApi

/**
 * Each mode delegates directly to its PanelApi poll call.
 */
suspend fun pollMode0(viewModel: PanelApi) = viewModel.pollPrimary()

suspend fun pollMode1(viewModel: PanelApi) = viewModel.pollSecondary()
