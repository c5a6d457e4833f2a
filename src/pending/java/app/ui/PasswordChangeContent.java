package app.ui;

import android.content.Context;

/**
 * Content for the password-change button. It holds the states and scope that it forwards into a
 * LaunchTaskAction.
 */
public final class PasswordChangeContent implements o3.e_2 {

    public final Context context;

    public final L.c0_2 confirmState;

    public final boolean enabled;

    public final L.c0_2 errorState;

    public final L.c0_2 passwordState;

    public final F3.c_2 scope;

    public final String title;

    public PasswordChangeContent(F3.c_2 scope, L.c0_2 confirmState, L.c0_2 errorState, L.c0_2 passwordState, Context context, String title, boolean enabled) {
        this.context = context;
        this.errorState = errorState;
        this.passwordState = passwordState;
        this.confirmState = confirmState;
        this.title = title;
        this.enabled = enabled;
        this.scope = scope;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        L.p composer = (L.p) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(-1051076145);
            // Non-short-circuit | runs every composer check each time. Only scope, enabled,
            // context and title are compared, so a change to any of the three state holders alone
            // does not rebuild the action.
            boolean changed = composer.i(this.scope) | composer.h(this.enabled) | composer.i(this.context) | composer.g(this.title);
            Object cached = composer.H();
            // A new LaunchTaskAction is built only when a checked input changed or the stored
            // value is L.l_2.a.
            if (changed || cached == L.l_2.a) {
                cached = new LaunchTaskAction(this.scope, this.confirmState, this.errorState, this.passwordState, this.context, this.title, this.enabled);
                composer.b0(cached);
            }
            o3.a_2 action = (o3.a_2) cached;
            composer.q(false);
            G.o1_2.b(action, null, false, null, null, null, null, null, null, PasswordChangeLambdas.buttonContent, composer, 805306368, 510);
        }
        return c3.A_2.a;
    }
}
