package app.ui;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.api.ClientInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves three buttons. The constructor used fixes the selector (0, 1 or 2) and which
 * object each field holds, so a field's type differs per selector and invoke() casts it back.
 */
public final class DialogLambda implements Function2 {
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;
    public final MutableState stateOne;
    public final Object stateTwo;
    public final Object stateThree;

    public DialogLambda(CoroutineScope scope, MutableState passwordState, MutableState errorState, MutableState busyState, Function2 onAction) {
        this.selector = 0;
        this.firstArg = scope;
        this.secondArg = onAction;
        this.stateOne = passwordState;
        this.stateTwo = errorState;
        this.stateThree = busyState;
    }

    /**
     * Parameters are not stored in their order. action goes to firstArg, tree to
     * secondArg, viewModel to stateTwo, context to stateThree and menuState to stateOne,
     * and the casts in case 1 rely on this placement.
     */
    public DialogLambda(MutableState menuState, Context context, PanelAction action, PanelTarget tree, PanelViewModel viewModel) {
        this.selector = 1;
        this.firstArg = action;
        this.secondArg = tree;
        this.stateTwo = viewModel;
        this.stateThree = context;
        this.stateOne = menuState;
    }

    /**
     * Selector 2 keeps clientToEdit in stateThree, wantedState in stateOne and dialogState
     * in stateTwo, which is how the default case reads them.
     */
    public DialogLambda(PanelViewModel viewModel, Context context, ClientInfo clientToEdit, MutableState wantedState, MutableState dialogState) {
        this.selector = 2;
        this.firstArg = viewModel;
        this.secondArg = context;
        this.stateThree = clientToEdit;
        this.stateOne = wantedState;
        this.stateTwo = dialogState;
    }

    // Renders a button whose click handler is remembered until one of its inputs changes.
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (selector) {
            case 0: {
                final Composer composer = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1088357273);
                    final CoroutineScope scope = (CoroutineScope) this.firstArg;
                    // Uses | rather than || so every composer.changedInstance check runs even after an earlier
                    // one returns true. Only scope and onAction are checked, so a different state
                    // object alone does not produce a new ActionRunner.
                    final boolean changed = composer.changedInstance(scope) | composer.changedInstance((Function2) this.secondArg);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ActionRunner is built and stored with updateRememberedValue only when some check
                    // returned true or rememberedValue() returned Composer.Companion.getEmpty().
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionRunner(scope, this.stateOne, (MutableState) this.stateTwo, (MutableState) this.stateThree, (Function2) this.secondArg);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function0 onClick = (Function0) rememberedValue;
                    // Every path that calls startReplaceGroup also reaches endReplaceGroup() before the button call.
                    composer.endReplaceGroup();
                    final MutableState busyState = (MutableState) this.stateThree;
                    // The third argument is true only while stateThree holds false, and a null
                    // value would throw NullPointerException on unboxing. Its mask 506 differs
                    // from the 510 of the other branches only in bit 0x4, and this is the only
                    // branch whose third argument isn't the literal false.
                    ButtonKt.Button(onClick, null, !(Boolean) busyState.getValue(), null, null, null, null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-858604331, true, new ActionButtonContent(busyState, 2), composer, 54), composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-73473073);
                    final PanelAction action = (PanelAction) this.firstArg;
                    final boolean changed = composer2.changedInstance(action) | composer2.changedInstance((PanelTarget) this.secondArg);
                    final PanelViewModel viewModel = (PanelViewModel) this.stateTwo;
                    // menuState in stateOne is not checked, so swapping that state object
                    // alone keeps the old callback.
                    final boolean changedAny = changed | composer2.changedInstance(viewModel) | composer2.changedInstance((Context) this.stateThree);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedAny || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionRunner(this.stateOne, (Context) this.stateThree, action, (PanelTarget) this.secondArg, viewModel);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    final Function0 onClick = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (Function3) VpnButtonLabels.applyActionLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            // Handles selector 2, the only other value any constructor sets.
            default: {
                final Composer composer3 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-1556223704);
                    final PanelViewModel viewModel = (PanelViewModel) this.firstArg;
                    final boolean changed = composer3.changedInstance(viewModel) | composer3.changedInstance((Context) this.secondArg);
                    final ClientInfo clientToEdit = (ClientInfo) this.stateThree;
                    // stateOne is checked through composer3.changed rather than changedInstance, and dialogState in
                    // stateTwo is not checked at all.
                    final boolean changedAny = changed | composer3.changedInstance(clientToEdit) | composer3.changed(this.stateOne);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changedAny || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionRunner(viewModel, (Context) this.secondArg, clientToEdit, this.stateOne, (MutableState) this.stateTwo);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    final Function0 onClick = (Function0) rememberedValue;
                    composer3.endReplaceGroup();
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (Function3) VpnButtonLabels.applyInboundsLabel, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
