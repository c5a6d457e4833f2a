package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * These holders are created once at class load and then shared. Each pairs a fixed integer with a
 * screen or button lambda; go by the right-hand side, not the field name, for what each one holds.
 */
public abstract class ListComposables {

    public static final ComposableLambdaImpl chipLambda;
    public static final ComposableLambdaImpl sheetLambda;
    public static final ComposableLambdaImpl cardLambda;
    public static final ComposableLambdaImpl rowLambda;
    public static final ComposableLambdaImpl headerLambda;
    public static final ComposableLambdaImpl footerLambda;
    public static final ComposableLambdaImpl dialogLambda;
    public static final ComposableLambdaImpl listLambda;
    public static final ComposableLambdaImpl tabLambda;
    public static final ComposableLambdaImpl badgeLambda;

    static {
        chipLambda = new ComposableLambdaImpl(485404311, false, LabelLambda.loginLabel);
        sheetLambda = new ComposableLambdaImpl(910093780, false, ScopedContentLambda.registerButton);
        cardLambda = new ComposableLambdaImpl(392048829, false, ScopedContentLambda.createAdminButton);
        rowLambda = new ComposableLambdaImpl(53818258, false, LabelLambda.loginRulesLabel);
        headerLambda = new ComposableLambdaImpl(489435535, false, ScopedContentLambda.backToLoginButton);
        footerLambda = new ComposableLambdaImpl(-1859575898, false, LabelLambda.adminLoginLabel);
        dialogLambda = new ComposableLambdaImpl(518521993, false, ScopedContentLambda.backToLoginButtonSecond);
        listLambda = new ComposableLambdaImpl(-80090961, false, ScopedContentLambda.backToLoginButtonThird);
        tabLambda = new ComposableLambdaImpl(1384948774, false, ScopedContentLambda.cancelButton);
        badgeLambda = new ComposableLambdaImpl(1400529665, false, LabelLambda.changePasswordLabel);
    }
}
