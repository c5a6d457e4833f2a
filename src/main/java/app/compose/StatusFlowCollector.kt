/*
 * Copies a Compose State into a MutableState: each change to source's value, read through
 * snapshots, is written to state if it differs from the previous one, for as long as the calling
 * coroutine runs.
 */
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class StatusFlowCollector(
    private val source: State<Any?>,
    private val state: MutableState<Any?>
) : suspend (ProduceStateScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        // Builds a flow over the source and collects it into the scope.
        val flow = snapshotFlow { source.value }.distinctUntilChanged()
        // Each value goes into state, not into the scope's own value.
        val collector = FlowCollector<Any?> { state.value = it }
        // snapshotFlow never completes by itself, so this call suspends until the caller is
        // cancelled.
        flow.collect(collector)
    }
}
