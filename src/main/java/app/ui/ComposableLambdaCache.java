/*
 * Holds shared ComposableLambdaImpl wrappers around label and button-text blocks from LabelLambda
 * and ButtonText, so screens pass one prebuilt instance instead of building a wrapper at each
 * call. Each wrapper takes a fixed integer key, false for its tracked flag, and the wrapped block,
 * and the keys differ across all fields. The class has no instance members, and the wrappers are
 * created once, when the class initializes.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Global object-cache for ready-to-use <code>composable</code>-marked blocks
 */
public abstract class ComposableLambdaCache {

/**
 * The key identifies the wrapper's group in composition and must stay unique within this class;
 * changing it makes the group mismatch, which discards state remembered inside that content.
 */
public static final ComposableLambdaImpl refreshIconContent = new ComposableLambdaImpl(1781506274, false, LabelLambda.refreshLabel);

public static final ComposableLambdaImpl searchContent = new ComposableLambdaImpl(-592669150, false, ButtonText.searchLabel);

public static final ComposableLambdaImpl refreshContent = new ComposableLambdaImpl(-1054885369, false, ButtonText.torrentRefreshLabel);

public static final ComposableLambdaImpl addContent = new ComposableLambdaImpl(2091538441, false, ButtonText.addLabel);

public static final ComposableLambdaImpl downloadContent = new ComposableLambdaImpl(-317620285, false, ButtonText.downloadLabel);

public static final ComposableLambdaImpl deleteContent = new ComposableLambdaImpl(-1209009710, false, ButtonText.deleteLabel);

public static final ComposableLambdaImpl homeNetworkContent = new ComposableLambdaImpl(-770989609, false, LabelLambda.homeNetworkLabel);

public static final ComposableLambdaImpl torrentsContent = new ComposableLambdaImpl(-910687758, false, LabelLambda.torrentsLabel);

public static final ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(452285692, false, LabelLambda.emptyScreen);

public static final ComposableLambdaImpl pauseContent = new ComposableLambdaImpl(-980041925, false, ButtonText.pauseLabel);

public static final ComposableLambdaImpl settingsContent = new ComposableLambdaImpl(-949519872, false, LabelLambda.settingsLabel);

public static final ComposableLambdaImpl movieNameContent = new ComposableLambdaImpl(-855925295, false, LabelLambda.movieNameLabel);

public static final ComposableLambdaImpl resumeContent = new ComposableLambdaImpl(-1761935841, false, ButtonText.resumeLabel);

public static final ComposableLambdaImpl proxmoxContent = new ComposableLambdaImpl(1791790264, false, LabelLambda.proxmoxLabel);

public static final ComposableLambdaImpl deleteWithFilesContent = new ComposableLambdaImpl(-668508193, false, ButtonText.deleteWithFilesLabel);

public static final ComposableLambdaImpl cancelContent = new ComposableLambdaImpl(269780288, false, ButtonText.torrentCancelLabel);

public static final ComposableLambdaImpl closeContent = new ComposableLambdaImpl(-589018626, false, ButtonText.torrentCloseLabel);

public static final ComposableLambdaImpl findContent = new ComposableLambdaImpl(-348898091, false, ButtonText.findLabel);

public static final ComposableLambdaImpl signInContent = new ComposableLambdaImpl(1391418302, false, ButtonText.signInLabel);

}
