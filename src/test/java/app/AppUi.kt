/*
 * Compose test helpers for Robolectric. signIn sets up both sides of a session so the app starts
 * signed in. The rule extensions wait for text, tap it, type into fields and collect what the
 * screen shows. Every wait polls the semantics tree and gives up after 10 seconds by default.
 */
package app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.model.AccessLevel
import app.model.Feature
import app.model.UserAccount
import app.screens.permsToJson
import app.screens.saveSession
import app.session.SessionStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.robolectric.RuntimeEnvironment

/** Test helpers: a signed-in account on the stand-in, and finding, tapping and typing on screen. */
object AppUi {
    /**
     * Creates the account on the gateway stand-in and stores its session on the device as a login
     * does, so MainActivity opens on the home grid. Call it before the activity starts.
     */
    fun signIn(
        login: String = "admin",
        admin: Boolean = true,
        perms: Map<Feature, AccessLevel> = emptyMap(),
    ): UserAccount {
        val users = TestGateway.standIn.users
        // The result of permsToJson is parsed again from its text into the kotlinx JsonObject that
        // users.add takes.
        users.add(login, "secret1", admin = admin, perms = Json.parseToJsonElement(permsToJson(perms).toString()) as JsonObject)
        val token = "session-$login"
        // Registers the token on the gateway side under the users lock, so the app's stored
        // session is recognised without a login call.
        synchronized(users) { users.sessions[token] = login }
        val user = UserAccount(login = login, admin = admin, perms = perms)
        // Stores the same token and account on the device, the other half of the session.
        saveSession(SessionStore.getInstance(RuntimeEnvironment.getApplication()), token, user)
        return user
    }

    fun AndroidComposeTestRule<*, *>.waitForText(text: String, timeoutMs: Long = 10_000) {
        // The unmerged tree also finds text inside merged nodes such as button labels. A substring
        // match lets the text be part of a longer one.
        waitUntil(timeoutMs) { onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Clicks the first element showing the text, scrolled into view first (the window is small). */
    fun AndroidComposeTestRule<*, *>.tap(text: String) {
        waitForText(text)
        // The merged tree is used here, so the click goes to the clickable node that holds the
        // text.
        val node = onAllNodes(hasText(text, substring = true))[0]
        // performScrollTo fails with an AssertionError when no scrollable parent holds the node;
        // the click is still tried.
        try {
            node.performScrollTo()
        } catch (_: AssertionError) {
        }
        node.performClick()
        waitForIdle()
    }

    fun AndroidComposeTestRule<*, *>.type(label: String, value: String) {
        // Waits for a text field whose text contains the label, not just any node.
        waitUntil(10_000) { onAllNodes(field(label)).fetchSemanticsNodes().isNotEmpty() }
        onAllNodes(field(label))[0].performTextReplacement(value)
        waitForIdle()
    }

    fun AndroidComposeTestRule<*, *>.hasOnScreen(text: String): Boolean =
        onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Every text on screen, dialogs included, for a failure's message. */
    fun AndroidComposeTestRule<*, *>.screenTexts(): List<String> = onAllNodes(isRoot()).fetchSemanticsNodes()
        .flatMap { root -> generateSequence(listOf(root)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * A node matches only if it has a set-text action, so the same label shown elsewhere on screen
     * is never typed into.
     */
    private fun field(label: String): SemanticsMatcher = hasSetTextAction() and hasText(label, substring = true)
}
