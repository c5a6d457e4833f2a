package scratch

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import app.screens.MediaScreens
import app.ui.HomeContent
import org.junit.Rule
import androidx.compose.ui.test.performClick
import androidx.activity.compose.setContent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velvomex.homeservices.net.NetClient

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h1600dp")
class ScratchTest {
    @get:Rule val rule = androidx.compose.ui.test.junit4.createAndroidComposeRule<ru.velvomex.homeservices.MainActivity>()
    init { app.TestGateway.standIn }
    val client = NetClient(0, "Ноутбук", "laptop", "1.2.3.4", "aa", "Home", true, true, null, false, "")

    @Test fun a_plainField() {
        rule.runOnUiThread { rule.activity.setContent { AlertDialog({}, { Text("ok") }, text = { OutlinedTextField("x", {}, label = { Text("L") }) }) } }
        rule.waitForIdle(); println("A OK")
    }
    @Test fun b_formOnly() {
        rule.runOnUiThread { rule.activity.setContent {
            val n = remember { mutableStateOf("a") }; val p = remember { mutableStateOf(false) }; val o = remember { mutableStateOf("") }
            androidx.compose.runtime.currentComposer.let { HomeContent(n, o, client, p).invoke(it, 0) }
        } }
        rule.waitForIdle(); println("B OK")
    }
    @Test fun c_menu() {
        rule.runOnUiThread { rule.activity.setContent { MediaScreens.ClientMenu(client, {}, { _, _, _ -> }) } }
        rule.waitForIdle(); println("C OK")
    }

    @Test fun d_screen() {
        rule.runOnUiThread { rule.activity.setContent { MediaScreens.showMediaScreen(true) } }
        rule.waitUntil(10000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Ноутбук")).fetchSemanticsNodes().isNotEmpty() }
        println("D loaded")
        rule.onAllNodes(androidx.compose.ui.test.hasText("✎"))[1].performClick()
        println("D clicked")
        val log = app.TestGateway.standIn.log
        Thread { repeat(6) { Thread.sleep(4000); println("D log " + log.size + " states " + log.count { it.contains("/network/state") }) } }.apply { isDaemon = true }.start()
        rule.waitForIdle(); println("D OK")
    }
}
