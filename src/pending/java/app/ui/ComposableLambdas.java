package app.ui;

/**
 * Twelve shared content holders, each created once during class initialisation from a fixed
 * integer key and a content source; the third argument is false for all of them. lambdaI takes its
 * content from LambdaSetU, while all the others come from LambdaSetC.
 */
public abstract class ComposableLambdas {
    public static final T.a_2 lambdaA;
    public static final T.a_2 lambdaB;
    public static final T.a_2 lambdaC;
    public static final T.a_2 lambdaD;
    public static final T.a_2 lambdaE;
    public static final T.a_2 lambdaF;
    public static final T.a_2 lambdaG;
    public static final T.a_2 lambdaH;
    public static final T.a_2 lambdaI;
    public static final T.a_2 lambdaJ;
    public static final T.a_2 lambdaK;
    public static final T.a_2 lambdaL;

    static {
        LambdaSetC lambdaSetC = LambdaSetC.contentA;
        // Each key is passed as it stands. Changing or reusing one changes the first argument
        // these holders are built with.
        lambdaA = new T.a_2(616272084, lambdaSetC, false);
        LambdaSetC lambdaSetC2 = LambdaSetC.contentB;
        lambdaB = new T.a_2(1093147297, lambdaSetC2, false);
        LambdaSetC lambdaSetC3 = LambdaSetC.contentC;
        lambdaC = new T.a_2(470741251, lambdaSetC3, false);
        LambdaSetC lambdaSetC4 = LambdaSetC.contentD;
        lambdaD = new T.a_2(1693091514, lambdaSetC4, false);
        LambdaSetC lambdaSetC5 = LambdaSetC.contentE;
        lambdaE = new T.a_2(468266764, lambdaSetC5, false);
        LambdaSetC lambdaSetC6 = LambdaSetC.contentF;
        lambdaF = new T.a_2(1008709803, lambdaSetC6, false);
        LambdaSetC lambdaSetC7 = LambdaSetC.contentG;
        lambdaG = new T.a_2(-188699388, lambdaSetC7, false);
        LambdaSetC lambdaSetC8 = LambdaSetC.contentH;
        lambdaH = new T.a_2(-1840349604, lambdaSetC8, false);
        LambdaSetU lambdaSetU = LambdaSetU.contentI;
        lambdaI = new T.a_2(-1327194955, lambdaSetU, false);
        LambdaSetC lambdaSetC10 = LambdaSetC.contentJ;
        lambdaJ = new T.a_2(-1447511998, lambdaSetC10, false);
        LambdaSetC lambdaSetC11 = LambdaSetC.contentK;
        lambdaK = new T.a_2(-1337976064, lambdaSetC11, false);
        LambdaSetC lambdaSetC12 = LambdaSetC.contentL;
        lambdaL = new T.a_2(-1522662567, lambdaSetC12, false);
    }
}
