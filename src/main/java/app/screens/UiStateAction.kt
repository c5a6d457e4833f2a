/*
 * Each constructor fills only the fields its branch reads and leaves the others null or 0. The
 * first public constructor fixes kind at 0, while the second takes kind from the caller.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.notify.Notifications
import app.ui.checkStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.velvomex.homeservices.net.HostStatus

/**
 * Two actions under one name. The smart-home screen's «Проверить ещё раз» puts the check back to
 * "running" and asks Home Assistant again; the background host check posts the full-disk alert.
 */
class UiStateAction private constructor(
    private val kind: Int,
    private val scope: CoroutineScope?,
    private val context: Context,
    private val readyState: MutableState<Boolean?>?,
    private val diskPct: Int,
    private val status: HostStatus?,
) : () -> Unit {

    constructor(scope: CoroutineScope, context: Context, readyState: MutableState<Boolean?>) :
        this(0, scope, context, readyState, 0, null)

    /**
     * kind comes from the caller: 0 here would pick the re-check branch, which returns at once
     * because readyState is null.
     */
    constructor(context: Context, diskPct: Int, status: HostStatus, kind: Int) :
        this(kind, null, context, null, diskPct, status)

    override fun invoke() {
        when (kind) {
            0 -> {
                val ready = readyState ?: return
                // Resetting to null first shows the check as running until checkStatus writes the
                // new answer.
                ready.value = null
                scope?.launch { checkStatus(context, ready) }
            }
            else -> {
                val used = status?.mediaUsedGb
                val size = status?.mediaSizeGb
                // The size suffix appears only when both figures are known, e.g. 450 and 500
                // become " (450 из 500 ГБ)"; otherwise the text ends after the percentage.
                val amount = if (used != null && size != null) " (${used.toInt()} из ${size.toInt()} ГБ)" else ""
                Notifications.show(
                    context, "alerts", "disk".hashCode(), "Диск почти заполнен",
                    "Медиадиск заполнен на $diskPct %$amount",
                )
            }
        }
    }
}
