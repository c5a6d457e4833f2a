package app.screens

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.TestGateway
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velvomex.homeservices.MainActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    init { TestGateway.standIn }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun a1StartShowsLogin() {
        rule.waitUntil(10000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Зарегистрироваться")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Зарегистрироваться").assertExists()
    }
}
