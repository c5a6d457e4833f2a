package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import app.compose.o_2
import l.y0_2

/**
 * Each call builds a new flow and collector over source and state.
 */
class StatusFlowCollector(
    private val source: y0_2,
    private val state: MutableState<Any?>
) : suspend (ProduceStateScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        // Builds a flow over the source and collects it into the scope.
        val flow = D3.y_2(snapshotFlow(o_2(source, 0)))
        val collector = D3.d_2(scope, source, state, 4)
        flow.collect(collector)
    }
}
