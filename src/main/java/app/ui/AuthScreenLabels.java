/*
 * Supplies the fixed label and button-content lambdas that several views pass straight into text
 * fields, buttons and the dialog title: the sign-in, register, create-administrator and pending
 * screens, and the change-password dialog. Labels wrap LabelLambda members and button contents
 * wrap ScopedContentLambda members.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * These holders are created once at class load and then shared. Each pairs a fixed integer with a
 * label of the sign-in screens or the password dialog; each field is named for the label it holds.
 */
public abstract class AuthScreenLabels {

    public static final ComposableLambdaImpl loginContent;
    public static final ComposableLambdaImpl registerContent;
    public static final ComposableLambdaImpl createAdminContent;
    public static final ComposableLambdaImpl loginRulesContent;
    public static final ComposableLambdaImpl registerBackContent;
    public static final ComposableLambdaImpl adminLoginContent;
    public static final ComposableLambdaImpl createAdminBackContent;
    public static final ComposableLambdaImpl pendingBackContent;
    public static final ComposableLambdaImpl cancelContent;
    public static final ComposableLambdaImpl changePasswordContent;

    static {
        // Screens pass these fields without a remember call. Each field always holds the same
        // instance, so an identity comparison between two passes always finds it unchanged, and
        // nothing has to be rebuilt for it.
        loginContent = new ComposableLambdaImpl(485404311, false, LabelLambda.loginLabel);
        registerContent = new ComposableLambdaImpl(910093780, false, ScopedContentLambda.registerButton);
        createAdminContent = new ComposableLambdaImpl(392048829, false, ScopedContentLambda.createAdminButton);
        loginRulesContent = new ComposableLambdaImpl(53818258, false, LabelLambda.loginRulesLabel);
        registerBackContent = new ComposableLambdaImpl(489435535, false, ScopedContentLambda.registerBackButton);
        adminLoginContent = new ComposableLambdaImpl(-1859575898, false, LabelLambda.adminLoginLabel);
        createAdminBackContent = new ComposableLambdaImpl(518521993, false, ScopedContentLambda.createAdminBackButton);
        pendingBackContent = new ComposableLambdaImpl(-80090961, false, ScopedContentLambda.pendingBackButton);
        cancelContent = new ComposableLambdaImpl(1384948774, false, ScopedContentLambda.cancelButton);
        changePasswordContent = new ComposableLambdaImpl(1400529665, false, LabelLambda.changePasswordLabel);
    }
}
