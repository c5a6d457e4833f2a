package app.screens;

import G.Q1_2;

import java.util.Map;

/**
 * Renders one text. Variant 0 treats text as a key into ScreenTitles.titles. Every other variant,
 * including values above 13 through default, shows text as given. Every branch returns c3.A_2.a.
 */
public final class TextBlock implements o3.e_2 {

   public final int variant;
   public final String text;

   public TextBlock(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      // Cases 1 to 13 and default are identical, so only 0 versus non-zero changes the output. A
      // new variant needs its own case only if it should behave differently.
      switch (this.variant) {
         case 0: {
            L.p composer = (L.p) composerArg;
            // skip when nothing changed and the composer allows skipping
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               // here the text is a key into the title map
               String title = (String) ((Map) ScreenTitles.titles).get(this.text);
               // Null becomes "", so a missing key renders as empty text rather than as the raw
               // key.
               Q1_2.b(title == null ? "" : title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 1: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               // Text is passed unchanged, with no map lookup and no "" fallback as in variant 0.
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 2: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 3: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 4: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 5: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 6: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 7: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 8: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 9: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 10: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 11: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 12: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         case 13: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
         default: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               Q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return c3.A_2.a;
         }
      }
   }
}
