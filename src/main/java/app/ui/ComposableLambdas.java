package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Twelve shared content holders, each created once during class initialisation from a fixed
 * integer key and a content source; the third argument is false for all of them. lambdaI takes its
 * content from LabelLambda, while all the others come from ButtonText.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl lambdaA;
    public static final ComposableLambdaImpl lambdaB;
    public static final ComposableLambdaImpl lambdaC;
    public static final ComposableLambdaImpl lambdaD;
    public static final ComposableLambdaImpl lambdaE;
    public static final ComposableLambdaImpl lambdaF;
    public static final ComposableLambdaImpl lambdaG;
    public static final ComposableLambdaImpl lambdaH;
    public static final ComposableLambdaImpl lambdaI;
    public static final ComposableLambdaImpl lambdaJ;
    public static final ComposableLambdaImpl lambdaK;
    public static final ComposableLambdaImpl lambdaL;

    static {
        ButtonText lambdaSetC = ButtonText.saveLabel;
        // Each key is passed as it stands. Changing or reusing one changes the first argument
        // these holders are built with.
        lambdaA = new ComposableLambdaImpl(616272084, false, lambdaSetC);
        ButtonText lambdaSetC2 = ButtonText.refreshLabel;
        lambdaB = new ComposableLambdaImpl(1093147297, false, lambdaSetC2);
        ButtonText lambdaSetC3 = ButtonText.shutDownLabel;
        lambdaC = new ComposableLambdaImpl(470741251, false, lambdaSetC3);
        ButtonText lambdaSetC4 = ButtonText.rebootLabel;
        lambdaD = new ComposableLambdaImpl(1693091514, false, lambdaSetC4);
        ButtonText lambdaSetC5 = ButtonText.startLabel;
        lambdaE = new ComposableLambdaImpl(468266764, false, lambdaSetC5);
        ButtonText lambdaSetC6 = ButtonText.closeLabel;
        lambdaF = new ComposableLambdaImpl(1008709803, false, lambdaSetC6);
        ButtonText lambdaSetC7 = ButtonText.cancelLabel;
        lambdaG = new ComposableLambdaImpl(-188699388, false, lambdaSetC7);
        ButtonText lambdaSetC8 = ButtonText.confirmLabel;
        lambdaH = new ComposableLambdaImpl(-1840349604, false, lambdaSetC8);
        LabelLambda labelLambda = LabelLambda.proxmoxLabel;
        lambdaI = new ComposableLambdaImpl(-1327194955, false, labelLambda);
        ButtonText lambdaSetC10 = ButtonText.retryLabel;
        lambdaJ = new ComposableLambdaImpl(-1447511998, false, lambdaSetC10);
        ButtonText lambdaSetC11 = ButtonText.backLabel;
        lambdaK = new ComposableLambdaImpl(-1337976064, false, lambdaSetC11);
        ButtonText lambdaSetC12 = ButtonText.doneLabel;
        lambdaL = new ComposableLambdaImpl(-1522662567, false, lambdaSetC12);
    }
}
