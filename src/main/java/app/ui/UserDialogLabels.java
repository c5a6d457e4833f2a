/*
 * Static content lambdas for the user dialogs and buttons. All of them are built in the static
 * initializer before any field can be read, so every caller gets the same instance each time. Each
 * wraps one ScopedLabelLambda constant or ContentLambda value, and each is created with false as
 * its second argument.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Same pattern as UpdateDialogLabels: one static ComposableLambdaImpl per renderer, each with a key used nowhere else
 * in either holder.
 */
public abstract class UserDialogLabels {
    public static final ComposableLambdaImpl retryContent;
    public static final ComposableLambdaImpl approveContent;
    public static final ComposableLambdaImpl rightsContent;
    public static final ComposableLambdaImpl passwordActionContent;
    /**
     * Wraps DELETE_OUTLINED_LABEL, which is a different renderer from the DELETE_LABEL that
     * deleteContent wraps.
     */
    public static final ComposableLambdaImpl deleteInErrorColorContent;
    public static final ComposableLambdaImpl addUserContent;
    public static final ComposableLambdaImpl deleteContent;
    /**
     * The four cancel fields here wrap CANCEL_LABEL_2 to CANCEL_LABEL_5 in turn, so each dialog's
     * cancel button has its own renderer.
     */
    public static final ComposableLambdaImpl deleteCancelContent;
    public static final ComposableLambdaImpl deleteUserQuestionContent;
    public static final ComposableLambdaImpl acknowledgeContent;
    public static final ComposableLambdaImpl updateFailedContent;
    public static final ComposableLambdaImpl newUserCancelContent;
    public static final ComposableLambdaImpl newUserContent;
    public static final ComposableLambdaImpl loginContent;
    public static final ComposableLambdaImpl passwordContent;
    public static final ComposableLambdaImpl rightsCancelContent;
    public static final ComposableLambdaImpl passwordCancelContent;
    public static final ComposableLambdaImpl newPasswordContent;

    static {
        retryContent = new ComposableLambdaImpl(-581148787, false, ScopedLabelLambda.RETRY_LABEL);
        approveContent = new ComposableLambdaImpl(-1079456048, false, ScopedLabelLambda.APPROVE_LABEL);
        rightsContent = new ComposableLambdaImpl(1681801207, false, ScopedLabelLambda.PERMISSIONS_LABEL);
        // This wraps ScopedLabelLambda.PASSWORD_LABEL, which differs from passwordContent below, which wraps
        // ContentLambda selector 7.
        passwordActionContent = new ComposableLambdaImpl(-801253751, false, ScopedLabelLambda.PASSWORD_LABEL);
        deleteInErrorColorContent = new ComposableLambdaImpl(1114889174, false, ScopedLabelLambda.DELETE_OUTLINED_LABEL);
        addUserContent = new ComposableLambdaImpl(125298576, false, ScopedLabelLambda.ADD_USER_LABEL);
        deleteContent = new ComposableLambdaImpl(-1375875358, false, ScopedLabelLambda.DELETE_LABEL);
        deleteCancelContent = new ComposableLambdaImpl(-2076400015, false, ScopedLabelLambda.CANCEL_LABEL_2);
        // The ContentLambda values wrapped here draw fixed text from that class's switch;
        // deleteUserQuestionText, for example, is selector 9.
        deleteUserQuestionContent = new ComposableLambdaImpl(-1593392394, false, ContentLambda.deleteUserQuestionText);
        // Wraps GOT_IT_LABEL_2, while VpnButtonLabels.gotItLabel wraps GOT_IT_LABEL_3.
        acknowledgeContent = new ComposableLambdaImpl(-1339761522, false, ScopedLabelLambda.GOT_IT_LABEL_2);
        updateFailedContent = new ComposableLambdaImpl(1007172090, false, ContentLambda.updateFailedText);
        newUserCancelContent = new ComposableLambdaImpl(-1375841887, false, ScopedLabelLambda.CANCEL_LABEL_3);
        newUserContent = new ComposableLambdaImpl(1224800892, false, ContentLambda.newUserText);
        loginContent = new ComposableLambdaImpl(1052250059, false, ContentLambda.loginText);
        passwordContent = new ComposableLambdaImpl(1409275892, false, ContentLambda.passwordText);
        rightsCancelContent = new ComposableLambdaImpl(805506436, false, ScopedLabelLambda.CANCEL_LABEL_4);
        // CANCEL_LABEL_5 is also wrapped by VpnCancelLabels.primaryLabel, as a separate instance
        // under a different key.
        passwordCancelContent = new ComposableLambdaImpl(-796617372, false, ScopedLabelLambda.CANCEL_LABEL_5);
        newPasswordContent = new ComposableLambdaImpl(-1477569926, false, ContentLambda.newPasswordText);
    }
}
