/*
 * Zero-argument callback that forwards one fixed value to commandSink when invoked. The value can
 * be a command string, a Boolean, or one of the action singletons. Each instance is bound to one
 * selector at construction, so a single sink can serve many controls, with one RouterCommands per
 * value. The return value is always Unit, and whatever the sink returns is discarded.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Передаёт обработчику команду, выбранную по значению selector.
public final class RouterCommands implements Function0 {

    public final int selector;

    public final Function1 commandSink;

    public RouterCommands(int selector, Function1 commandSink) {
        this.selector = selector;
        this.commandSink = commandSink;
    }

    @Override // Function0
    public final Object invoke() {
        // Selectors 0 to 3 and 10 send strings, 4 and 5 send FALSE and TRUE, and 6 to 9 send
        // action singletons. Every other value, negative ones included, sends "master", the same
        // as 10.
        switch (this.selector) {
            case 0:
                this.commandSink.invoke("router");
                return Unit.INSTANCE;
            case 1:
                this.commandSink.invoke("reboot");
                return Unit.INSTANCE;
            case 2:
                this.commandSink.invoke("shutdown");
                return Unit.INSTANCE;
            case 3:
                this.commandSink.invoke("start");
                return Unit.INSTANCE;
            case 4:
                this.commandSink.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.commandSink.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.commandSink.invoke(PingAction.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.commandSink.invoke(UpdatePanelAction.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.commandSink.invoke(RestartXrayAction.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.commandSink.invoke(RestartPanelAction.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.commandSink.invoke("master");
                return Unit.INSTANCE;
            default:
                this.commandSink.invoke("master");
                return Unit.INSTANCE;
        }
    }
}
