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
        ButtonText first = ButtonText.installLabel;
        installContent = new ComposableLambdaImpl(-1978676399, false, first);
        ButtonText second = ButtonText.okLabel;
        okContent = new ComposableLambdaImpl(-68177158, false, second);
        ButtonText third = ButtonText.updateCloseLabel;
        closeContent = new ComposableLambdaImpl(-198490059, false, third);
    }
}
