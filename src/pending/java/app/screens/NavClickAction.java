package app.screens;

public final class NavClickAction implements o3.a_2 {

   public final int variant;
   public final p1.B_2 navController;


   public NavClickAction(p1.B_2 navigator, int index) {
      variant = index;
      navController = navigator;
   }

   @Override
   public final Object a() {
      int i = this.variant;
      p1.B_2 fn = navController;
      // Variant 0 calls l(), 1 and 2 both open "settings", and any other value opens "dlnafiles".
      switch (i) {
         case 0:
            fn.l();
            break;
         case 1:
            p1.B_2.k(fn, "settings");
            break;
         case 2:
            p1.B_2.k(fn, "settings");
            break;
         default:
            p1.B_2.k(fn, "dlnafiles");
            break;
      }
      return c3.A_2.a;
   }
}
