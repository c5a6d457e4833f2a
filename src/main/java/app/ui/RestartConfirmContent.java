/*
 * Compose content lambda that shows the restart warning text. isMainRouter picks one of two fixed
 * Russian messages, which JavaBridge.Text then draws.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartConfirmContent implements Function2 {

    public final boolean isMainRouter;

    public RestartConfirmContent(boolean isMainRouter) {
        this.isMainRouter = isMainRouter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer may skip, the previous text is
        // kept. The message depends only on the flag captured at construction.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaBridge.Text(this.isMainRouter ? "Перезагрузить главный роутер? Вся домашняя сеть и интернет пропадут на 1–2 минуты." : "Перезагрузить этот ретранслятор? Подключённые через него устройства переподключатся, точка вернётся примерно через минуту.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
