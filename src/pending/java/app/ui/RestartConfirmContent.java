package app.ui;

public final class RestartConfirmContent implements o3.e_2 {

    public final boolean isMainRouter;

    public RestartConfirmContent(boolean isMainRouter) {
        this.isMainRouter = isMainRouter;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        L.p composer = (L.p) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // The text depends on isMainRouter. For the main router it warns that the whole home
            // network and internet drop for 1–2 minutes; for a repeater, that its devices
            // reconnect.
            G.Q1_2.b(this.isMainRouter ? "Перезагрузить главный роутер? Вся домашняя сеть и интернет пропадут на 1–2 минуты." : "Перезагрузить этот ретранслятор? Подключённые через него устройства переподключатся, точка вернётся примерно через минуту.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return c3.A_2.a;
    }
}
