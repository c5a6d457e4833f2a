package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract holder of shared static ComposableLambdaImpl values, each wrapping one renderer with its own int key
 * and false. No key here or in LambdaSetTwo repeats.
 */
public abstract class LambdaSetOne {
    public static final ComposableLambda firstSetCContent;
    public static final ComposableLambda laterContent;
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda downloadingUpdateContent;
    public static final ComposableLambda openSettingsContent;
    public static final ComposableLambda cancelContent;
    public static final ComposableLambda installPermissionNeededContent;
    public static final ComposableLambda installPermissionHintContent;
    public static final ComposableLambda gotItContent;
    public static final ComposableLambda updateAppLabelContent;
    public static final ComposableLambda secondSetCContent;
    public static final ComposableLambda updateAppLabelAltContent;
    public static final ComposableLambda lastVersionLabelContent;

    static {
        // Reading a ContentLambda field initializes that class first, and its static block fills
        // every field, so none wrapped here is null. ContentLambda refers to neither holder class.
        firstSetCContent = new ComposableLambdaImpl(-441919492, false, LambdaSetC.first);
        laterContent = new ComposableLambdaImpl(882412619, false, DialogAction.LATER_LABEL);
        emptyContent = new ComposableLambdaImpl(1375449615, false, ContentLambda.emptyContent);
        downloadingUpdateContent = new ComposableLambdaImpl(-809820789, false, ContentLambda.downloadingUpdateText);
        openSettingsContent = new ComposableLambdaImpl(-1808479658, false, DialogAction.OPEN_SETTINGS_LABEL);
        cancelContent = new ComposableLambdaImpl(307545511, false, DialogAction.CANCEL_LABEL);
        installPermissionNeededContent = new ComposableLambdaImpl(1288012994, false, ContentLambda.installPermissionNeededText);
        installPermissionHintContent = new ComposableLambdaImpl(-1884675103, false, ContentLambda.installPermissionHintText);
        gotItContent = new ComposableLambdaImpl(-1218674579, false, DialogAction.GOT_IT_LABEL);
        updateAppLabelContent = new ComposableLambdaImpl(1159199361, false, LambdaSetU.updateAppLabel);
        secondSetCContent = new ComposableLambdaImpl(2044733143, false, LambdaSetC.second);
        updateAppLabelAltContent = new ComposableLambdaImpl(846258499, false, LambdaSetU.updateAppLabelAlt);
        lastVersionLabelContent = new ComposableLambdaImpl(1968537698, false, LambdaSetU.lastVersionLabel);
    }
}
