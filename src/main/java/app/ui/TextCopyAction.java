package app.ui;

import app.api.XuiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every kind sends the same value: config.id turned into a String by String.valueOf and passed to
 * sink.invoke. A null config throws NullPointerException.
 */
public final class TextCopyAction implements Function0 {
    public final int kind;
    public final Function1 sink;
    public final XuiNode config;

    public TextCopyAction(Function1 sink, XuiNode config, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String label = String.valueOf(this.config.id);
                this.sink.invoke(label);
                return Unit.INSTANCE;
            }
            default: {
                String label = String.valueOf(this.config.id);
                this.sink.invoke(label);
                return Unit.INSTANCE;
            }
        }
    }
}
