package app.ui;

/**
 * Holds three lambdas built once when the class loads. Each wraps one LambdaSetC member under its
 * own fixed integer key.
 */
public abstract class ComposableLambdas2 {
    public static final composable.ComposableLambda lambdaFirst;
    public static final composable.ComposableLambda lambdaSecond;
    public static final composable.ComposableLambda lambdaThird;

    static {
        LambdaSetC first = LambdaSetC.first;
        lambdaFirst = new composable.ComposableLambda(-1978676399, first, false);
        LambdaSetC second = LambdaSetC.second;
        lambdaSecond = new composable.ComposableLambda(-68177158, second, false);
        LambdaSetC third = LambdaSetC.third;
        lambdaThird = new composable.ComposableLambda(-198490059, third, false);
    }
}
