/*
 * Runs one of three click actions as a no-argument Function0, chosen by kind, which each
 * constructor fixes to 0, 1 or 2. Kind 0 checks the password length and, if it is long enough,
 * marks the form busy and starts SubmitPasswordTask in the given scope. Kind 1 turns a PanelAction
 * into a labeled background job on PanelViewModel for the service resolved from a PanelTarget.
 * Kind 2 sends a SyncClientMembership command, and both kinds 1 and 2 then clear a menu state. The
 * shared Object fields are cast back per kind, so each kind works only with the constructor that
 * set it.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handlers: password submit (kind 0), panel actions (kind 1) and client membership sync (kind 2).
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object source; // CoroutineScope scope (0), PanelAction (1) or PanelViewModel (2)
    public final Object resultState; // MutableState error text (0), PanelTarget (1) or MutableState cleared afterwards (2)
    public final Object flagState; // MutableState busy flag (0), PanelViewModel (1) or Context (2)
    public final Object contextOrCallback; // Function2 callback (0), Context (1) or app.api.ClientInfo (2)
    /**
     * Holds the password text for kind 0, the menu state set to null after the action for kind 1,
     * and the wanted membership Set for kind 2.
     */
    public final MutableState inputState;

    public ActionRunner(CoroutineScope scope, MutableState passwordState, MutableState errorState, MutableState busyState, Function2 onSubmit) {
        this.kind = 0;
        this.source = scope;
        this.inputState = passwordState;
        this.resultState = errorState;
        this.flagState = busyState;
        contextOrCallback = onSubmit;
    }

    /**
     * Kind 1: menuState becomes inputState and is set to null once the action has been dispatched.
     */
    public ActionRunner(MutableState menuState, Context context, PanelAction action, PanelTarget node, PanelViewModel vm) {
        this.kind = 1;
        this.source = action;
        this.resultState = node;
        this.flagState = vm;
        contextOrCallback = context;
        inputState = menuState;
    }

    /**
     * Kind 2: the Set sent is whatever wantedState holds at click time, not a value taken here.
     */
    public ActionRunner(PanelViewModel vm, Context context, app.api.ClientInfo client, MutableState wantedState, MutableState menuState) {
        this.kind = 2;
        this.source = vm;
        this.flagState = context;
        this.contextOrCallback = client;
        this.inputState = wantedState;
        this.resultState = menuState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {

                MutableState passwordState = inputState;
                // This is a length check only. "12345" (length 5) sets the error text and returns
                // without touching the busy flag, while "123456" (length 6) passes. The state must
                // hold a non-null String.
                if (((String) passwordState.getValue()).length() < 6) {
                    ((MutableState) this.resultState).setValue("Пароль слишком короткий (минимум 6 символов)");
                    return Unit.INSTANCE;
                }
                Boolean busy = true;
                MutableState busyState = (MutableState) this.flagState;
                // The busy flag is set before the launch, so the UI already sees it while the task
                // is still queued.
                busyState.setValue(busy);
                SubmitPasswordTask task =
                        new SubmitPasswordTask(
                                (Function2) this.contextOrCallback,
                                passwordState,
                                busyState,
                                (MutableState) resultState,
                                null);

                // non-blocking launch - starts task immediately
                BuildersKt.launch((CoroutineScope) this.source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
            case 1 -> {
                PanelAction action =
                        (PanelAction) this.source;

                PanelTarget node = (PanelTarget) this.resultState;
                PanelViewModel vm = (PanelViewModel) this.flagState;

                Context context = (Context) this.contextOrCallback;

                // In every branch nothing is sent when node is null or resolveService returns null.
                // The menu is still cleared below in those cases.
                if (Intrinsics.areEqual(action, UpdatePanelAction.INSTANCE)) {
                    if (node != null) {
                        // getClass() on vm throws NullPointerException before any work if vm is
                        // null; checkNotNullParameter does the same for context.
                        vm.getClass();
                        Intrinsics.checkNotNullParameter(context, "context");
                        app.api.PanelApi panelApi = vm.resolveService(node);
                        if (panelApi != null) {
                            vm.runAction(
                                    context,
                                    "Обновление панели…",
                                    new UpdateStatusPoller(panelApi, null));
                        }
                    }
                } else if (action instanceof InstallXray) {
                    if (node != null) {
                        String version = ((InstallXray) action).version;
                        vm.getClass();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(version, "version");
                        app.api.PanelApi panelApi = vm.resolveService(node);
                        if (panelApi != null) {
                            vm.runAction(
                                    context,
                                    "Обновление ядра Xray…",
                                    new InstallXrayCoroutine(panelApi, version, null));
                        }
                    }
                } else {
                    if (Intrinsics.areEqual(action, RestartXrayAction.INSTANCE)) {
                        if (node != null) {
                            vm.getClass();
                            Intrinsics.checkNotNullParameter(context, "context");
                            app.api.PanelApi panelApi = vm.resolveService(node);
                            if (panelApi != null) {
                                vm.runAction(
                                        context,
                                        "Перезапуск Xray…",
                                        new PanelRestartCoroutine(panelApi, null, 1));
                            }
                        }
                    } else if (Intrinsics.areEqual(action, RestartPanelAction.INSTANCE)) {
                        if (node != null) {
                            vm.getClass();
                            Intrinsics.checkNotNullParameter(context, "context");
                            app.api.PanelApi panelApi = vm.resolveService(node);
                            if (panelApi != null) {
                                vm.runAction(
                                        context,
                                        "Перезапуск панели…",
                                        new PanelRestartCoroutine(panelApi, null, 0));
                            }
                        }

                    }
                }
                // Reached after any branch, including an action that matched none of them, so the
                // menu is cleared in that case too.
                inputState.setValue(null);
                return Unit.INSTANCE;
            }
            default -> {
                // kind can only be 2 here, since the constructors set only 0, 1 and 2.
                Set wanted = (Set) inputState.getValue();
                PanelViewModel vm = (PanelViewModel) source;
                Context context = (Context) this.flagState;
                Intrinsics.checkNotNullParameter(context, "context");
                app.api.ClientInfo client = (app.api.ClientInfo) this.contextOrCallback;
                // wanted must be non-null, or checkNotNullParameter throws before anything is
                // sent.
                Intrinsics.checkNotNullParameter(wanted, "wanted");
                SyncClientMembership action =
                        new SyncClientMembership(
                                wanted,
                                client,
                                null);
                vm.sendCommand(context, action);
                MutableState menuState = (MutableState) resultState;
                // The menu state is cleared once sendCommand returns.
                menuState.setValue(null);

            }
        }
        return Unit.INSTANCE;
    }
}
