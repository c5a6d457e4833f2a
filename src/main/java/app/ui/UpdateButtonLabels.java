/*
 * Shares three static label lambdas for the update dialogs. They are created once during class
 * initialization, so every read returns the same instance. Their keys differ from those
 * UpdateDialogLabels uses for the same ButtonText members.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds three lambdas built once when the class loads. Each wraps one ButtonText member of the update
 * dialogs under its own fixed integer key.
 */
public abstract class UpdateButtonLabels {
    public static final ComposableLambdaImpl installContent;
    public static final ComposableLambdaImpl okContent;
    public static final ComposableLambdaImpl closeContent;

    static {
        installContent = new ComposableLambdaImpl(-1978676399, false, ButtonText.installLabel);
        okContent = new ComposableLambdaImpl(-68177158, false, ButtonText.okLabel);
        closeContent = new ComposableLambdaImpl(-198490059, false, ButtonText.updateCloseLabel);
    }
}
