/*
 * Exposes composable label lambdas for the VPN screens as static fields that Java list items and
 * dialogs read directly. Each field is created once, when its object is first accessed, by
 * composableLambdaInstance with a hexadecimal key. The third byte of the key numbers the holder
 * and the last byte numbers the field, so no two fields in this file share a key. asContent
 * retypes one label as the three-argument Button content its caller expects, without a runtime
 * check.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable singletons of the VPN screens read by the Java list items and dialogs; each wraps one
// of the fixed label renderers (ScopedLabelLambda, ContentLambda).

/**
 * [lambda] under the content type of the slot it fills. A composable lambda is every FunctionN at
 * once, so the cast is left unchecked (a checked cast to a function type tests one arity only).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> asContent(lambda: ComposableLambda): T = lambda as T

/** Rows of the VPN dashboard list (DashboardListContent). */
object DashboardItems {
    /** "Дашборд". */
    @JvmField val dashTitle: ComposableLambda = composableLambdaInstance(0x56500101, false, ScopedLabelLambda.DASHBOARD_HEADER)

    /** "Клиенты". */
    @JvmField val clientsTitle: ComposableLambda = composableLambdaInstance(0x56500102, false, ScopedLabelLambda.CLIENTS_HEADER)

    /** "Клиентов пока нет. Добавьте кнопкой «+»." */
    @JvmField val emptyState: ComposableLambda = composableLambdaInstance(0x56500103, false, ScopedLabelLambda.NO_CLIENTS_HINT)
}

/** Icons and button labels of the VPN screens. */
object VpnButtonLabels {
    /** The "+" of the add-client button. */
    @JvmField val addClientIcon: ComposableLambda = composableLambdaInstance(0x56500201, false, ContentLambda.addClientButtonContent)

    /** The refresh icon of the header. */
    @JvmField val refreshIcon: ComposableLambda = composableLambdaInstance(0x56500202, false, ContentLambda.refreshButtonContent)

    /** The back arrow of the client details. */
    @JvmField val backIcon: ComposableLambda = composableLambdaInstance(0x56500203, false, ContentLambda.backButtonContent)

    /** "Создать" (new client); typed as Button's content because DialogConfirmButton passes it as is. */
    @JvmField
    val submitLabel: Function3<RowScope, Composer, Int, Unit> =
        asContent(composableLambdaInstance(0x56500204, false, ScopedLabelLambda.CREATE_LABEL))

    /** "Применить": confirms a panel action on the node screen. */
    @JvmField val applyActionLabel: ComposableLambda = composableLambdaInstance(0x56500205, false, ScopedLabelLambda.APPLY_LABEL)

    /** "Применить": applies the inbound membership of a client. */
    @JvmField val applyInboundsLabel: ComposableLambda = composableLambdaInstance(0x56500206, false, ScopedLabelLambda.APPLY_LABEL)

    /** "Понятно": closes a message. */
    @JvmField val gotItLabel: ComposableLambda = composableLambdaInstance(0x56500207, false, ScopedLabelLambda.GOT_IT_LABEL_3)
}

/** Labels of the three fields of the edit-client dialog (AccessScreenContent mode 1). */
object EditClientFieldLabels {
    /** "Лимит трафика, ГБ (пусто = безлимит)". */
    @JvmField val trafficLimitLabel: ComposableLambda = composableLambdaInstance(0x56500301, false, ContentLambda.trafficLimitUnlimitedText)

    /**
     * "Срок, дней (необязательно)". The longer "Срок, дней от сегодня (пусто = бессрочно)" is not
     * used: as the floating label of a filled field on a phone-wide dialog (360-411 dp) its
     * measurement never ends.
     */
    @JvmField val durationLabel: ComposableLambda = composableLambdaInstance(0x56500302, false, ContentLambda.durationDaysOptionalText)

    /** "Комментарий". */
    @JvmField val commentLabel: ComposableLambda = composableLambdaInstance(0x56500303, false, ContentLambda.commentText)
}

/** "Отмена" of the dismiss buttons that are disabled while a VPN operation runs (ActionBarButton kinds 1-3). */
object VpnCancelLabels {
    /**
     * Wraps the same CANCEL_LABEL_5 renderer as UserDialogLabels.passwordCancelContent, but as a
     * separate instance under its own key.
     */
    @JvmField val primaryLabel: ComposableLambda = composableLambdaInstance(0x56500401, false, ScopedLabelLambda.CANCEL_LABEL_5)

    /**
     * Wraps CANCEL_LABEL_6, so it is a different renderer from the primary label.
     */
    @JvmField val secondaryLabel: ComposableLambda = composableLambdaInstance(0x56500402, false, ScopedLabelLambda.CANCEL_LABEL_6)

    /**
     * Wraps CANCEL_LABEL_7, so the three dismiss labels use three different renderers.
     */
    @JvmField val tertiaryLabel: ComposableLambda = composableLambdaInstance(0x56500403, false, ScopedLabelLambda.CANCEL_LABEL_7)
}
