/*
 * Runs the app's login flow and then its main screen. RootContent keeps the route, error, hint,
 * loading and saved-password values in remembered state holders and picks a screen from the
 * current Route. On start it calls restoreSession, and the login, registration and validation
 * helpers change those same holders. finishLogin saves the session, asks Firebase for a messaging
 * token, caches it in shared preferences, and then switches to MainRoute. AppContent builds the
 * main scaffold from a nav controller, a grid column count based on the window width class, a view
 * model, and an InstallPermissionViewModel that is started once.
 */
package app.screens

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.api.GatewayClient
import app.api.UserApi
import app.model.AccessLevel
import app.model.Feature
import app.model.UserAccount
import app.session.SessionStore
import app.ui.AuthScreens
import app.ui.InstallPermissionViewModel
import app.ui.PanelViewModel
import androidx.compose.runtime.currentComposer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keys are navigation route patterns, some with a {scope} argument, mapped to display titles, so a
 * lookup must use the pattern string rather than a route with its argument filled in.
 */
val menuItems = mapOf(
    Pair("server", "Сервер"),
    Pair("torrents", "Торренты"),
    Pair("media", "Медиа"),
    Pair("dlnafiles", "Файлы DLNA"),
    Pair("smarthome", "Умный дом"),
    Pair("desktop", "Рабочий стол"),
    Pair("vpn", "VPN"),
    Pair("vpnnode/{scope}", "Нода VPN"),
    Pair("vpnonline/{scope}", "Сейчас онлайн"),
    Pair("network", "Сеть дома"),
    Pair("settings", "Настройки"),
)

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun AppContent(user: UserAccount, onLogout: () -> Unit) {
    val navController = rememberNavController()

    // Reading the back stack entry as state makes AppContent recompose on each navigation, so
    // currentRoute and isMainContent follow the visible destination.
    val backStackEntry = navController.currentBackStackEntryAsState().value
    val currentRoute = backStackEntry?.destination?.route
    // A null route, before any destination is current, is treated like "home" for the top bar.
    val isMainContent = currentRoute == "home" || currentRoute == null

    val activity = LocalContext.current as? Activity
    // When the context is not an Activity, the width class falls back to Compact, which gives 2
    // grid columns and the narrow layout.
    val windowWidthClass = activity?.let { calculateWindowSizeClass(it).widthSizeClass } ?: WindowWidthSizeClass.Compact
    // Grid columns by window width class
    val gridColumns = when (windowWidthClass) {
        // Compact gives 2 columns and Medium gives 3; Expanded and any other class fall through to
        // 4.
        WindowWidthSizeClass.Compact -> 2
        WindowWidthSizeClass.Medium -> 3
        else -> 4
    }
    // Medium and Expanded both count as wide.
    val isWideLayout = windowWidthClass != WindowWidthSizeClass.Compact

    val viewModel: PanelViewModel = viewModel()
    val appContext = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()

    // remember keeps one instance for as long as AppContent stays composed, and the scope it
    // receives is cancelled when AppContent leaves composition.
    val downloadManager = remember {
        InstallPermissionViewModel(
            appContext,
            scope,
        )
    }

    // The Unit key calls start() once each time AppContent enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        downloadManager.start()
    }

    Scaffold(
        topBar = { AppTopBar(currentRoute, navController, isMainContent) },
    ) { padding ->
        SectionsNavHost(gridColumns, user, downloadManager, viewModel, onLogout, navController, isWideLayout, padding)
    }

    DownloadManagerHost(downloadManager)
}

