package app.ui;

// Передаёт обработчику команду, выбранную по значению selector.
public final class RouterCommands implements o3.a_2 {

    public final int selector;

    public final o3.c_2 commandSink;

    public RouterCommands(int r, o3.c_2 singleHandlerVar) {
        this.selector = r;
        this.commandSink = singleHandlerVar;
    }

    @Override // o3.a_2
    public final Object a() {
        switch (this.selector) {
            case 0:
                this.commandSink.j("router");
                return c3.A_2.a;
            case 1:
                this.commandSink.j("reboot");
                return c3.A_2.a;
            case 2:
                this.commandSink.j("shutdown");
                return c3.A_2.a;
            case 3:
                this.commandSink.j("start");
                return c3.A_2.a;
            case 4:
                this.commandSink.j(Boolean.FALSE);
                return c3.A_2.a;
            case 5:
                this.commandSink.j(Boolean.TRUE);
                return c3.A_2.a;
            case 6:
                this.commandSink.j(CommandTokenA.INSTANCE);
                return c3.A_2.a;
            case 7:
                this.commandSink.j(CommandTokenB.INSTANCE);
                return c3.A_2.a;
            case 8:
                this.commandSink.j(CommandTokenC.INSTANCE);
                return c3.A_2.a;
            case 9:
                this.commandSink.j(CommandTokenD.INSTANCE);
                return c3.A_2.a;
            case 10:
                this.commandSink.j("master");
                return c3.A_2.a;
            default:
                this.commandSink.j("master");
                return c3.A_2.a;
        }
    }
}
