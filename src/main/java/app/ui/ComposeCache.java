/*
 * Holds one shared composable lambda, created at class initialization around
 * ScopedContentLambda.updateButton.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeCache {
    public static final ComposableLambdaImpl updateButtonContent = new ComposableLambdaImpl(-1769019831, false, ScopedContentLambda.updateButton);
}
