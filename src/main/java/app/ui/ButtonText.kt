/*
 * Defines a fixed set of shared Compose content objects, each drawing one Material3 Text with its
 * own label. Because the constructor is private, the companion fields are the only instances, and
 * callers share them by reference. Both invoke entry points end in the same stored lambda; the
 * three-argument one simply drops its receiver.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Button labels shared as static content lambdas (the holders ServerScreenLabels, UpdateButtonLabels,
 * ComposableLambdaCache and UpdateDialogLabels wrap them). Each instance draws one fixed text; it is
 * invoked either as the content of a button (receiver, composer, flags) or as plain content
 * (composer, flags).
 */
class ButtonText private constructor(private val label: String) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Built once per instance and capturing label, so every invocation reuses this one lambda
     * instead of creating a new one per call.
     */
    private val content: @Composable () -> Unit = { Text(label) }

    // Only Function3: a ComposableLambdaImpl casts its block by arity, and a class that is also a
    // Function2 counts as arity 2, so it could not be a button's content.
    fun invoke(composer: Composer, changed: Int) {
        // The caller's changed flags go to runContent unaltered, together with the stored lambda.
        runContent(content, composer, changed)
    }

    /**
     * The scope argument is ignored, so the RowScope that a Material3 Button hands its content
     * does not affect the label.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        invoke(composer, changed)
    }

    /**
     * JvmField makes each label a plain static field on ButtonText, so Java callers read it
     * directly without a getter.
     */
    companion object {
        // Server screen: guest commands and its dialogs.
        @JvmField val saveLabel = ButtonText("Сохранить")
        @JvmField val refreshLabel = ButtonText("Обновить")
        @JvmField val shutDownLabel = ButtonText("Выключить")
        @JvmField val rebootLabel = ButtonText("Перезагрузить")
        @JvmField val startLabel = ButtonText("Запустить")
        @JvmField val closeLabel = ButtonText("Закрыть")
        @JvmField val cancelLabel = ButtonText("Отмена")
        @JvmField val confirmLabel = ButtonText("Подтвердить")
        @JvmField val retryLabel = ButtonText("Повторить")
        @JvmField val backLabel = ButtonText("Назад")
        @JvmField val doneLabel = ButtonText("Готово")

        // Update dialogs: install the update found, acknowledge "up to date", close.
        @JvmField val installLabel = ButtonText("Установить")
        @JvmField val okLabel = ButtonText("OK")
        /**
         * Equal texts still get separate instances (closeLabel, updateCloseLabel and
         * torrentCloseLabel, for example), so such labels are different objects and do not compare
         * equal by identity.
         */
        @JvmField val updateCloseLabel = ButtonText("Закрыть")

        // Torrent screens.
        @JvmField val searchLabel = ButtonText("Поиск")
        @JvmField val torrentRefreshLabel = ButtonText("Обновить")
        @JvmField val addLabel = ButtonText("Добавить")
        @JvmField val downloadLabel = ButtonText("Скачать")
        @JvmField val deleteLabel = ButtonText("Удалить")
        @JvmField val pauseLabel = ButtonText("Пауза")
        @JvmField val resumeLabel = ButtonText("Продолжить")
        @JvmField val deleteWithFilesLabel = ButtonText("Удалить вместе с файлами")
        @JvmField val torrentCancelLabel = ButtonText("Отмена")
        @JvmField val torrentCloseLabel = ButtonText("Закрыть")
        @JvmField val findLabel = ButtonText("Найти")
        @JvmField val signInLabel = ButtonText("Войти")
    }
}
