package app.compose

import L.W_2
import app.compose.h_2
import app.compose.l_2
import app.compose.q_2
import app.compose.r_2
import v0.N0_2
import v0.d0_2
import y.Z_2

/**
 * One class carries two bodies. Kind 0 selects the first, and any other kind selects the second,
 * which returns an X.o_2.
 */
class ContentLambda(
    private val element: Any?,
    private val data: Any?,
    private val stateRef: Any?,
    private val content: Any?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.kind) {
            0 -> {
                val scope = p1 as q_2
                val composer = p2 as L.p
                val changed = (p3 as Number).toInt()
                // When bits 1–2 of changed are clear, 4 or 2 is ORed in, and bit 8 picks between g
                // and i. For example, changed 0 with a true check gives dirty 4.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.g(scope) else composer.i(scope)) 4 else 2)
                } else {
                    changed
                }
                // Nothing changed and the composer may skip this group.
                if ((dirty and 0x13) == 18 && composer.y()) {
                    composer.M()
                } else {
                    val r2 = this.element as V.r_2
                    val provided = this.data
                    val providerValues = this.stateRef as l_2
                    val invalid = composer.g(r2) or composer.i(provided) or composer.i(providerValues)
                    var remembered = composer.H()
                    val empty: W_2 = L.l_2.a
                    // The value is rebuilt when any input check returns true or nothing is stored
                    // yet, then stored with b0 for reuse.
                    if (invalid || remembered === empty) {
                        remembered = S0.e_2(r2, provided, providerValues, 5)
                        composer.b0(remembered)
                    }
                    L.d_2.d(scope, remembered as (Any?) -> Any?, composer)
                    val providerValues2 = providerValues.d
                    providerValues2.i(provided, (scope as r_2).a)

                    var landingScope = composer.H()
                    if (landingScope === empty) {
                        landingScope = h_2()
                        composer.b0(landingScope)
                    }
                    (this.content as T.a_2).g(landingScope as h_2, provided, composer, 0)
                }
                return Unit
            }
            else -> {
                val modifier = p1 as X.o_2
                val composer = p2 as L.p
                (p3 as Number).toInt()
                // Every path calls q(false) once for its branch's R and once at the end for this
                // R.
                composer.R(-84507373)
                var cached = composer.H()
                val empty: W_2 = L.l_2.a
                if (cached === empty) {
                    cached = A.r_2()
                    composer.b0(cached)
                }
                val mutatedGenerationState = cached as A.r_2
                val brush = this.element as e0.n_2
                // This is true except when brush is an e0.P_2 whose a equals 16L.
                val isUnbounded = brush !is e0.P_2 || brush.a != 16L

                val result: X.o_2
                val hasFocus = (composer.l(d0_2.r) as N0_2).a()
                if (hasFocus) {
                    val availability = this.data as y.P_2
                    if (availability.b()) {
                        val pointerInputScope = this.stateRef as J0.z_2
                        val pointerEventPass = pointerInputScope.b
                        // Only this case builds a handler and element. Every other path returns
                        // X.l_2.a.
                        if (D0.J_2.b(pointerEventPass) && isUnbounded) {
                            composer.R(808320157)
                            val allowedEvents = D0.J_2(pointerEventPass)
                            val stateChanged = composer.i(mutatedGenerationState)
                            var pointerEventHandler = composer.H()
                            if (stateChanged || pointerEventHandler === empty) {
                                pointerEventHandler = Z_2(mutatedGenerationState, null)
                                composer.b0(pointerEventHandler)
                            }
                            L.d_2.f(pointerInputScope.a, allowedEvents,
                                pointerEventHandler as (Any?, Any?) -> Any?, composer)

                            val widthInDp = this.content as J0.s_2
                            val invalid = composer.i(mutatedGenerationState) or composer.i(widthInDp) or
                                composer.g(pointerInputScope) or composer.i(availability)
                            val elementChanged = composer.g(brush) or invalid
                            var mutatedElement = composer.H()
                            // The brush check is ORed in here, so a new brush rebuilds the element
                            // but not the handler.
                            if (elementChanged || mutatedElement === empty) {
                                mutatedElement = A.a_2(mutatedGenerationState, widthInDp, pointerInputScope,
                                    availability, brush)
                                composer.b0(mutatedElement)
                            }
                            result = androidx.compose.ui.draw.a_2.c(modifier, mutatedElement as (Any?) -> Any?)
                            composer.q(false)
                        } else {
                            composer.R(809534830)
                            composer.q(false)
                            result = X.l_2.a
                        }
                    } else {
                        composer.R(809534830)
                        composer.q(false)
                        result = X.l_2.a
                    }
                } else {
                    composer.R(809534830)
                    composer.q(false)
                    result = X.l_2.a
                }
                composer.q(false)
                return result
            }
        }
    }
}
