/*
 * Holds the fixed ComposableLambda instances the home-network screens share: list items, the retry
 * and reboot buttons, the edit button and the device dialog labels. Each instance is built once,
 * when its object is first accessed. Most wrap an existing lambda through
 * composableLambdaInstance, with keys from one consecutive run. The save label is a Kotlin
 * composable lambda cast directly instead. ClientLambda differs from the rest: it is a per-client
 * Function2 that computes a chip text and draws it through one shared text composable.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.velvomex.homeservices.net.NetClient

/** The fixed items of the home-network list (HomeListContent) and its retry button. */
object ListItemSpecs {
    /**
     * The five list items below wrap ScopedContentLambda contents in order. All are untracked
     * instances with keys one apart.
     */
    @JvmField
    val staleItem: ComposableLambda = composableLambdaInstance(-1180145601, false, ScopedContentLambda.staleDataHint)

    @JvmField
    val meshTitleItem: ComposableLambda = composableLambdaInstance(-1180145602, false, ScopedContentLambda.repeatersHeader)

    @JvmField
    val atHomeHintItem: ComposableLambda = composableLambdaInstance(-1180145603, false, ScopedContentLambda.emptyHouseHint)

    @JvmField
    val clientsTitleItem: ComposableLambda = composableLambdaInstance(-1180145604, false, ScopedContentLambda.clientsSection)

    @JvmField
    val clientsEmptyItem: ComposableLambda = composableLambdaInstance(-1180145605, false, ScopedContentLambda.clientsEmptyHint)

    /** «Повторить» under the load error. */
    @JvmField
    val retryButton: ComposableLambda = composableLambdaInstance(-1180145606, false, ScopedContentLambda.retryButton)
}

/** «Перезагрузить» of the reboot confirmation (RebootConfirmButton). */
object RebootButtonLabels {
    @JvmField
    val rebootButton: ComposableLambda = composableLambdaInstance(-1180145607, false, ScopedContentLambda.reloadButton)
}

/** «✎» on a client's card: opens the device dialog (ClientCardContent). */
object ClientCardLabels {
    @JvmField
    val editButton: ComposableLambda = composableLambdaInstance(-1180145608, false, ScopedContentLambda.editIcon)
}

/** The device dialog's save button and its two field labels (ClientMenuContent). */
object DeviceDialogLabels {
    /**
     * Compiled as a composable lambda with a RowScope receiver, which the cast below relies on.
     */
    private val saveLabel: @Composable RowScope.() -> Unit = { Text("Сохранить") }

    // A composable lambda is compiled to a ComposableLambda already; wrapped once more it would be
    // taken for a two-argument one.
    @JvmField
    val confirmButtonContent: ComposableLambda = saveLabel as ComposableLambda

    @JvmField
    val deviceNameLabel: ComposableLambda = composableLambdaInstance(-1180145610, false, LabelLambda.deviceNameHintLabel)

    @JvmField
    val phoneOwnerLabel: ComposableLambda = composableLambdaInstance(-1180145611, false, LabelLambda.phoneOwnerHintLabel)
}

/** The chip on a client's card (ClientCardContent): kind 1 is the kind of device and its segment. */
class ClientLambda(private val kind: Int, private val client: NetClient) : (Composer, Int) -> Unit {
    /**
     * The label is recomputed on every invoke from the client's current fields.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the force bit is passed on: the label is compared by the inner lambda itself.
        chipText.invoke(label(), composer, changed and 1)
    }

    /**
     * For kind 1, a phone with segment "lan" gives "телефон · lan". A non-phone with an empty
     * segment joins to an empty string, which falls back to "устройство". Any other kind shows
     * displayName().
     */
    private fun label(): String = when (kind) {
        1 -> listOfNotNull(if (client.phone) "телефон" else null, client.segment.ifEmpty { null })
            .joinToString(" · ")
            .ifEmpty { "устройство" }
        else -> client.displayName()
    }

    /**
     * One text lambda is shared by every ClientLambda instance, so all chips draw through the same
     * composable object.
     */
    private companion object {
        private val textBlock: @Composable (String) -> Unit = { text -> Text(text) }
        val chipText: ComposableLambda = textBlock as ComposableLambda
    }
}
