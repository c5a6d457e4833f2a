package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Twelve shared content holders, each created once during class initialisation from a fixed
 * integer key and a content source; the third argument is false for all of them. lambdaI takes its
 * content from LambdaSetU, while all the others come from LambdaSetC.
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
        LambdaSetC lambdaSetC = LambdaSetC.contentA;
        // Each key is passed as it stands. Changing or reusing one changes the first argument
        // these holders are built with.
        lambdaA = new ComposableLambdaImpl(616272084, false, lambdaSetC);
        LambdaSetC lambdaSetC2 = LambdaSetC.contentB;
        lambdaB = new ComposableLambdaImpl(1093147297, false, lambdaSetC2);
        LambdaSetC lambdaSetC3 = LambdaSetC.contentC;
        lambdaC = new ComposableLambdaImpl(470741251, false, lambdaSetC3);
        LambdaSetC lambdaSetC4 = LambdaSetC.contentD;
        lambdaD = new ComposableLambdaImpl(1693091514, false, lambdaSetC4);
        LambdaSetC lambdaSetC5 = LambdaSetC.contentE;
        lambdaE = new ComposableLambdaImpl(468266764, false, lambdaSetC5);
        LambdaSetC lambdaSetC6 = LambdaSetC.contentF;
        lambdaF = new ComposableLambdaImpl(1008709803, false, lambdaSetC6);
        LambdaSetC lambdaSetC7 = LambdaSetC.contentG;
        lambdaG = new ComposableLambdaImpl(-188699388, false, lambdaSetC7);
        LambdaSetC lambdaSetC8 = LambdaSetC.contentH;
        lambdaH = new ComposableLambdaImpl(-1840349604, false, lambdaSetC8);
        LambdaSetU lambdaSetU = LambdaSetU.proxmoxLabel;
        lambdaI = new ComposableLambdaImpl(-1327194955, false, lambdaSetU);
        LambdaSetC lambdaSetC10 = LambdaSetC.contentJ;
        lambdaJ = new ComposableLambdaImpl(-1447511998, false, lambdaSetC10);
        LambdaSetC lambdaSetC11 = LambdaSetC.contentK;
        lambdaK = new ComposableLambdaImpl(-1337976064, false, lambdaSetC11);
        LambdaSetC lambdaSetC12 = LambdaSetC.contentL;
        lambdaL = new ComposableLambdaImpl(-1522662567, false, lambdaSetC12);
    }
}
