@file:JvmName("FeatureScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.AccessScreenContent
import app.ui.checkStatus

/**
 * Route `smarthome` («Умный дом»): whether Home Assistant answers through the gateway, checked on
 * entry and again with «Проверить ещё раз», and how to set it up.
 */
@Composable
fun showSmartHome() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // null while a check runs, then whether Home Assistant answered.
    val ready = remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(Unit) { checkStatus(context, ready) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                AccessScreenContent(scope, context, ready).invoke(currentComposer, 0)
            }
        }
    }
}
