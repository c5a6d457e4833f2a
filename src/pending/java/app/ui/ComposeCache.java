package app.ui;

import lambdas.ComposableLambda;

public abstract class ComposeCache {
    /**
     * One instance is shared by all users, created once when the class loads.
     */
    public static final ComposableLambda lambdaCache = new ComposableLambda(-1769019831, ContentLambda2.INSTANCE, false);
}
