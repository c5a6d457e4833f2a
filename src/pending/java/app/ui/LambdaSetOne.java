package app.ui;

/**
 * Abstract holder of shared static T.a_2 values, each wrapping one renderer with its own int key
 * and false. No key here or in LambdaSetTwo repeats.
 */
public abstract class LambdaSetOne {
    public static final T.a_2 firstSetCContent;
    public static final T.a_2 laterContent;
    public static final T.a_2 emptyContent;
    public static final T.a_2 downloadingUpdateContent;
    public static final T.a_2 openSettingsContent;
    public static final T.a_2 cancelContent;
    public static final T.a_2 installPermissionNeededContent;
    public static final T.a_2 installPermissionHintContent;
    public static final T.a_2 gotItContent;
    public static final T.a_2 updateAppLabelContent;
    public static final T.a_2 secondSetCContent;
    public static final T.a_2 updateAppLabelAltContent;
    public static final T.a_2 lastVersionLabelContent;

    static {
        // Reading a ContentLambda field initializes that class first, and its static block fills
        // every field, so none wrapped here is null. ContentLambda refers to neither holder class.
        firstSetCContent = new T.a_2(-441919492, LambdaSetC.first, false);
        laterContent = new T.a_2(882412619, DialogAction.LATER, false);
        emptyContent = new T.a_2(1375449615, ContentLambda.emptyContent, false);
        downloadingUpdateContent = new T.a_2(-809820789, ContentLambda.downloadingUpdateText, false);
        openSettingsContent = new T.a_2(-1808479658, DialogAction.OPEN_SETTINGS, false);
        cancelContent = new T.a_2(307545511, DialogAction.CANCEL, false);
        installPermissionNeededContent = new T.a_2(1288012994, ContentLambda.installPermissionNeededText, false);
        installPermissionHintContent = new T.a_2(-1884675103, ContentLambda.installPermissionHintText, false);
        gotItContent = new T.a_2(-1218674579, DialogAction.GOT_IT, false);
        updateAppLabelContent = new T.a_2(1159199361, ScreenLambda.updateAppLabel, false);
        secondSetCContent = new T.a_2(2044733143, LambdaSetC.second, false);
        updateAppLabelAltContent = new T.a_2(846258499, ScreenLambda.updateAppLabelAlt, false);
        lastVersionLabelContent = new T.a_2(1968537698, ScreenLambda.lastVersionLabel, false);
    }
}
