package stubs

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.velvomex.homeservices.MainActivity

/**
 * Stands in for the device: runs MainActivity under Robolectric against the gateway stand-in and
 * plays steps, one a line, from a file or standard input, printing the screen's texts after each:
 *   tap <text>            click the element showing the text (or so described)
 *   type <label> = <text> type into the field with that label
 *   back                  the system back
 *   wait <ms>             let time pass
 *   screenshot <file.png> save the screen
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceHost {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun play() {
        settle()
        printScreen("start")
        val input = System.getProperty("homeservices.steps")?.let { File(it).readLines() }
            ?: generateSequence(::readLine).toList()
        for (line in input.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val (cmd, arg) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "tap" -> node(hasText(arg) or hasContentDescription(arg), hasText(arg, substring = true), unmerged = true)
                    .apply { scrollTo() }.performClick()
                "type" -> arg.split(" = ", limit = 2).let { (label, text) ->
                    node(hasSetTextAction() and hasText(label), hasSetTextAction() and hasText(label, substring = true))
                        .performTextReplacement(text)
                }
                "back" -> rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                "wait" -> Thread.sleep(arg.toLong())
                "screenshot" -> rule.waitForIdle().let { rule.activityRule.scenario.onActivity { activity ->
                    val view = activity.window.decorView
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(android.graphics.Canvas(bitmap))
                    File(arg).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                } }
                else -> println("? $line")
            }
            settle()
            printScreen(line)
        }
    }

    /**
     * The first element that matches exactly, else the first that contains the text (waits up to 10 s);
     * [unmerged] finds the text itself rather than the card or button that holds it, so a tap lands on it.
     */
    private fun node(exact: SemanticsMatcher, partial: SemanticsMatcher, unmerged: Boolean = false): SemanticsNodeInteraction {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            for (matcher in listOf(exact, partial)) {
                if (rule.onAllNodes(matcher, unmerged).fetchSemanticsNodes().isEmpty()) scrollToward(matcher)
                val found = rule.onAllNodes(matcher, unmerged).fetchSemanticsNodes()
                if (found.isEmpty()) continue
                // A dialog is a window of its own and comes last: the first match in it is the one on top.
                fun root(node: SemanticsNode): SemanticsNode = node.parent?.let(::root) ?: node
                val top = root(found.last()).id
                return rule.onAllNodes(matcher, unmerged)[found.indexOfFirst { root(it).id == top }]
            }
            Thread.sleep(200)
            rule.waitForIdle()
        }
        return rule.onAllNodes(partial, unmerged)[0]
    }

    /** Scrolls a lazy list or grid until it shows an element that matches, if one of them holds it. */
    private fun scrollToward(matcher: SemanticsMatcher) {
        val lists = rule.onAllNodes(hasScrollToIndexAction())
        for (i in lists.fetchSemanticsNodes().indices) {
            if (runCatching { lists[i].performScrollToNode(matcher) }.isSuccess) return
        }
    }

    /** Brings an element inside a scrolling list or column into view. */
    private fun SemanticsNodeInteraction.scrollTo() {
        try {
            performScrollTo()
        } catch (_: AssertionError) {
        }
    }

    private fun texts(): List<String> = rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes()
        .flatMap { root -> generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten() }
        .flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }

    /** Lets the app's requests finish: waits until the screen stops changing (at most 10 s). */
    private fun settle() {
        var last: List<String>? = null
        repeat(50) {
            rule.waitForIdle()
            val now = texts()
            if (now == last) return
            last = now
            Thread.sleep(200)
        }
    }

    private fun printScreen(step: String) {
        println("== $step")
        texts().forEach { println("  $it") }
    }

    companion object {
        /** Starts the gateway stand-in, points the app at it and plays the steps. */
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            args.getOrNull(0)?.takeIf { it != "-" }?.let { System.setProperty("homeservices.steps", it) }
            val standIn = GatewayStandIn().start()
            System.setProperty("homeservices.gateway", standIn.baseUrl)
            System.setProperty("homeservices.search", standIn.searchUrl)
            val result = JUnitCore.runClasses(DeviceHost::class.java)
            result.failures.forEach { println(it.trace) }
            standIn.stop()
            kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
