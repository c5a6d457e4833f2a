package app.ui;

/**
 * Every kind runs the wrapped action once and returns Unit. Kind only tells instances apart and
 * never changes behaviour.
 */
public final class DelegatingAction implements o3.Function0 {
    public final int kind;

    public final o3.Function0 action;

    public DelegatingAction(o3.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                action.invoke();
                return c3.Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return c3.Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return c3.Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return c3.Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return c3.Unit.INSTANCE;
            }
        }
    }
}
