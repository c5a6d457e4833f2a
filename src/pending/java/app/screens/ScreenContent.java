package app.screens;

import G.o1_2;
import L.W_2;
import L.n0_2;
import app.api.TorrStream;
import app.ui.ComposableCache;
import app.ui.ComposableLambdas;
import app.ui.GuestAction;
import app.ui.ProxmoxViewModel;
import app.ui.TorrServerViewModel;
import app.ui.ViewModelAction;
import r.d0_2;
import r.e0_2;
import ru.velvomex.homeservices.net.PveGuest;

/**
 * first and second are cast according to variant. 0 expects a String title and a p1.B_2, and 1
 * expects a TorrServerViewModel and a TorrStream. Any other variant expects a c3.j_2 whose e is a
 * PveGuest, plus a ProxmoxViewModel. A mismatch throws ClassCastException during composition.
 */
public final class ScreenContent implements o3.e_2 {

   public final int variant;
   public final boolean flag;
   public final Object first;
   public final Object second;

   public ScreenContent(int variant, Object first, Object second, boolean flag) {
      this.variant = variant;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            L.p composer = (L.p) composerArg;
            // skip when nothing changed and the composer allows skipping
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else if (!this.flag) {
               String title = (String) this.first;
               // title goes to TextBlock variant 0, so it must be a ScreenTitles key, not display
               // text.
               G.u_2.b(T.f.b(203142717, new TextBlock(title, 0), composer), null,
                     T.f.b(1607011903, new NavigationIconContent(0, (p1.B_2) this.second), composer), null, 0.0F, null, null, composer, 390);
            }
            return c3.A_2.a;
         }
         case 1: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else if (this.flag) {
               // This R call is closed by the q(false) below, so keep the two paired.
               composer.R(-1336762765);
               TorrServerViewModel vm = (TorrServerViewModel) this.first;
               boolean dirty = composer.i(vm);
               TorrStream ts = (TorrStream) this.second;
               dirty |= composer.g(ts);
               Object remembered = composer.H();
               // The stored action is reused until dirty is set or the slot holds L.l_2.a, so
               // recompositions keep the same ViewModelAction instance.
               if (dirty || remembered == L.l_2.a) {
                  remembered = new ViewModelAction(vm, ts, 2);
                  composer.b0(remembered);
               }

               o3.a_2 clickAction = (o3.a_2) remembered;
               composer.q(false);
               o1_2.b(clickAction, null, false, null, null, null, null, null, null, ComposableCache.listContent, composer, 805306368, 510);
            }
            return c3.A_2.a;
         }
         default: {
            L.p composer = (L.p) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else if (this.flag) {
               // emit a row node and fill it with the guest actions
               X.l_2 modifier = X.l_2.a;
               e0_2 rowPolicy = d0_2.b(r.k_2.a, X.b_2.m, composer, 0);
               int hash = composer.P;
               n0_2 locals = composer.n();
               X.o_2 materialized = X.a_2.d(composer, modifier);
               u0.k_2.c.getClass();
               u0.i_2 factory = u0.j_2.b;
               composer.V();
               if (composer.O) {
                  composer.m(factory);
               } else {
                  composer.e0();
               }

               L.d_2.S(composer, rowPolicy, u0.j_2.f);
               L.d_2.S(composer, locals, u0.j_2.e);
               u0.h_2 setHash = u0.j_2.g;
               // The hash is written only on the O path or when the stored value differs from it.
               if (composer.O || !p3.i_2.a(composer.H(), hash)) {
                  A2.o_2.q(hash, composer, hash, setHash);
               }

               L.d_2.S(composer, materialized, u0.j_2.d);
               c3.j_2 item = (c3.j_2) this.first;
               // Only status "running" gets two actions, GuestAction 0 and 1. Any other status
               // gets GuestAction 2 alone.
               boolean running = p3.i_2.a(((PveGuest) item.e).status, "running");
               W_2 empty = L.l_2.a;
               ProxmoxViewModel viewModel = (ProxmoxViewModel) this.second;
               // Both branches open two R groups and close both with q(false), so the nesting
               // before q(true) matches whichever branch runs.
               if (running) {
                  composer.R(-1645195354);
                  composer.R(2025140638);
                  boolean changed = composer.i(viewModel) | composer.g(item);
                  Object action = composer.H();
                  if (changed || action == empty) {
                     action = new GuestAction(viewModel, item, 0);
                     composer.b0(action);
                  }

                  o3.a_2 onClick = (o3.a_2) action;
                  composer.q(false);
                  o1_2.g(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.lambdaC, composer, 805306368, 510);
                  composer.R(2025146272);
                  boolean changedSecond = composer.i(viewModel) | composer.g(item);
                  Object secondAction = composer.H();
                  if (changedSecond || secondAction == empty) {
                     secondAction = new GuestAction(viewModel, item, 1);
                     composer.b0(secondAction);
                  }

                  o3.a_2 clickAction = (o3.a_2) secondAction;
                  composer.q(false);
                  o1_2.g(clickAction, null, false, null, null, null, null, null, null, ComposableLambdas.lambdaD, composer, 805306368, 510);
                  composer.q(false);
               } else {
                  composer.R(-1644816007);
                  composer.R(2025153053);
                  boolean changed = composer.i(viewModel) | composer.g(item);
                  Object action = composer.H();
                  if (changed || action == empty) {
                     action = new GuestAction(viewModel, item, 2);
                     composer.b0(action);
                  }

                  o3.a_2 onClick = (o3.a_2) action;
                  composer.q(false);
                  o1_2.g(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.lambdaE, composer, 805306368, 510);
                  composer.q(false);
               }

               composer.q(true);
            }
            return c3.A_2.a;
         }
      }
   }
}
