package app.ui;

/**
 * Same pattern as LambdaSetOne: one static T.a_2 per renderer, each with a key used nowhere else
 * in either holder.
 */
public abstract class LambdaSetTwo {
    public static final T.a_2 retryContent;
    public static final T.a_2 approveContent;
    public static final T.a_2 rightsContent;
    public static final T.a_2 passwordActionContent;
    public static final T.a_2 deleteWithWidthContent;
    public static final T.a_2 addUserContent;
    public static final T.a_2 deleteContent;
    public static final T.a_2 cancelAltContent;
    public static final T.a_2 deleteUserQuestionContent;
    public static final T.a_2 acknowledgeContent;
    public static final T.a_2 updateFailedContent;
    public static final T.a_2 dismissContent;
    public static final T.a_2 newUserContent;
    public static final T.a_2 loginContent;
    public static final T.a_2 passwordContent;
    public static final T.a_2 closeContent;
    public static final T.a_2 abortContent;
    public static final T.a_2 newPasswordContent;

    static {
        retryContent = new T.a_2(-581148787, DialogAction.RETRY, false);
        approveContent = new T.a_2(-1079456048, DialogAction.APPROVE, false);
        rightsContent = new T.a_2(1681801207, DialogAction.RIGHTS, false);
        // This wraps DialogAction.PASSWORD, which differs from passwordContent below, which wraps
        // ContentLambda selector 7.
        passwordActionContent = new T.a_2(-801253751, DialogAction.PASSWORD, false);
        deleteWithWidthContent = new T.a_2(1114889174, DialogAction.DELETE_WITH_WIDTH, false);
        addUserContent = new T.a_2(125298576, DialogAction.ADD_USER, false);
        deleteContent = new T.a_2(-1375875358, DialogAction.DELETE, false);
        cancelAltContent = new T.a_2(-2076400015, DialogAction.CANCEL_2, false);
        // The ContentLambda values wrapped here draw fixed text from that class's switch;
        // deleteUserQuestionText, for example, is selector 9.
        deleteUserQuestionContent = new T.a_2(-1593392394, ContentLambda.deleteUserQuestionText, false);
        acknowledgeContent = new T.a_2(-1339761522, DialogAction.ACKNOWLEDGE, false);
        updateFailedContent = new T.a_2(1007172090, ContentLambda.updateFailedText, false);
        dismissContent = new T.a_2(-1375841887, DialogAction.DISMISS, false);
        newUserContent = new T.a_2(1224800892, ContentLambda.newUserText, false);
        loginContent = new T.a_2(1052250059, ContentLambda.loginText, false);
        passwordContent = new T.a_2(1409275892, ContentLambda.passwordText, false);
        closeContent = new T.a_2(805506436, DialogAction.CLOSE, false);
        abortContent = new T.a_2(-796617372, DialogAction.ABORT, false);
        newPasswordContent = new T.a_2(-1477569926, ContentLambda.newPasswordText, false);
    }
}
