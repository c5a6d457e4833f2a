/*
 * Keeps the app's root content as a ComposableLambda under a fixed key, and provides two restart
 * functions that call a composable again with the composer they are given. Each restarter stores
 * the changed flags it was built with, passes them through restartFlags and ignores the Int
 * argument it receives.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.AppTheme
import app.ui.AuthScreens
import app.ui.restartFlags

/** The content the app theme wraps: the whole app. */
object ComposableLambdas {
    /**
     * The block is held in a field so appContent is built over this one instance.
     */
    private val rootContent: @Composable () -> Unit = { RootContent() }

    @JvmField
    val appContent: ComposableLambda = composableLambdaInstance(-1437453720, false, rootContent)
}

/** Restart lambda of [AppTheme.themeContent]. */
class ThemeRestarter(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        AppTheme.themeContent(restartFlags(changed), composer)
    }
}

/** Restart lambda of [AuthScreens.showChangePasswordDialog]. */
class ComposableInvoker(
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val onChange: Function3<Any?, Any?, Any?, Any?>,
    private val onDismiss: Function0<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        AuthScreens.showChangePasswordDialog(onChange, onDismiss, composer, restartFlags(changed))
    }
}
