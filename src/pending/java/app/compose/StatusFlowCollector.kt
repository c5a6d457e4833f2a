package app.compose

import L.T0_2
import L.c0_2
import L.o0_2
import app.compose.o_2
import l.y0_2

/**
 * Each call builds a new flow and collector over source and state.
 */
class StatusFlowCollector(
    private val source: y0_2,
    private val state: c0_2
) : suspend (o0_2) -> Unit {

    override suspend fun invoke(scope: o0_2) {
        // Builds a flow over the source and collects it into the scope.
        val flow = D3.y_2(T0_2(o_2(source, 0), null))
        val collector = D3.d_2(scope, source, state, 4)
        flow.a(collector)
    }
}
