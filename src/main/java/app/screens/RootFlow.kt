/*
 * Forwards the root flow's calls to composable objects and callable step objects, building each
 * with its arguments and invoking it at once. The screens' state travels as MutableState holders
 * for route, error, hint, loading and saved password, which the step objects receive and write.
 * registerUser and validateUser start a request only when none is loading and launch it in the
 * caller's scope, while restoreSession and performLogin suspend and run in the caller's coroutine.
 * signOut updates the device first and leaves the gateway call to a background coroutine.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.api.UserApi
import app.model.UserAccount
import app.session.SessionStore
import app.torrents.HomeComposables
import app.ui.InstallPermissionViewModel
import app.ui.PanelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces of the root flow that AppScreens.kt calls: the shell's bar and content, the update
// dialogs, and the session steps (restore, login, register, first administrator, sign-out).

/** The top bar: the section's title and back, except on the home grid. */
@Composable
fun AppTopBar(currentRoute: String?, nav: NavHostController, isMainContent: Boolean) {
    // ScreenContent yields a composable function that is called directly with the current composer
    // and 0 as its changed flags.
    ScreenContent(0, currentRoute, nav, isMainContent).invoke(currentComposer, 0)
}

/** The sections' navigation graph inside the scaffold's padding. */
@Composable
fun SectionsNavHost(
    gridColumns: Int,
    user: UserAccount,
    downloadManager: InstallPermissionViewModel,
    viewModel: PanelViewModel,
    onLogout: () -> Unit,
    nav: NavHostController,
    isWideLayout: Boolean,
    padding: PaddingValues,
) {
    // The scaffold's padding is the only value passed at call time; everything else is fixed when
    // the content object is built.
    PaddedAppContent(gridColumns, user, downloadManager, viewModel, onLogout, nav, isWideLayout)
        .invoke(padding, currentComposer, 0)
}

/** The self-update dialogs. */
@Composable
fun DownloadManagerHost(manager: InstallPermissionViewModel) {
    HomeComposables.UpdateDialogs(manager)
}

suspend fun restoreSession(tokenStore: SessionStore, client: UserApi, routeState: MutableState<Route>) {
    // SessionRestore is built and invoked in one step, so this call suspends until that step
    // returns.
    SessionRestore(tokenStore, client, routeState)()
}

suspend fun performLogin(
    client: UserApi,
    login: String,
    password: String,
    tokenStore: SessionStore,
    context: Context,
    errorState: MutableState<String?>,
    hintState: MutableState<String?>,
    routeState: MutableState<Route>,
    savedPasswordState: MutableState<String>,
    isLoadingState: MutableState<Boolean>,
) {
    LoginAttempt(client, login, password, tokenStore, context, errorState, hintState, routeState, savedPasswordState, isLoadingState)()
}

fun registerUser(
    scope: CoroutineScope,
    isLoadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    client: UserApi,
    hintState: MutableState<String?>,
    routeState: MutableState<Route>,
    login: String,
    password: String,
) {
    // A tap while a request is running returns here, so a second register request is not started
    // on top of the first. Loading is set and the old error cleared before the launch, so the
    // screen changes right away.
    if (isLoadingState.value) return
    isLoadingState.value = true
    errorState.value = null
    scope.launch { RegisterRequest(client, login, password, hintState, routeState, errorState, isLoadingState)() }
}

fun validateUser(
    scope: CoroutineScope,
    isLoadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    client: UserApi,
    tokenStore: SessionStore,
    context: Context,
    hintState: MutableState<String?>,
    routeState: MutableState<Route>,
    login: String,
    code: String,
) {
    // Same guard as registerUser; the code and login go to AdminCreate together with the token
    // store and context.
    if (isLoadingState.value) return
    isLoadingState.value = true
    errorState.value = null
    scope.launch {
        AdminCreate(code, client, login, tokenStore, context, errorState, hintState, routeState, isLoadingState)()
    }
}

/** Ends the session on the gateway and on the device, back to the login screen. */
fun signOut(
    tokenStore: SessionStore,
    scope: CoroutineScope,
    context: Context,
    client: UserApi,
    errorState: MutableState<String?>,
    hintState: MutableState<String?>,
    routeState: MutableState<Route>,
) {
    // The token is read before clear because the logout request still needs it; the route moves to
    // Login without waiting for the gateway.
    val session = tokenStore.token()
    tokenStore.clear()
    errorState.value = null
    hintState.value = null
    routeState.value = Login
    scope.launch { LogoutRequest(client, session)() }
}
