package stubs

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.inspector.WindowInspector
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import kotlin.math.abs
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velvomex.homeservices.MainActivity
import ru.velvomex.homeservices.push.HomeFcmService

/**
 * Stands in for the device: runs MainActivity under Robolectric against the gateway stand-in and
 * plays steps, one a line, from a file or standard input, printing after each the screen's texts
 * and the notifications posted and activities started since:
 *   tap <text>            click the element showing the text (or so described; a switch by its row's text)
 *   type <label> = <text> type into the field with that label
 *   back                  the system back, to the window on top
 *   wait <ms>             let time pass, on the app's clocks too
 *   screenshot <file.png> save the screen
 *   open <uri or file>    another app opens a magnet link or a .torrent file with the running app
 *   restart [<uri or file>] the app is closed and started again (by another app opening the link or file)
 *   push                  Firebase delivers a message
 *   token <token>         Firebase delivers a new token
 *   gateway <path> = <v>  set a value the gateway stand-in holds, e.g. host.cpuC = 81
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen. "large" gives the framework's preferred dialog width (440dp), wider than the
// screen, so a dialog's window is measured once: measured at two widths in one pass, as a phone's
// "normal" size has it, a Compose dialog with a text field never settles under Robolectric.
@Config(qualifiers = "w411dp-h891dp-large")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceHost {
    /** The gateway stand-in, started before the app so that the app's two address settings point at it. */
    private val standIn = GatewayStandIn().start().also {
        System.setProperty("homeservices.gateway", it.baseUrl)
        System.setProperty("homeservices.search", it.searchUrl)
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val fcm by lazy { Robolectric.buildService(HomeFcmService::class.java).create().get() }
    private val shown = HashSet<Notification>()

    @Test
    fun play() {
        scenario = rule.activityRule.scenario
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // the user allows them when asked
        settle()
        printScreen("start")
        val input = System.getProperty("homeservices.steps")?.let { File(it).readLines() }
            ?: generateSequence(::readLine).toList()
        for (line in input.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val (cmd, arg) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "tap" -> node(hasText(arg) or hasContentDescription(arg), hasText(arg, substring = true), unmerged = true)
                    .apply { scrollTo() }.orSwitch().performClick()
                "type" -> arg.split(" = ", limit = 2).let { (label, text) ->
                    node(hasSetTextAction() and hasText(label), hasSetTextAction() and hasText(label, substring = true))
                        .performTextReplacement(text)
                }
                // The system back goes to the window on top: a dialog closes, else the screen goes back.
                "back" -> rule.runOnUiThread {
                    val top = WindowInspector.getGlobalWindowViews().last()
                    for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
                }
                "wait" -> pass(arg.toLong())
                // Another app opens a magnet link, or hands over a file, with the running app.
                "open" -> scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, view(arg)) }
                // The app is closed and started again; by another app opening a link or file, when given.
                "restart" -> {
                    scenario.close()
                    scenario = if (arg.isEmpty()) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch(view(arg))
                }
                // Firebase delivers a message, or a new token, to the app's messaging service.
                "push" -> fcm.onMessageReceived(RemoteMessage(Bundle()))
                "token" -> fcm.onNewToken(arg)
                "gateway" -> arg.split(" = ", limit = 2).let { (path, value) -> set(path, value) }
                "screenshot" -> rule.waitForIdle().let { scenario.onActivity { activity ->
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

    /** ACTION_VIEW for a magnet link, or for a file, which the other app hands over as content: (a readable copy). */
    private fun view(arg: String): Intent {
        if (arg.startsWith("magnet:")) return Intent(Intent.ACTION_VIEW, Uri.parse(arg), app, MainActivity::class.java)
        val copy = File(app.cacheDir, "updates/" + File(arg).name).apply { parentFile!!.mkdirs() }
        File(arg).copyTo(copy, overwrite = true)
        val uri = FileProvider.getUriForFile(app, "ru.velvomex.homeservices.fileprovider", copy)
        shadowOf(app.contentResolver).registerInputStream(uri, copy.inputStream())
        return Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/x-bittorrent").setClass(app, MainActivity::class.java)
    }

    /** Sets a value that the stand-in holds, by its path: "host.cpuC", "host.guests[1].status". */
    private fun set(path: String, value: String) {
        var target: Any = standIn
        val names = path.split('.')
        for ((i, name) in names.withIndex()) {
            val field = generateSequence<Class<*>>(target.javaClass) { it.superclass }
                .firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name.substringBefore('[') } }
                .apply { isAccessible = true }
            if (i == names.lastIndex) {
                field.set(target, when (field.type.kotlin.javaObjectType) {
                    Integer::class.java -> value.toIntOrNull()
                    java.lang.Long::class.java -> value.toLongOrNull()
                    java.lang.Double::class.java -> value.toDoubleOrNull()
                    java.lang.Boolean::class.java -> value.toBoolean()
                    else -> value.takeIf { it != "null" }
                })
            } else {
                target = field.get(target)
                name.substringAfter('[', "").removeSuffix("]").toIntOrNull()?.let { target = (target as List<*>)[it]!! }
            }
        }
    }

    /**
     * The first element that matches exactly, else the first that contains the text (waits up to 10 s),
     * in the window on top (a dialog) that holds either; [unmerged] finds the text itself rather than
     * the card or button that holds it, so a tap lands on it.
     */
    private fun node(exact: SemanticsMatcher, partial: SemanticsMatcher, unmerged: Boolean = false): SemanticsNodeInteraction {
        val end = System.currentTimeMillis() + 10_000
        val matchers = listOf(exact, partial)
        while (System.currentTimeMillis() < end) {
            if (matchers.all { rule.onAllNodes(it, unmerged).fetchSemanticsNodes().isEmpty() }) matchers.forEach(::scrollToward)
            // Windows come in the order they opened: the last is on top.
            for (window in rule.onAllNodes(isRoot()).fetchSemanticsNodes().map { it.id }.reversed()) {
                for (matcher in matchers) {
                    val i = rule.onAllNodes(matcher, unmerged).fetchSemanticsNodes().indexOfFirst { root(it).id == window }
                    if (i >= 0) return rule.onAllNodes(matcher, unmerged)[i]
                }
            }
            pass(200)
        }
        return rule.onAllNodes(partial, unmerged)[0]
    }

    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::tree)

    private fun root(node: SemanticsNode): SemanticsNode = node.parent?.let(::root) ?: node

    /** A text that takes no click, beside a switch in its row (in the same window), stands for the switch. */
    private fun SemanticsNodeInteraction.orSwitch(): SemanticsNodeInteraction {
        val text = fetchSemanticsNode()
        if (generateSequence(text) { it.parent }.any { SemanticsActions.OnClick in it.config }) return this
        val (top, bottom) = text.boundsInRoot.let { it.top to it.bottom }
        val switch = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState), true)
            .fetchSemanticsNodes().filter { root(it).id == root(text).id && it.boundsInRoot.top < bottom && it.boundsInRoot.bottom > top }
            .minByOrNull { abs(it.boundsInRoot.center.y - text.boundsInRoot.center.y) } ?: return this
        return rule.onNode(SemanticsMatcher("switch ${switch.id}") { it.id == switch.id }, true)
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

    /** The texts in reading order, window by window; a switch, check box or chip shows as [on] or [off]. */
    private fun texts(): List<String> = rule.onAllNodes(isRoot()).fetchSemanticsNodes()
        .flatMap(::tree)
        .flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
                listOfNotNull((node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { it == ToggleableState.On }
                    ?: node.config.getOrNull(SemanticsProperties.Selected))?.let { if (it) "[on]" else "[off]" })
        }

    /** Lets the app's requests finish: waits until the screen stops changing (at most 10 s). */
    private fun settle() {
        var last: List<String>? = null
        repeat(50) {
            rule.waitForIdle()
            // The stand-in's requests and the posted notifications tell of the app's work in the background.
            val now = texts() + "${standIn.log.size}" + "${shadowOf(app.getSystemService(NotificationManager::class.java)).size()}"
            if (now == last) return
            last = now
            pass(200)
        }
    }

    /** Lets [ms] pass, on the app's clocks too (the main looper's and Compose's): what the app has delayed runs. */
    private fun pass(ms: Long) {
        for (step in (0 until ms step 100).map { minOf(100, ms - it) }) {
            Thread.sleep(step)
            rule.mainClock.advanceTimeBy(step)
            rule.runOnIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)) }
        }
    }

    /** The screen's texts, then what the app has posted or started since the last step. */
    private fun printScreen(step: String) {
        println("== $step")
        texts().forEach { println("  $it") }
        for (n in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter(shown::add)) {
            println("  notification: ${n.extras.getString(Notification.EXTRA_TITLE)} · ${n.extras.getString(Notification.EXTRA_TEXT)}")
        }
        for (intent in generateSequence { shadowOf(app).nextStartedActivity }) {
            println("  started: ${intent.action} ${intent.data ?: ""}")
            // The settings screen it opens: the user allows installs from the app there.
            if (intent.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        }
    }

    companion object {
        /** Plays the steps of the file named by the first argument (standard input without it or with "-"). */
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            args.getOrNull(0)?.takeIf { it != "-" }?.let { System.setProperty("homeservices.steps", it) }
            val result = JUnitCore.runClasses(DeviceHost::class.java)
            result.failures.forEach { println(it.trace) }
            kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
