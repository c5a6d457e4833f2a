package app.screens;

import app.model.DeviceItem;
import app.ui.InstallPermissionViewModel;
import app.ui.PanelViewModel;

/**
 * Registers every route on the NavHost builder. The route strings here must match those navigated
 * to elsewhere, such as "settings" and "dlnafiles" in NavClickAction.
 */
public final class AppNavGraph implements o3.c_2 {

   public final int index;
   public final p1.B_2 navController;
   public final DeviceItem device;
   public final boolean flag;
   public final o3.a_2 action;
   public final InstallPermissionViewModel permissionViewModel;
   public final PanelViewModel vpnScope;

   /**
    * navController comes sixth in the parameter list although it is the second field, so check
    * argument positions at call sites.
    */
   public AppNavGraph(int index, DeviceItem device, InstallPermissionViewModel permissionViewModel, PanelViewModel vpnScope, o3.a_2 action, p1.B_2 navController, boolean flag) {
      this.index = index;
      this.navController = navController;
      this.device = device;
      this.flag = flag;
      this.vpnScope = vpnScope;
      this.action = action;
      this.permissionViewModel = permissionViewModel;
   }

   @Override
   public final Object j(Object arg) {
      p1.z_2 builder = (p1.z_2) arg;
      p3.i_2.f(builder, "$this$NavHost");
      p1.B_2 nav = this.navController;
      DeviceItem device = this.device;
      HomeDestination home = new HomeDestination(this.index, nav, device);
      q1.s_2.d(builder, "home", new T.a_2(-1054087694, home, true));
      boolean flag = this.flag;
      LambdaSetH server = new LambdaSetH(flag, device);
      q1.s_2.d(builder, "server", new T.a_2(-1560356119, server, true));
      // torrents and media share ServiceDestination and are told apart by the last argument, 0 or
      // 1.
      ServiceDestination torrents = new ServiceDestination(flag, nav, device, 0);
      q1.s_2.d(builder, "torrents", new T.a_2(-1482235030, torrents, true));
      ServiceDestination media = new ServiceDestination(flag, nav, device, 1);
      q1.s_2.d(builder, "media", new T.a_2(-1404113941, media, true));
      // ListItemSpecs variants map as 0 network, 1 dlnafiles, 2 smarthome and 3 desktop.
      ListItemSpecs dlnaFiles = new ListItemSpecs(device, 1);
      q1.s_2.d(builder, "dlnafiles", new T.a_2(-1325992852, dlnaFiles, true));
      ListItemSpecs smartHome = new ListItemSpecs(device, 2);
      q1.s_2.d(builder, "smarthome", new T.a_2(-1247871763, smartHome, true));
      ListItemSpecs desktop = new ListItemSpecs(device, 3);
      q1.s_2.d(builder, "desktop", new T.a_2(-1169750674, desktop, true));
      PanelViewModel vpnScope = this.vpnScope;
      VpnDestination vpn = new VpnDestination(flag, nav, vpnScope, device);
      q1.s_2.d(builder, "vpn", new T.a_2(-1091629585, vpn, true));
      LambdaSetC vpnNode = new LambdaSetC(vpnScope, device, 1);
      // Both {scope} routes share vpnScope. Variant 1 serves vpnnode and variant 0 serves
      // vpnonline.
      q1.s_2.d(builder, "vpnnode/{scope}", new T.a_2(-1013508496, vpnNode, true));
      LambdaSetC vpnOnline = new LambdaSetC(vpnScope, device, 0);
      q1.s_2.d(builder, "vpnonline/{scope}", new T.a_2(-935387407, vpnOnline, true));
      ListItemSpecs network = new ListItemSpecs(device, 0);
      q1.s_2.d(builder, "network", new T.a_2(1669666013, network, true));
      SettingsDestination settings = new SettingsDestination(device, this.action, this.permissionViewModel);
      q1.s_2.d(builder, "settings", new T.a_2(1747787102, settings, true));
      return c3.A_2.a;
   }
}
