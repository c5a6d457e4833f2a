/*
 * Turns a NavHostController and a fixed variant into a no-argument callback that either goes back
 * or opens a fixed route each time it is invoked.
 */
package app.screens;

public final class NavClickAction implements kotlin.jvm.functions.Function0 {

   public final int variant;
   public final androidx.navigation.NavHostController navController;


   /**
    * The arguments arrive as (navigator, index) and are stored as navController and variant.
    */
   public NavClickAction(androidx.navigation.NavHostController navigator, int index) {
      variant = index;
      navController = navigator;
   }

   @Override
   public final Object invoke() {
      int i = this.variant;
      androidx.navigation.NavHostController nav = navController;
      // Variant 0 calls popBackStack(), 1 and 2 both open "settings", and any other value opens "dlnafiles".
      switch (i) {
         case 0:
            // The Boolean result of popBackStack() is discarded, so nothing here reacts when there
            // was nothing to pop.
            nav.popBackStack();
            break;
         case 1:
            nav.navigate("settings");
            break;
         case 2:
            nav.navigate("settings");
            break;
         default:
            nav.navigate("dlnafiles");
            break;
      }
      return kotlin.Unit.INSTANCE;
   }
}
