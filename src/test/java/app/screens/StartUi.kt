/*
 * Shared state and helpers for the start tests. gateway and store are looked up on each access,
 * and fresh() resets both, along with the last activity and the main looper. launch() records the
 * scenario so that the next fresh() can close it. rule() builds a compose rule that refuses to
 * start an activity itself, so every test has to call launch after preparing its data. node, tap
 * and waitFor poll for up to ten seconds, and received reads the gateway's log while holding its
 * lock.
 */
package app.screens

import android.content.Intent
import android.os.Looper
import app.AppUi.screenTexts
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.AppUi.waitForText
import app.TestGateway
import app.session.SessionStore
import app.torrents.HomeComposables
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.rules.TestRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.velvomex.homeservices.MainActivity
import stubs.GatewayStandIn

/** Helpers of the start tests: a clean stand-in and device, an activity started by the test, taps that scroll. */
object StartUi {
    val gateway: GatewayStandIn get() = TestGateway.standIn
    val store: SessionStore get() = SessionStore.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Set by launch and closed and cleared by fresh; null when nothing was launched.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    /** The activity of the last test closed; no accounts, sessions or faults on the stand-in; nothing stored on the device. */
    fun fresh(): GatewayStandIn {
        scenario?.close()
        scenario = null
        // State written outside a screen has Compose's dispatcher post its notice to the main thread;
        // left queued when the test ends, the queue is dropped and that dispatcher never runs again.
        shadowOf(Looper.getMainLooper()).idle()
        val users = gateway.users
        // Accounts and sessions are cleared together while the lock on users is held.
        synchronized(users) { users.users.clear(); users.sessions.clear() }
        users.faults.clear()
        // Releases any request still held on a latch before the map is dropped, so no request
        // stays blocked.
        users.held.values.forEach { it.countDown() }
        users.held.clear()
        gateway.log.clear()
        store.prefs.edit().clear().commit()
        // Points the app back at the gateway, which undoes offline().
        System.setProperty("homeservices.gateway", gateway.baseUrl)
        // Drops any magnet link left over from an earlier launch.
        HomeComposables.pendingMagnet = null
        return gateway
    }

    /** A compose rule whose activity each test starts itself, after preparing the device. */
    fun rule() = AndroidComposeTestRule<TestRule, MainActivity>(TestRule { base, _ -> base }) { error("started by the test") }

    /**
     * When an intent is given, it goes to the activity, as with the magnet link in StartTest.
     */
    fun launch(intent: Intent? = null): ActivityScenario<MainActivity> =
        (if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent))
            .also { scenario = it }

    /** The gateway does not answer: its address points at a closed port. */
    fun offline() = System.setProperty("homeservices.gateway", "https://127.0.0.1:1")

    /**
     * Builds an account's permissions JSON from name and level pairs; for example, perms("server"
     * to "full") gives {"server":"full"}.
     */
    fun perms(vararg p: Pair<String, String>) = JsonObject(p.associate { it.first to JsonPrimitive(it.second) })

    /** The first element showing the text, or an icon described by it. */
    fun node(rule: AndroidComposeTestRule<*, *>, text: String): SemanticsNodeInteraction {
        val matcher = hasText(text) or hasContentDescription(text)
        // Several matches are allowed, and the first one is taken.
        rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        return rule.onAllNodes(matcher)[0]
    }

    fun tap(rule: AndroidComposeTestRule<*, *>, text: String) {
        val node = node(rule, text)
        // performScrollTo throws AssertionError when the node has no scrollable ancestor; the tap
        // goes ahead anyway.
        try { node.performScrollTo() } catch (_: AssertionError) {}
        node.performClick()
        // Waits for the UI to settle, so the next lookup sees the result of the tap.
        rule.waitForIdle()
    }

    /** After each test: the screen's texts and the stand-in's log printed if it failed, then [fresh]. */
    fun cleanUp(rule: AndroidComposeTestRule<*, *>) = object : org.junit.rules.TestWatcher() {
        // Runs after every test, whether it passed or failed.
        override fun finished(description: org.junit.runner.Description) { fresh() }

        override fun failed(e: Throwable?, description: org.junit.runner.Description) {
            // runCatching keeps an unreadable screen from replacing the test's own failure.
            val texts = runCatching { rule.screenTexts() }
            println("SCREEN ${description.methodName}: $texts\nLOG ${gateway.log}")
        }
    }

    /** Waits for a condition outside the screen, letting the app's main thread run meanwhile. */
    fun waitFor(rule: AndroidComposeTestRule<*, *>, condition: () -> Boolean) =
        rule.waitUntil(10_000) { rule.waitForIdle(); condition() }

    /** Requests the stand-in received on a path, with their bodies. */
    fun received(path: String): List<String> = synchronized(gateway.log) { gateway.log.filter { it.startsWith("POST $path ") } }
}
