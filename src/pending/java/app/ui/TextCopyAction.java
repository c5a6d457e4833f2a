package app.ui;

import app.api.XuiNode;

/**
 * Every kind sends the same value: config.id turned into a String by String.valueOf and passed to
 * sink.j. A null config throws NullPointerException.
 */
public final class TextCopyAction implements o3.a_2 {
    public final int kind;
    public final o3.c_2 sink;
    public final XuiNode config;

    public TextCopyAction(o3.c_2 sink, XuiNode config, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.config = config;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                String label = String.valueOf(this.config.id);
                this.sink.j(label);
                return c3.A_2.a;
            }
            default: {
                String label = String.valueOf(this.config.id);
                this.sink.j(label);
                return c3.A_2.a;
            }
        }
    }
}
