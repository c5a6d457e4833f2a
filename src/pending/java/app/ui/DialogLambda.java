package app.ui;

import android.content.Context;
import app.api.ClientInfo;

/**
 * One class serves three buttons. The constructor used fixes the selector (0, 1 or 2) and which
 * object each field holds, so a field's type differs per selector and i() casts it back.
 */
public final class DialogLambda implements o3.e_2 {
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;
    public final L.c0_2 stateOne;
    public final Object stateTwo;
    public final Object stateThree;

    public DialogLambda(F3.c_2 scope, L.c0_2 alertsDialogChoice, L.c0_2 timerModeMasterTwo, L.c0_2 showWidgetSyncPicker, o3.e_2 onAction) {
        this.selector = 0;
        this.firstArg = scope;
        this.secondArg = onAction;
        this.stateOne = alertsDialogChoice;
        this.stateTwo = timerModeMasterTwo;
        this.stateThree = showWidgetSyncPicker;
    }

    /**
     * Parameters are not stored in their order. Repository goes to firstArg, navigator to
     * secondArg, authViewModel to stateTwo, context to stateThree and showUpdateAlert to stateOne,
     * and the casts in case 1 rely on this placement.
     */
    public DialogLambda(L.c0_2 showUpdateAlert, Context context, Repository repository, Navigator navigator, AuthViewModel authViewModel) {
        this.selector = 1;
        this.firstArg = repository;
        this.secondArg = navigator;
        this.stateTwo = authViewModel;
        this.stateThree = context;
        this.stateOne = showUpdateAlert;
    }

    /**
     * Selector 2 keeps clientToEdit in stateThree, forceFullReloadPayload in stateOne and toastRef
     * in stateTwo, which is how the default case reads them.
     */
    public DialogLambda(AuthViewModel authViewModel, Context context, ClientInfo clientToEdit, L.c0_2 forceFullReloadPayload, L.c0_2 toastRef) {
        this.selector = 2;
        this.firstArg = authViewModel;
        this.secondArg = context;
        this.stateThree = clientToEdit;
        this.stateOne = forceFullReloadPayload;
        this.stateTwo = toastRef;
    }

    // Renders a button whose click handler is remembered until one of its inputs changes.
    @Override
    public final Object i(Object o, Object o2) {
        switch (selector) {
            case 0: {
                final L.p composer = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.R(1088357273);
                    final F3.c_2 scope = (F3.c_2) this.firstArg;
                    // Uses | rather than || so every composer.i check runs even after an earlier
                    // one returns true. Only scope and onAction are checked, so a different state
                    // object alone does not produce a new ActionCallback.
                    final boolean changed = composer.i(scope) | composer.i((o3.e_2) this.secondArg);
                    Object rememberedValue = composer.H();
                    // A new ActionCallback is built and stored with b0 only when some check
                    // returned true or H() returned L.l_2.a.
                    if (changed || rememberedValue == L.l_2.a) {
                        rememberedValue = new ActionCallback(scope, this.stateOne, (L.c0_2) this.stateTwo, (L.c0_2) this.stateThree, (o3.e_2) this.secondArg);
                        composer.b0(rememberedValue);
                    }
                    final o3.a_2 onClick = (o3.a_2) rememberedValue;
                    // Every path that calls R also reaches q(false) before the button call.
                    composer.q(false);
                    final L.c0_2 showWidgetSyncPicker = (L.c0_2) this.stateThree;
                    // The third argument is true only while stateThree holds false, and a null
                    // value would throw NullPointerException on unboxing. Its mask 506 differs
                    // from the 510 of the other branches only in bit 0x4, and this is the only
                    // branch whose third argument isn't the literal false.
                    G.o1_2.b(onClick, null, !(Boolean) showWidgetSyncPicker.getValue(), null, null, null, null, null, null,
                            T.f.b(-858604331, new StateContentLambda(showWidgetSyncPicker, 2), composer), composer, 805306368, 506);
                }
                return c3.A_2.a;
            }
            case 1: {
                final L.p composer2 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    composer2.R(-73473073);
                    final Repository repository = (Repository) this.firstArg;
                    final boolean changed = composer2.i(repository) | composer2.i((Navigator) this.secondArg);
                    final AuthViewModel authViewModel = (AuthViewModel) this.stateTwo;
                    // showUpdateAlert in stateOne is not checked, so swapping that state object
                    // alone keeps the old callback.
                    final boolean changedAny = changed | composer2.i(authViewModel) | composer2.i((Context) this.stateThree);
                    Object rememberedValue = composer2.H();
                    if (changedAny || rememberedValue == L.l_2.a) {
                        rememberedValue = new ActionCallback(this.stateOne, (Context) this.stateThree, repository, (Navigator) this.secondArg, authViewModel);
                        composer2.b0(rememberedValue);
                    }
                    final o3.a_2 onClick = (o3.a_2) rememberedValue;
                    composer2.q(false);
                    G.o1_2.b(onClick, null, false, null, null, null, null, null, null, ScreenFactory.dialogContent, composer2, 805306368, 510);
                }
                return c3.A_2.a;
            }
            // Handles selector 2, the only other value any constructor sets.
            default: {
                final L.p composer3 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.M();
                } else {
                    composer3.R(-1556223704);
                    final AuthViewModel authViewModel = (AuthViewModel) this.firstArg;
                    final boolean changed = composer3.i(authViewModel) | composer3.i((Context) this.secondArg);
                    final ClientInfo clientToEdit = (ClientInfo) this.stateThree;
                    // stateOne is checked through composer3.g rather than i, and toastRef in
                    // stateTwo is not checked at all.
                    final boolean changedAny = changed | composer3.i(clientToEdit) | composer3.g(this.stateOne);
                    Object rememberedValue = composer3.H();
                    if (changedAny || rememberedValue == L.l_2.a) {
                        rememberedValue = new ActionCallback(authViewModel, (Context) this.secondArg, clientToEdit, this.stateOne, (L.c0_2) this.stateTwo);
                        composer3.b0(rememberedValue);
                    }
                    final o3.a_2 onClick = (o3.a_2) rememberedValue;
                    composer3.q(false);
                    G.o1_2.b(onClick, null, false, null, null, null, null, null, null, ScreenFactory.dialogContentAlt, composer3, 805306368, 510);
                }
                return c3.A_2.a;
            }
        }
    }
}
