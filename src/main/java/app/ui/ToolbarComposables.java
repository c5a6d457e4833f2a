package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * These holders are created once at class load. Each pairs a fixed integer with a toolbar icon or
 * button lambda.
 */
public abstract class ToolbarComposables {

    public static final ComposableLambdaImpl toolbarLambda;
    public static final ComposableLambdaImpl menuLambda;
    public static final ComposableLambdaImpl fabLambda;
    public static final ComposableLambdaImpl dividerLambda;
    public static final ComposableLambdaImpl avatarLambda;

    static {
        toolbarLambda = new ComposableLambdaImpl(4154895, false, LabelLambda.reloadLabel);
        menuLambda = new ComposableLambdaImpl(1539977542, false, LabelLambda.keyboardLabel);
        fabLambda = new ComposableLambdaImpl(-611505593, false, LabelLambda.fullscreenLabel);
        dividerLambda = new ComposableLambdaImpl(-198220047, false, LabelLambda.exitFullscreenLabel);
        avatarLambda = new ComposableLambdaImpl(977740849, false, ScopedContentLambda.retryButton);
    }
}
