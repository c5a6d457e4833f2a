package app.ui;

/**
 * Global object-cache for ready-to-use <code>composable</code>-marked blocks
 */
public abstract class ComposableLambdaCache {

/**
 * Every entry is built once, when the class is initialised, and then shared by all callers. The
 * int values are all distinct; a new entry needs an int not used by any other.
 */
public static final T.a_2 cachedLambda1 = new T.a_2(1781506274, LambdaSetU.cachedLambda1Content, false);

public static final T.a_2 cachedLambda2 = new T.a_2(-592669150, LambdaSetC.cachedLambda2Content, false);

public static final T.a_2 cachedLambda3 = new T.a_2(-1054885369, LambdaSetC.cachedLambda3Content, false);

public static final T.a_2 cachedLambda4 = new T.a_2(2091538441, LambdaSetC.cachedLambda4Content, false);

public static final T.a_2 cachedLambda5 = new T.a_2(-317620285, LambdaSetC.cachedLambda5Content, false);

public static final T.a_2 cachedLambda6 = new T.a_2(-1209009710, LambdaSetC.cachedLambda6Content, false);

public static final T.a_2 cachedLambda7 = new T.a_2(-770989609, LambdaSetU.cachedLambda7Content, false);

public static final T.a_2 cachedLambda8 = new T.a_2(-910687758, LambdaSetU.cachedLambda8Content, false);

public static final T.a_2 cachedLambda9 = new T.a_2(452285692, LambdaSetU.cachedLambda9Content, false);

public static final T.a_2 cachedLambda10 = new T.a_2(-980041925, LambdaSetC.cachedLambda10Content, false);

public static final T.a_2 cachedLambda11 = new T.a_2(-949519872, LambdaSetU.cachedLambda11Content, false);

public static final T.a_2 cachedLambda12 = new T.a_2(-855925295, LambdaSetU.cachedLambda12Content, false);

public static final T.a_2 cachedLambda13 = new T.a_2(-1761935841, LambdaSetC.cachedLambda13Content, false);

public static final T.a_2 cachedLambda14 = new T.a_2(1791790264, LambdaSetU.cachedLambda14Content, false);

public static final T.a_2 cachedLambda15 = new T.a_2(-668508193, LambdaSetC.cachedLambda15Content, false);

public static final T.a_2 cachedLambda16 = new T.a_2(269780288, LambdaSetC.cachedLambda16Content, false);

public static final T.a_2 cachedLambda17 = new T.a_2(-589018626, LambdaSetC.cachedLambda17Content, false);

public static final T.a_2 cachedLambda18 = new T.a_2(-348898091, LambdaSetC.cachedLambda18Content, false);

public static final T.a_2 cachedLambda19 = new T.a_2(1391418302, LambdaSetC.cachedLambda19Content, false);

}
