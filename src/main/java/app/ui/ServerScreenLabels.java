package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The server screen's twelve shared labels, each created once during class initialisation from a fixed
 * integer key and a content source; the third argument is false for all of them. proxmoxContent takes its
 * content from LabelLambda, while all the others come from ButtonText.
 */
public abstract class ServerScreenLabels {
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
        ButtonText lambdaSetC = ButtonText.saveLabel;
        // Each key is passed as it stands. Changing or reusing one changes the first argument
        // these holders are built with.
        saveContent = new ComposableLambdaImpl(616272084, false, lambdaSetC);
        ButtonText lambdaSetC2 = ButtonText.refreshLabel;
        refreshContent = new ComposableLambdaImpl(1093147297, false, lambdaSetC2);
        ButtonText lambdaSetC3 = ButtonText.shutDownLabel;
        shutDownContent = new ComposableLambdaImpl(470741251, false, lambdaSetC3);
        ButtonText lambdaSetC4 = ButtonText.rebootLabel;
        rebootContent = new ComposableLambdaImpl(1693091514, false, lambdaSetC4);
        ButtonText lambdaSetC5 = ButtonText.startLabel;
        startContent = new ComposableLambdaImpl(468266764, false, lambdaSetC5);
        ButtonText lambdaSetC6 = ButtonText.closeLabel;
        closeContent = new ComposableLambdaImpl(1008709803, false, lambdaSetC6);
        ButtonText lambdaSetC7 = ButtonText.cancelLabel;
        cancelContent = new ComposableLambdaImpl(-188699388, false, lambdaSetC7);
        ButtonText lambdaSetC8 = ButtonText.confirmLabel;
        confirmContent = new ComposableLambdaImpl(-1840349604, false, lambdaSetC8);
        LabelLambda labelLambda = LabelLambda.proxmoxLabel;
        proxmoxContent = new ComposableLambdaImpl(-1327194955, false, labelLambda);
        ButtonText lambdaSetC10 = ButtonText.retryLabel;
        retryContent = new ComposableLambdaImpl(-1447511998, false, lambdaSetC10);
        ButtonText lambdaSetC11 = ButtonText.backLabel;
        backContent = new ComposableLambdaImpl(-1337976064, false, lambdaSetC11);
        ButtonText lambdaSetC12 = ButtonText.doneLabel;
        doneContent = new ComposableLambdaImpl(-1522662567, false, lambdaSetC12);
    }
}
