/*
 * Validates a login, password and confirmation form held in MutableState cells when invoked. It
 * checks the login first, then the password length, then that the password equals the
 * confirmation, and stops at the first failure. The message, or null when every check passes, is
 * written to the error state. onSubmit receives the trimmed login and the untrimmed password only
 * when that state is null afterwards.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Проверяет логин и пароль и при успехе передаёт их в обработчик.
 */
public final class CredentialsValidator implements Function0 {
    /**
     * Selects the switch branch, but 0 and every other value run the same checks and submit the
     * same two values.
     */
    public final int kind;
    public final Function2 onSubmit;
    public final MutableState login$delegate;
    public final MutableState password$delegate;
    public final MutableState confirm$delegate;
    /**
     * Written on every invoke, so a previously shown message is cleared to null once the input
     * passes.
     */
    public final MutableState error$delegate;

    public CredentialsValidator(Function2 onSubmit, MutableState login, MutableState password, MutableState confirm, MutableState error, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.login$delegate = login;
        this.password$delegate = password;
        this.confirm$delegate = confirm;
        this.error$delegate = error;
    }

    @Override
    public final Object invoke() {
        String error;
        switch (this.kind) {
            case 0:
                // The login is checked and submitted after trim(...).toString(). The password goes on
                // exactly as typed.
                String login = StringsKt.trim((String) this.login$delegate.getValue()).toString();
                // A login that fails the regex reports only the login message, even if the
                // password is also too short or mismatched.
                if (!AuthScreens.USERNAME_REGEX.matches(login)) {
                    error = "Логин: 3–32 символа, только латиница, цифры и _ . -";
                } else {
                    String pwd = (String) this.password$delegate.getValue();
                    String conf = (String) this.confirm$delegate.getValue();
                    // Example: "12345" (5 characters) fails here even when the confirmation
                    // matches, while "123456" with confirmation "123457" reaches the mismatch
                    // message.
                    if (pwd.length() < 6) {
                        error = "Пароль слишком короткий (минимум 6 символов)";
                    } else if (!pwd.equals(conf)) {
                        error = "Пароли не совпадают";
                    } else {
                        error = null;
                    }
                }
                this.error$delegate.setValue(error);
                // Submission depends on the value read back from the state after setValue, not on
                // the local variable.
                if (((String) this.error$delegate.getValue()) == null) {
                    String pwd2 = (String) this.password$delegate.getValue();
                    this.onSubmit.invoke(login, pwd2);
                }
                return Unit.INSTANCE;
            default:
                String login2 = StringsKt.trim((String) this.login$delegate.getValue()).toString();
                if (!AuthScreens.USERNAME_REGEX.matches(login2)) {
                    error = "Логин: 3–32 символа, только латиница, цифры и _ . -";
                } else {
                    String pwd3 = (String) this.password$delegate.getValue();
                    String conf2 = (String) this.confirm$delegate.getValue();
                    if (pwd3.length() < 6) {
                        error = "Пароль слишком короткий (минимум 6 символов)";
                    } else if (!pwd3.equals(conf2)) {
                        error = "Пароли не совпадают";
                    } else {
                        error = null;
                    }
                }
                this.error$delegate.setValue(error);
                if (((String) this.error$delegate.getValue()) == null) {
                    String pwd4 = (String) this.password$delegate.getValue();
                    this.onSubmit.invoke(login2, pwd4);
                }
                return Unit.INSTANCE;
        }
    }
}
