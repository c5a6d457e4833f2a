package app.ui;

/**
 * Holds three lambdas built once when the class loads. Each wraps one ButtonText member under its
 * own fixed integer key.
 */
public abstract class ComposableLambdas2 {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFirst;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSecond;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaThird;

    static {
        ButtonText first = ButtonText.installLabel;
        lambdaFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1978676399, false, first);
        ButtonText second = ButtonText.okLabel;
        lambdaSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(-68177158, false, second);
        ButtonText third = ButtonText.updateCloseLabel;
        lambdaThird = new androidx.compose.runtime.internal.ComposableLambdaImpl(-198490059, false, third);
    }
}
