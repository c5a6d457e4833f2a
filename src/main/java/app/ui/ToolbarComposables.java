/*
 * Holds five composable lambdas created once in the static initializer. Each wraps label or button
 * content taken from LabelLambda or ScopedContentLambda under its own fixed key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToolbarComposables {

    public static final ComposableLambdaImpl reloadLambda;
    public static final ComposableLambdaImpl keyboardLambda;
    public static final ComposableLambdaImpl fullscreenLambda;
    public static final ComposableLambdaImpl exitFullscreenLambda;
    public static final ComposableLambdaImpl retryLambda;

    static {
        // The false flag turns off recompose-scope tracking for these lambdas. Each is created
        // once and shared through a static field, so the same instances serve every composition.
        reloadLambda = new ComposableLambdaImpl(4154895, false, LabelLambda.reloadLabel);
        keyboardLambda = new ComposableLambdaImpl(1539977542, false, LabelLambda.keyboardLabel);
        fullscreenLambda = new ComposableLambdaImpl(-611505593, false, LabelLambda.fullscreenLabel);
        exitFullscreenLambda = new ComposableLambdaImpl(-198220047, false, LabelLambda.exitFullscreenLabel);
        retryLambda = new ComposableLambdaImpl(977740849, false, ScopedContentLambda.retryButton);
    }
}