@Composable
fun RootContent() {
    val context     = LocalContext.current
    // Both singletons are looked up once per composition instead of on every recomposition.
    val tokenStore  = remember { SessionStore.getInstance(context) }
    val client      = remember { UserApi(GatewayClient.getInstance(context)) }
    val scope       = rememberCoroutineScope()

    // Home shows the title and a spinner until something replaces the route.
    val routeState = remember { mutableStateOf<Route>(Home) }
    val errorState = remember { mutableStateOf<String?>(null) }
    val hintState = remember { mutableStateOf<String?>(null) }
    val isLoadingState = remember { mutableStateOf(false) }
    // Holds the password from the last login attempt so the pending-approval retry can resend it
    // without asking again.
    val savedPasswordState = remember { mutableStateOf("") }

    // restoreSession gets routeState so it can choose the first real screen; the Unit key keeps it
    // to a single run.
    LaunchedEffect(Unit) {
        restoreSession(tokenStore, client, routeState)
    }

    // Binding the route lets the PendingRoute and MainRoute branches read its login or user
    // directly.
    when (val route = routeState.value) {
        Home -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    "Домашние сервисы",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Spacer(Modifier.height(16.dp))
                CircularProgressIndicator()
            }
        }
        // readFlag reads the loading state inside this composable, so the screen recomposes when
        // the flag changes.
        Login -> AuthScreens.showLoginScreen(
            errorState.value,
            hintState.value,
            readFlag(isLoadingState),
            { login, password ->
                submitLogin(
                    scope, isLoadingState, errorState, client, tokenStore, context,
                    hintState, routeState, savedPasswordState, login, password,
                )
            },
            {
                // errorState is cleared before switching routes so the next screen does not open
                // with a stale error.
                errorState.value = null
                routeState.value = Register
            },
            {
                errorState.value = null
                routeState.value = Validate
            },
            currentComposer, 0,
        )
        // Unlike login and validation, registerUser is not given tokenStore or context; it
        // receives only the state holders, the client and the credentials.
        Register -> AuthScreens.showRegisterScreen(
            errorState.value,
            readFlag(isLoadingState),
            { login, password ->
                registerUser(scope, isLoadingState, errorState, client, hintState, routeState, login, password)
            },
            {
                errorState.value = null
                routeState.value = Login
            },
            currentComposer, 0,
        )
        // The Validate route shows the create-admin screen, and its submit passes login and code
        // to validateUser together with tokenStore and context.
        Validate -> AuthScreens.showCreateAdminScreen(
            errorState.value,
            readFlag(isLoadingState),
            { login, code ->
                validateUser(
                    scope, isLoadingState, errorState, client, tokenStore, context,
                    hintState, routeState, login, code,
                )
            },
            {
                errorState.value = null
                routeState.value = Login
            },
            currentComposer, 0,
        )
        is PendingRoute -> AuthScreens.showPendingApproval(
            route.login,
            readFlag(isLoadingState),
            {
                // The retry reuses the pending route's login and the remembered password, and it
                // goes through the same in-flight guard as a normal login.
                submitLogin(
                    scope, isLoadingState, errorState, client, tokenStore, context,
                    hintState, routeState, savedPasswordState, route.login, savedPasswordState.value,
                )
            },
            {
                // Leaving the pending-approval screen also resets savedPasswordState, which this route's
                // retry reads.
                errorState.value = null
                savedPasswordState.value = ""
                routeState.value = Login
            },
            currentComposer, 0,
        )
        is MainRoute -> AppContent(route.user) {
            signOut(tokenStore, scope, context, client, errorState, hintState, routeState)
        }
    }
}

fun submitLogin(
    scope: CoroutineScope,
    isLoadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    client: UserApi,
    tokenStore: SessionStore,
    context: Context,
    hintState: MutableState<String?>,
    routeState: MutableState<Route>,
    savedPasswordState: MutableState<String>,
    login: String,
    password: String
) {
    // A second submit is dropped while one is still running; the flag is set synchronously before
    // launch, so a quick double tap launches only one performLogin.
    if (isLoadingState.value) return
    isLoadingState.value = true
    errorState.value = null
    // performLogin receives isLoadingState and the other holders; nothing in this function resets
    // the flag.
    scope.launch {
        performLogin(client, login, password, tokenStore, context, errorState, hintState, routeState, savedPasswordState, isLoadingState)
    }
}

/**
 * Reading .value here, inside the calling composable, subscribes that composable to changes of the
 * flag.
 */
fun readFlag(flag: MutableState<Boolean>): Boolean = flag.value

/**
 * True only when accessLevel returns FULL; every other level counts as no full access.
 */
fun hasFullAccess(user: UserAccount, feature: Feature): Boolean =
    accessLevel(user, feature) == AccessLevel.FULL

fun finishLogin(
    tokenStore: SessionStore,
    context: Context,
    errorState: MutableState<String?>,
    hintState: MutableState<String?>,
    routeState: MutableState<Route>,
    refreshToken: String,
    user: UserAccount
) {
    // The session is saved before the token request and the route change.
    saveSession(tokenStore, refreshToken, user)
    // Requests the FCM token for this device
    val appCtx = context.applicationContext
    // An exception thrown while starting the token request is ignored, so login still completes
    // and routes on.
    try {
        // The listener runs asynchronously, often after the route has already switched, and a
        // failed task leaves any token stored earlier unchanged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The token goes under pending_token in push_prefs, the same key PushTokenUploader
                // reads and uploads.
                appCtx.getSharedPreferences("push_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("pending_token", task.result)
                    .apply()
            }
        }
    } catch (e: Exception) {
    }
    // Error and hint are cleared before routing so that a later return to Login starts without
    // leftover messages.
    errorState.value = null
    hintState.value = null
    routeState.value = MainRoute(user)
}
