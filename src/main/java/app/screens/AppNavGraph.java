/*
 * Registers the app's navigation destinations when it is invoked as the NavHost builder lambda.
 * The constructor captures the grid column count, the account, the permission and panel view
 * models, the logout callback, the nav controller and the expanded flag. invoke gives each
 * destination a content object built from some of these values. Several routes reuse one content
 * class and differ only by an integer variant, and the three VPN routes share one PanelViewModel
 * instance. Routes are added to the builder in the order shown, and invoke returns Unit.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import app.model.UserAccount;
import app.ui.InstallPermissionViewModel;
import app.ui.PanelViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function1 so it can be passed where a NavGraphBuilder receiver lambda is expected.
 * The single argument is cast to NavGraphBuilder, so any other type throws ClassCastException.
 */
public final class AppNavGraph implements Function1 {

   /**
    * Used only by the home destination's TorrentListContent.
    */
   public final int gridColumns;
   public final NavHostController navController;
   /**
    * Passed to the content object of every destination.
    */
   public final UserAccount device;
   /**
    * Read only by the server, torrents, media and vpn destinations.
    */
   public final boolean expanded;
   /**
    * Reaches only the settings destination.
    */
   public final Function0 onLogout;
   public final InstallPermissionViewModel permissionViewModel;
   /**
    * One instance is shared by the vpn, vpnnode and vpnonline destinations, so all three read and
    * write the same view model.
    */
   public final PanelViewModel vpnState;

   /**
    * The parameter order differs from the field order. Callers pass gridColumns, device,
    * permissionViewModel, vpnState, onLogout, navController, expanded.
    */
   public AppNavGraph(int gridColumns, UserAccount device, InstallPermissionViewModel permissionViewModel, PanelViewModel vpnState, Function0 onLogout, NavHostController navController, boolean expanded) {
      this.gridColumns = gridColumns;
      this.navController = navController;
      this.device = device;
      this.expanded = expanded;
      this.vpnState = vpnState;
      this.onLogout = onLogout;
      this.permissionViewModel = permissionViewModel;
   }

   @Override
   public final Object invoke(Object arg) {
      NavGraphBuilder builder = (NavGraphBuilder) arg;
      // Throws if the builder is null, before any route is registered.
      Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
      NavHostController nav = this.navController;
      UserAccount device = this.device;
      TorrentListContent home = new TorrentListContent(this.gridColumns, nav, device);
      // Each composable call passes empty argument and deep link lists and null for the remaining
      // options. The first integer given to ComposableLambdaImpl is its key, and every route here
      // uses a different one.
      NavGraphBuilderKt.composable(builder, "home", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1054087694, true, home));
      boolean expanded = this.expanded;
      // The server destination gets no nav controller.
      ServerContent server = new ServerContent(expanded, device);
      NavGraphBuilderKt.composable(builder, "server", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1560356119, true, server));
      // torrents and media share TorrentMediaContent and are told apart by the last argument, 0 or
      // 1.
      TorrentMediaContent torrents = new TorrentMediaContent(expanded, nav, device, 0);
      NavGraphBuilderKt.composable(builder, "torrents", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1482235030, true, torrents));
      TorrentMediaContent media = new TorrentMediaContent(expanded, nav, device, 1);
      NavGraphBuilderKt.composable(builder, "media", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1404113941, true, media));
      // ModeRouteContent variants map as 0 network, 1 dlnafiles, 2 smarthome and 3 desktop.
      ModeRouteContent dlnaFiles = new ModeRouteContent(device, 1);
      NavGraphBuilderKt.composable(builder, "dlnafiles", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1325992852, true, dlnaFiles));
      ModeRouteContent smartHome = new ModeRouteContent(device, 2);
      NavGraphBuilderKt.composable(builder, "smarthome", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1247871763, true, smartHome));
      ModeRouteContent desktop = new ModeRouteContent(device, 3);
      NavGraphBuilderKt.composable(builder, "desktop", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1169750674, true, desktop));
      PanelViewModel vpnState = this.vpnState;
      VpnPanelContent vpn = new VpnPanelContent(expanded, nav, vpnState, device);
      NavGraphBuilderKt.composable(builder, "vpn", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1091629585, true, vpn));
      VpnRouteContent vpnNode = new VpnRouteContent(vpnState, device, 1);
      // Both {scope} routes share vpnState. Variant 1 serves vpnnode and variant 0 serves
      // vpnonline.
      NavGraphBuilderKt.composable(builder, "vpnnode/{scope}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1013508496, true, vpnNode));
      VpnRouteContent vpnOnline = new VpnRouteContent(vpnState, device, 0);
      NavGraphBuilderKt.composable(builder, "vpnonline/{scope}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-935387407, true, vpnOnline));
      // network uses ModeRouteContent variant 0 and is registered after the VPN routes.
      ModeRouteContent network = new ModeRouteContent(device, 0);
      NavGraphBuilderKt.composable(builder, "network", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1669666013, true, network));
      // Only settings receives the logout callback and the permission view model.
      InstallPermissionContent settings = new InstallPermissionContent(device, this.onLogout, this.permissionViewModel);
      NavGraphBuilderKt.composable(builder, "settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1747787102, true, settings));
      return Unit.INSTANCE;
   }
}
