package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Global object-cache for ready-to-use <code>composable</code>-marked blocks
 */
public abstract class ComposableLambdaCache {

/**
 * Every entry is built once, when the class is initialised, and then shared by all callers. The
 * int values are all distinct; a new entry needs an int not used by any other.
 */
public static final ComposableLambdaImpl cachedLambda1 = new ComposableLambdaImpl(1781506274, false, LabelLambda.refreshLabel);

public static final ComposableLambdaImpl cachedLambda2 = new ComposableLambdaImpl(-592669150, false, ButtonText.searchLabel);

public static final ComposableLambdaImpl cachedLambda3 = new ComposableLambdaImpl(-1054885369, false, ButtonText.torrentRefreshLabel);

public static final ComposableLambdaImpl cachedLambda4 = new ComposableLambdaImpl(2091538441, false, ButtonText.addLabel);

public static final ComposableLambdaImpl cachedLambda5 = new ComposableLambdaImpl(-317620285, false, ButtonText.downloadLabel);

public static final ComposableLambdaImpl cachedLambda6 = new ComposableLambdaImpl(-1209009710, false, ButtonText.deleteLabel);

public static final ComposableLambdaImpl cachedLambda7 = new ComposableLambdaImpl(-770989609, false, LabelLambda.homeNetworkLabel);

public static final ComposableLambdaImpl cachedLambda8 = new ComposableLambdaImpl(-910687758, false, LabelLambda.torrentsLabel);

public static final ComposableLambdaImpl cachedLambda9 = new ComposableLambdaImpl(452285692, false, LabelLambda.emptyScreen);

public static final ComposableLambdaImpl cachedLambda10 = new ComposableLambdaImpl(-980041925, false, ButtonText.pauseLabel);

public static final ComposableLambdaImpl cachedLambda11 = new ComposableLambdaImpl(-949519872, false, LabelLambda.settingsLabel);

public static final ComposableLambdaImpl cachedLambda12 = new ComposableLambdaImpl(-855925295, false, LabelLambda.movieNameLabel);

public static final ComposableLambdaImpl cachedLambda13 = new ComposableLambdaImpl(-1761935841, false, ButtonText.resumeLabel);

public static final ComposableLambdaImpl cachedLambda14 = new ComposableLambdaImpl(1791790264, false, LabelLambda.proxmoxLabel);

public static final ComposableLambdaImpl cachedLambda15 = new ComposableLambdaImpl(-668508193, false, ButtonText.deleteWithFilesLabel);

public static final ComposableLambdaImpl cachedLambda16 = new ComposableLambdaImpl(269780288, false, ButtonText.torrentCancelLabel);

public static final ComposableLambdaImpl cachedLambda17 = new ComposableLambdaImpl(-589018626, false, ButtonText.torrentCloseLabel);

public static final ComposableLambdaImpl cachedLambda18 = new ComposableLambdaImpl(-348898091, false, ButtonText.findLabel);

public static final ComposableLambdaImpl cachedLambda19 = new ComposableLambdaImpl(1391418302, false, ButtonText.signInLabel);

}
