/*
 * Draws a per-user dialog title as a single Text made of a fixed prefix followed by the user's
 * login. kind picks the prefix. Compose invokes it with a Composer and a changed mask, and it
 * always returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title text for a device draft. Kind 0 and every other kind put different fixed prefixes before
 * draft.login.
 */
public final class UserDialogTitle implements Function2 {
    public final int kind;
    /**
     * Only login is read, and it is read again on every pass that is not skipped.
     */
    public final app.model.UserAccount draft;

    public UserDialogTitle(app.model.UserAccount user, int i4) {
        this.kind = i4;
        this.draft = user;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Skips only when the low two bits of the mask equal 2 and the composer allows
                    // skipping. On every other pass draft.login is read and the text is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The prefix and the login are joined into one string, so the title is
                        // laid out as a single text run.
                        JavaBridge.Text("\u041f\u0440\u0430\u0432\u0430: " + this.draft.login, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Used for kind 1 and for every other value besides 0. Its skip rule matches case 0.
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        JavaBridge.Text("\u041d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c: " + this.draft.login, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
