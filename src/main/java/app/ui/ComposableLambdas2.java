package app.ui;

/**
 * Holds three lambdas built once when the class loads. Each wraps one LambdaSetC member under its
 * own fixed integer key.
 */
public abstract class ComposableLambdas2 {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFirst;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSecond;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaThird;

    static {
        LambdaSetC first = LambdaSetC.first;
        lambdaFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1978676399, false, first);
        LambdaSetC second = LambdaSetC.second;
        lambdaSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(-68177158, false, second);
        LambdaSetC third = LambdaSetC.third;
        lambdaThird = new androidx.compose.runtime.internal.ComposableLambdaImpl(-198490059, false, third);
    }
}
