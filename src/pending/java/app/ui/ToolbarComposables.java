package app.ui;

/**
 * These holders are created once at class load. Each pairs a fixed integer with a toolbar icon or
 * button lambda.
 */
public abstract class ToolbarComposables {

    public static final T.a_2 toolbarLambda;
    public static final T.a_2 menuLambda;
    public static final T.a_2 fabLambda;
    public static final T.a_2 dividerLambda;
    public static final T.a_2 avatarLambda;

    static {
        toolbarLambda = new T.a_2(4154895, ScreenLambda.reloadAction, false);
        menuLambda = new T.a_2(1539977542, ScreenLambda.keyboardIcon, false);
        fabLambda = new T.a_2(-611505593, ScreenLambda.fullscreenIcon, false);
        dividerLambda = new T.a_2(-198220047, ScreenLambda.fullscreenExitIcon, false);
        avatarLambda = new T.a_2(977740849, ContentLambda2.repeatButton, false);
    }
}
