package app.ui;

/**
 * Проверяет логин и пароль и при успехе передаёт их в обработчик.
 */
public final class CredentialsValidator implements o3.a_2 {
    public final int kind;
    public final o3.e_2 onSubmit;
    public final L.c0_2 login$delegate;
    public final L.c0_2 password$delegate;
    public final L.c0_2 confirm$delegate;
    public final L.c0_2 error$delegate;

    public CredentialsValidator(o3.e_2 onSubmit, L.c0_2 login, L.c0_2 password, L.c0_2 confirm, L.c0_2 error, int type) {
        this.kind = type;
        this.onSubmit = onSubmit;
        this.login$delegate = login;
        this.password$delegate = password;
        this.confirm$delegate = confirm;
        this.error$delegate = error;
    }

    /**
     * Both kinds apply the same rules in order: login pattern, then password length, then the
     * match. The first rule that fails sets the only message shown.
     */
    @Override
    public final Object a() {
        String error;
        switch (this.kind) {
            case 0:
                // The login is checked and submitted after R(...).toString(). The password goes on
                // exactly as typed.
                String login = x3.j_2.R((String) this.login$delegate.getValue()).toString();
                if (!AuthScreensKt.USERNAME_REGEX.b(login)) {
                    error = "Логин: 3–32 символа, только латиница, цифры и _ . -";
                } else {
                    String pwd = (String) this.password$delegate.getValue();
                    String conf = (String) this.confirm$delegate.getValue();
                    // Six characters is the minimum. "12345" fails; "123456" passes if the
                    // confirmation is equal.
                    if (pwd.length() < 6) {
                        error = "Пароль слишком короткий (минимум 6 символов)";
                    } else if (!pwd.equals(conf)) {
                        error = "Пароли не совпадают";
                    } else {
                        error = null;
                    }
                }
                // The error is written even when it is null, which clears the old message.
                // onSubmit runs only when the value read back is null.
                this.error$delegate.setValue(error);
                if (((String) this.error$delegate.getValue()) == null) {
                    String pwd2 = (String) this.password$delegate.getValue();
                    // onSubmit receives the processed login, not the raw field value.
                    this.onSubmit.i(login, pwd2);
                }
                return c3.A_2.a;
            default:
                String login2 = x3.j_2.R((String) this.login$delegate.getValue()).toString();
                if (!AuthScreensKt.USERNAME_REGEX.b(login2)) {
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
                    this.onSubmit.i(login2, pwd4);
                }
                return c3.A_2.a;
        }
    }
}
