/*
 * Starts GatewayStandIn lazily, on first access. It then points the app's gateway and search
 * addresses at it through system properties.
 */
package app

import stubs.GatewayStandIn

/** The gateway stand-in, started once per test sandbox; the app's two address settings point at it. */
object TestGateway {
    val standIn: GatewayStandIn by lazy {
        GatewayStandIn().start().also {
            System.setProperty("homeservices.gateway", it.baseUrl)
            System.setProperty("homeservices.search", it.searchUrl)
        }
    }
}
