/*
 * Supplies composable bodies for three places, chosen by variant and invoked with a Composer and
 * an integer of changed bits. Each branch first tries to skip, then renders only when flag allows
 * it: variant 0 renders when flag is false, and the other variants render when flag is true.
 * Variant 0 builds a top app bar from a TextBlock title and a NavigationIconContent icon. Variant
 * 1 shows one Button. The default branch emits a row node with one or two TextButtons, depending
 * on the guest's status. Click actions are kept in the composition's remembered slots and rebuilt
 * only when their inputs change.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import app.compose.JavaBridge;
import app.api.TorrStream;
import app.ui.MediaIcons;
import app.ui.ServerScreenLabels;
import app.ui.GuestAction;
import app.ui.ProxmoxViewModel;
import app.ui.TorrServerViewModel;
import app.ui.ItemClickAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ru.velvomex.homeservices.net.PveGuest;

/**
 * first and second are cast according to variant. 0 expects a String title and a NavHostController,
 * and 1 expects a TorrServerViewModel and a TorrStream. Any other variant expects a kotlin.Pair whose
 * second is a PveGuest, plus a ProxmoxViewModel. A mismatch throws ClassCastException during composition.
 */
public final class ScreenContent implements Function2 {

   public final int variant;
   /**
    * The gate is inverted for variant 0: that branch draws only when flag is false, while variants
    * 1 and default draw only when it is true.
    */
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
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // skip when nothing changed and the composer allows skipping
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (!this.flag) {
               String title = (String) this.first;
               // title goes to TextBlock variant 0, so it must be a menuItems key, not display
               // text.
               JavaBridge.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(203142717, true, new TextBlock(title, 0), composer, 54), null,
                     (Function2) ComposableLambdaKt.rememberComposableLambda(1607011903, true, new NavigationIconContent(0, (NavHostController) this.second), composer, 54), null, 0.0F, null, null, null, composer, 390, 250);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (this.flag) {
               // This startReplaceGroup call is closed by the endReplaceGroup() below, so keep the two paired.
               composer.startReplaceGroup(-1336762765);
               TorrServerViewModel vm = (TorrServerViewModel) this.first;
               // changedInstance compares the view model by identity, while changed on the stream
               // compares it by equality.
               boolean dirty = composer.changedInstance(vm);
               TorrStream ts = (TorrStream) this.second;
               // The non-short-circuit |= makes composer.changed(ts) run on every composition,
               // even when vm already changed, so the slots that record both inputs stay in step.
               dirty |= composer.changed(ts);
               Object remembered = composer.rememberedValue();
               // The stored action is reused until dirty is set or the slot holds the empty marker, so
               // recompositions keep the same ItemClickAction instance.
               if (dirty || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ItemClickAction(vm, ts, 2);
                  composer.updateRememberedValue(remembered);
               }

               Function0 clickAction = (Function0) remembered;
               // The replace group closes before Button, so the button itself sits outside the
               // group that holds the remembered action.
               composer.endReplaceGroup();
               ButtonKt.Button(clickAction, null, false, null, null, null, null, null, null, (Function3) MediaIcons.deleteStreamIcon, composer, 805306368, 510);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (this.flag) {
               // emit a row node and fill it with the guest actions
               Modifier modifier = Modifier.Companion;
               // Start arrangement and top alignment give the default row layout.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
               // The key hash and the local map are read before the node starts, so they describe
               // the calling position.
               int hash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               // Opens a reusable node that the endNode() at the end of this branch closes. Any
               // early return between the two would leave it unbalanced.
               composer.startReusableNode();
               // On the first composition a new node is created from the factory. Later passes
               // reuse the existing node and only update its setters.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The measure policy, composition locals, key hash and modifier are all written
               // onto the node before its children are emitted.
               JavaBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               JavaBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The hash is written only while inserting or when the stored value differs from it.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                  JavaBridge.updateCompositeKeyHash(hash, composer, hash, setHash);
               }

               JavaBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
               Pair item = (Pair) this.first;
               // Intrinsics.areEqual is null-safe, so a null or any status other than exactly
               // "running" takes the else branch and shows only the start button.
               boolean running = Intrinsics.areEqual(((PveGuest) item.getSecond()).status, "running");
               // The empty marker is read once and then compared against each remembered slot
               // below.
               Object empty = Composer.Companion.getEmpty();
               ProxmoxViewModel viewModel = (ProxmoxViewModel) this.second;
               // Both branches open two replace groups and close both with endReplaceGroup(), so
               // the nesting before endNode() matches whichever branch runs.
               if (running) {
                  // Each branch uses its own outer group key, so a change of status replaces the
                  // group's contents instead of reusing slots laid out for the other branch.
                  composer.startReplaceGroup(-1645195354);
                  composer.startReplaceGroup(2025140638);
                  // Using | rather than || ensures that both changed calls run on every
                  // composition.
                  boolean changed = composer.changedInstance(viewModel) | composer.changed(item);
                  Object action = composer.rememberedValue();
                  if (changed || action == empty) {
                     // GuestAction variant 0 goes with the shutDownContent label, 1 with
                     // rebootContent and 2 with startContent.
                     action = new GuestAction(viewModel, item, 0);
                     composer.updateRememberedValue(action);
                  }

                  Function0 onClick = (Function0) action;
                  // Closes the inner group before the button is drawn, so only the remembered
                  // action lives in that group.
                  composer.endReplaceGroup();
                  ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ServerScreenLabels.shutDownContent, composer, 805306368, 510);
                  // A second inner group with its own key keeps this action's slot apart from the
                  // first one.
                  composer.startReplaceGroup(2025146272);
                  boolean changedSecond = composer.changedInstance(viewModel) | composer.changed(item);
                  Object secondAction = composer.rememberedValue();
                  if (changedSecond || secondAction == empty) {
                     secondAction = new GuestAction(viewModel, item, 1);
                     composer.updateRememberedValue(secondAction);
                  }

                  Function0 clickAction = (Function0) secondAction;
                  composer.endReplaceGroup();
                  ButtonKt.TextButton(clickAction, null, false, null, null, null, null, null, null, (Function3) ServerScreenLabels.rebootContent, composer, 805306368, 510);
                  // Closes the outer group opened for the running branch.
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1644816007);
                  composer.startReplaceGroup(2025153053);
                  boolean changed = composer.changedInstance(viewModel) | composer.changed(item);
                  Object action = composer.rememberedValue();
                  if (changed || action == empty) {
                     action = new GuestAction(viewModel, item, 2);
                     composer.updateRememberedValue(action);
                  }

                  Function0 onClick = (Function0) action;
                  composer.endReplaceGroup();
                  ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ServerScreenLabels.startContent, composer, 805306368, 510);
                  // Closes the outer group opened for the stopped branch.
                  composer.endReplaceGroup();
               }

               // Closes the row node opened by startReusableNode().
               composer.endNode();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
