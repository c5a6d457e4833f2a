/*
 * Groups small Compose building blocks and state helpers. Each object exposes one static function,
 * and ClearOnDispose pairs with a DisposableEffect to reset a state when the effect is removed.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** A labelled row with two actions; the first only while enabled. */
object ServiceWidgets {
    @JvmStatic
    @Composable
    fun actionRow(label: String, enabled: Boolean, onPrimary: () -> Unit, onSecondary: () -> Unit) {
        Row {
            TextButton(onClick = onPrimary, enabled = enabled) { Text(label) }
            // The second button has fixed text and no enabled argument, so it stays clickable
            // while the first is disabled.
            TextButton(onClick = onSecondary) { Text("Отмена") }
        }
    }
}

/** A plain list of texts. */
object ItemLists {
    @JvmStatic
    @Composable
    fun itemsList(items: List<*>) {
        // Each element is shown through toString(), so a null element shows as "null".
        Column { items.forEach { Text(it.toString()) } }
    }
}

/** Flips a yes/no state. */
object StateUpdates {
    @JvmStatic
    fun update(state: MutableState<Any?>) {
        // Anything that is not exactly true becomes true: null, false or a non-Boolean value all
        // turn into true, and only true turns into false.
        state.value = state.value != true
    }
}

/** What a DisposableEffect leaves behind: the state is emptied when the effect leaves. */
class ClearOnDispose(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableState<Any?>) : DisposableEffectResult {
    override fun dispose() {
        state.value = null
    }
}
