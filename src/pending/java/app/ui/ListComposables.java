package app.ui;

/**
 * These holders are created once at class load and then shared. Each pairs a fixed integer with a
 * screen or button lambda; go by the right-hand side, not the field name, for what each one holds.
 */
public abstract class ListComposables {

    public static final T.a_2 chipLambda;
    public static final T.a_2 sheetLambda;
    public static final T.a_2 cardLambda;
    public static final T.a_2 rowLambda;
    public static final T.a_2 headerLambda;
    public static final T.a_2 footerLambda;
    public static final T.a_2 dialogLambda;
    public static final T.a_2 listLambda;
    public static final T.a_2 tabLambda;
    public static final T.a_2 badgeLambda;

    static {
        chipLambda = new T.a_2(485404311, ScreenLambda.loginScreen, false);
        sheetLambda = new T.a_2(910093780, ContentLambda2.registerButton, false);
        cardLambda = new T.a_2(392048829, ContentLambda2.createAdminButton, false);
        rowLambda = new T.a_2(53818258, ScreenLambda.loginHintScreen, false);
        headerLambda = new T.a_2(489435535, ContentLambda2.backToLogin, false);
        footerLambda = new T.a_2(-1859575898, ScreenLambda.adminLoginScreen, false);
        dialogLambda = new T.a_2(518521993, ContentLambda2.backToLoginAlt, false);
        listLambda = new T.a_2(-80090961, ContentLambda2.backToLoginSecond, false);
        tabLambda = new T.a_2(1384948774, ContentLambda2.cancelButton, false);
        badgeLambda = new T.a_2(1400529665, ScreenLambda.changePasswordScreen, false);
    }
}
