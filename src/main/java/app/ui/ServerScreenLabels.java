/*
 * Holds the server screen's button and title content as ready-made composable lambda holders in
 * static fields, shared by every caller.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The server screen's twelve shared labels, each created once during class initialisation from a fixed
 * integer key and a content source; the third argument is false for all of them. proxmoxContent takes its
 * content from LabelLambda, while all the others come from ButtonText.
 */
public abstract class ServerScreenLabels {
    /**
     * All twelve holders are assigned together in the static initialiser, which the JVM runs once,
     * on first use of the class. After that each field always returns the same instance.
     */
    public static final ComposableLambdaImpl saveContent;
    public static final ComposableLambdaImpl refreshContent;
    public static final ComposableLambdaImpl shutDownContent;
    public static final ComposableLambdaImpl rebootContent;
    public static final ComposableLambdaImpl startContent;
    public static final ComposableLambdaImpl closeContent;
    public static final ComposableLambdaImpl cancelContent;
    public static final ComposableLambdaImpl confirmContent;
    public static final ComposableLambdaImpl proxmoxContent;
    public static final ComposableLambdaImpl retryContent;
    public static final ComposableLambdaImpl backContent;
    public static final ComposableLambdaImpl doneContent;

    static {
        // Each key is passed as it stands. Changing or reusing one changes the first argument
        // these holders are built with.
        saveContent = new ComposableLambdaImpl(616272084, false, ButtonText.saveLabel);
        // Reading any one of these fields first runs the whole initialiser, so ButtonText and
        // LabelLambda are read for every label at that moment, not one by one as the labels are
        // needed.
        refreshContent = new ComposableLambdaImpl(1093147297, false, ButtonText.refreshLabel);
        shutDownContent = new ComposableLambdaImpl(470741251, false, ButtonText.shutDownLabel);
        rebootContent = new ComposableLambdaImpl(1693091514, false, ButtonText.rebootLabel);
        startContent = new ComposableLambdaImpl(468266764, false, ButtonText.startLabel);
        closeContent = new ComposableLambdaImpl(1008709803, false, ButtonText.closeLabel);
        cancelContent = new ComposableLambdaImpl(-188699388, false, ButtonText.cancelLabel);
        confirmContent = new ComposableLambdaImpl(-1840349604, false, ButtonText.confirmLabel);
        proxmoxContent = new ComposableLambdaImpl(-1327194955, false, LabelLambda.proxmoxLabel);
        retryContent = new ComposableLambdaImpl(-1447511998, false, ButtonText.retryLabel);
        backContent = new ComposableLambdaImpl(-1337976064, false, ButtonText.backLabel);
        // The fields are final and static, so the content given here stays fixed for the life of
        // the class. A caller that needs different content must use another holder rather than
        // reassign one.
        doneContent = new ComposableLambdaImpl(-1522662567, false, ButtonText.doneLabel);
    }
}
