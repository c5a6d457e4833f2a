/*
 * Defines the composable content pieces of the update and install-permission dialogs as static
 * fields. They are drawn from ButtonText, ScopedLabelLambda, ContentLambda and LabelLambda. Every
 * field is final and assigned only in the static block below, in declaration order, so callers
 * always get the same instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract holder of shared static ComposableLambdaImpl values, each wrapping one renderer with its own int key
 * and false. No key here or in UserDialogLabels repeats.
 */
public abstract class UpdateDialogLabels {
    public static final ComposableLambdaImpl installContent;
    public static final ComposableLambdaImpl laterContent;
    public static final ComposableLambdaImpl emptyContent;
    public static final ComposableLambdaImpl downloadingUpdateContent;
    public static final ComposableLambdaImpl openSettingsContent;
    public static final ComposableLambdaImpl cancelContent;
    public static final ComposableLambdaImpl installPermissionNeededContent;
    public static final ComposableLambdaImpl installPermissionHintContent;
    public static final ComposableLambdaImpl gotItContent;
    public static final ComposableLambdaImpl updateAppLabelContent;
    public static final ComposableLambdaImpl okContent;
    public static final ComposableLambdaImpl updateAppLabelAltContent;
    public static final ComposableLambdaImpl lastVersionLabelContent;

    static {
        // Reading a ContentLambda field initializes that class first, and its static block fills
        // every field, so none wrapped here is null. ContentLambda refers to neither holder class.
        installContent = new ComposableLambdaImpl(-441919492, false, ButtonText.installLabel);
        laterContent = new ComposableLambdaImpl(882412619, false, ScopedLabelLambda.LATER_LABEL);
        emptyContent = new ComposableLambdaImpl(1375449615, false, ContentLambda.emptyContent);
        downloadingUpdateContent = new ComposableLambdaImpl(-809820789, false, ContentLambda.downloadingUpdateText);
        openSettingsContent = new ComposableLambdaImpl(-1808479658, false, ScopedLabelLambda.OPEN_SETTINGS_LABEL);
        cancelContent = new ComposableLambdaImpl(307545511, false, ScopedLabelLambda.CANCEL_LABEL);
        installPermissionNeededContent = new ComposableLambdaImpl(1288012994, false, ContentLambda.installPermissionNeededText);
        installPermissionHintContent = new ComposableLambdaImpl(-1884675103, false, ContentLambda.installPermissionHintText);
        gotItContent = new ComposableLambdaImpl(-1218674579, false, ScopedLabelLambda.GOT_IT_LABEL);
        // Three LabelLambda renderers, the update label, its alternate and the last-version label,
        // each get a separate wrapper and key.
        updateAppLabelContent = new ComposableLambdaImpl(1159199361, false, LabelLambda.updateAppLabel);
        okContent = new ComposableLambdaImpl(2044733143, false, ButtonText.okLabel);
        updateAppLabelAltContent = new ComposableLambdaImpl(846258499, false, LabelLambda.updateAppLabelAlt);
        lastVersionLabelContent = new ComposableLambdaImpl(1968537698, false, LabelLambda.lastVersionLabel);
    }
}
