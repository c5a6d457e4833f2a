package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Button labels shared as static content lambdas (the holders ComposableLambdas, ComposableLambdas2,
 * ComposableLambdaCache and LambdaSetOne wrap them). Each instance draws one fixed text; it is
 * invoked either as the content of a button (receiver, composer, flags) or as plain content
 * (composer, flags).
 */
class LambdaSetC private constructor(private val label: String) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Text(label) }

    // Only Function3: a ComposableLambdaImpl casts its block by arity, and a class that is also a
    // Function2 counts as arity 2, so it could not be a button's content.
    fun invoke(composer: Composer, changed: Int) {
        runContent(content, composer, changed)
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        invoke(composer, changed)
    }

    companion object {
        // Server screen: guest commands and its dialogs.
        @JvmField val contentA = LambdaSetC("Сохранить")
        @JvmField val contentB = LambdaSetC("Обновить")
        @JvmField val contentC = LambdaSetC("Выключить")
        @JvmField val contentD = LambdaSetC("Перезагрузить")
        @JvmField val contentE = LambdaSetC("Запустить")
        @JvmField val contentF = LambdaSetC("Закрыть")
        @JvmField val contentG = LambdaSetC("Отмена")
        @JvmField val contentH = LambdaSetC("Подтвердить")
        @JvmField val contentJ = LambdaSetC("Повторить")
        @JvmField val contentK = LambdaSetC("Назад")
        @JvmField val contentL = LambdaSetC("Готово")

        // Update dialogs: install the update found, acknowledge "up to date", close.
        @JvmField val first = LambdaSetC("Установить")
        @JvmField val second = LambdaSetC("OK")
        @JvmField val third = LambdaSetC("Закрыть")

        // Torrent screens.
        @JvmField val cachedLambda2Content = LambdaSetC("Поиск")
        @JvmField val cachedLambda3Content = LambdaSetC("Обновить")
        @JvmField val cachedLambda4Content = LambdaSetC("Добавить")
        @JvmField val cachedLambda5Content = LambdaSetC("Скачать")
        @JvmField val cachedLambda6Content = LambdaSetC("Удалить")
        @JvmField val cachedLambda10Content = LambdaSetC("Пауза")
        @JvmField val cachedLambda13Content = LambdaSetC("Продолжить")
        @JvmField val cachedLambda15Content = LambdaSetC("Удалить вместе с файлами")
        @JvmField val cachedLambda16Content = LambdaSetC("Отмена")
        @JvmField val cachedLambda17Content = LambdaSetC("Закрыть")
        @JvmField val cachedLambda18Content = LambdaSetC("Найти")
        @JvmField val cachedLambda19Content = LambdaSetC("Войти")
    }
}
