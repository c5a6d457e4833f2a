package app.ui;

import android.content.Context;

import java.util.Set;

/**
 * Click handlers: password submit (kind 0), panel actions (kind 1) and client membership sync (kind 2).
 */
public final class ActionRunner implements o3.a_2 {
    /**
     * Set by the constructor and never changed. The meaning of the other fields depends on it, as
     * noted beside each.
     */
    public final int kind;
    public final Object source; // F3.c_2 scope (0), Repository (1) or PanelViewModel (2)
    public final Object resultState; // L.c0_2 error text (0), TreeNode (1) or L.c0_2 cleared afterwards (2)
    public final Object flagState; // L.c0_2 busy flag (0), PanelViewModel (1) or Context (2)
    public final Object contextOrCallback; // o3.e_2 callback (0), Context (1) or app.api.ClientInfo (2)
    public final L.c0_2 inputState;

    public ActionRunner(F3.c_2 scope, L.c0_2 passwordState, L.c0_2 errorState, L.c0_2 busyState, o3.e_2 onSubmit) {
        this.kind = 0;
        this.source = scope;
        this.inputState = passwordState;
        this.resultState = errorState;
        this.flagState = busyState;
        contextOrCallback = onSubmit;
    }

    public ActionRunner(L.c0_2 menuState, Context context, Repository action, TreeNode node, PanelViewModel vm) {
        this.kind = 1;
        this.source = action;
        this.resultState = node;
        this.flagState = vm;
        contextOrCallback = context;
        inputState = menuState;
    }

    public ActionRunner(PanelViewModel vm, Context context, app.api.ClientInfo client, L.c0_2 wantedState, L.c0_2 menuState) {
        this.kind = 2;
        this.source = vm;
        this.flagState = context;
        this.contextOrCallback = client;
        this.inputState = wantedState;
        this.resultState = menuState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0 -> {

                L.c0_2 ph = inputState;
                // A password shorter than 6 characters sets the error and returns before the busy
                // flag is touched. For example, "abc12" is rejected and "abc123" passes.
                if (((String) ph.getValue()).length() < 6) {
                    ((L.c0_2) this.resultState).setValue("Пароль слишком короткий (минимум 6 символов)");
                    return c3.A_2.a;
                }
                Boolean busy = true;
                L.c0_2 ld = (L.c0_2) this.flagState;
                // Busy is set before the launch, and the task gets this same flag together with
                // the password and error states.
                ld.setValue(busy);
                FetchTokenTask task =
                        new FetchTokenTask(
                                (o3.e_2) this.contextOrCallback,
                                ph,
                                ld,
                                (L.c0_2) resultState,
                                null);

                // non-blocking launch - starts task immediately
                A3.A_2.q((F3.c_2) this.source, null, null, task, 3);
                return c3.A_2.a;
            }
            case 1 -> {
                Repository action =
                        (Repository) this.source;

                TreeNode node = (TreeNode) this.resultState;
                PanelViewModel vm = (PanelViewModel) this.flagState;

                Context context = (Context) this.contextOrCallback;

                // In every branch nothing is sent when node is null or panelApiFor returns null.
                // The menu is still cleared below in those cases.
                if (p3.i_2.a(action, NoneAction.INSTANCE)) {
                    if (node != null) {
                        vm.getClass();
                        p3.i_2.f(context, "context");
                        app.api.PanelApi ip = vm.panelApiFor(node);
                        if (ip != null) {
                            vm.search(
                                    context,
                                    "Обновление панели…",
                                    new UpdateStatusPoller(ip, null));
                        }
                    }
                } else if (action instanceof InstallXray) {
                    if (node != null) {
                        String version = ((InstallXray) action).version;
                        vm.getClass();
                        p3.i_2.f(context, "context");
                        p3.i_2.f(version, "version");
                        app.api.PanelApi ip = vm.panelApiFor(node);
                        if (ip != null) {
                            vm.search(
                                    context,
                                    "Обновление ядра Xray…",
                                    new SendRequestCoroutine(ip, version, null));
                        }
                    }
                } else {
                    if (p3.i_2.a(action, RestartXrayAction.INSTANCE)) {
                        if (node != null) {
                            vm.getClass();
                            p3.i_2.f(context, "context");
                            app.api.PanelApi ip = vm.panelApiFor(node);
                            if (ip != null) {
                                vm.search(
                                        context,
                                        "Перезапуск Xray…",
                                        new PollCoroutine(ip, null, 1));
                            }
                        }
                    } else if (p3.i_2.a(action, RestartPanelAction.INSTANCE)) {
                        if (node != null) {
                            vm.getClass();
                            p3.i_2.f(context, "context");
                            app.api.PanelApi ip = vm.panelApiFor(node);
                            if (ip != null) {
                                vm.search(
                                        context,
                                        "Перезапуск панели…",
                                        new PollCoroutine(ip, null, 0));
                            }
                        }

                    }
                }
                // Closes the menu for every action, including the cases where no request was
                // started.
                inputState.setValue(null);
                return c3.A_2.a;
            }
            default -> {
                // The wanted set is read when the handler runs, not when it is built, so it
                // reflects the latest selection.
                Set wanted = (Set) inputState.getValue();
                PanelViewModel vm = (PanelViewModel) source;
                Context context = (Context) this.flagState;
                p3.i_2.f(context, "context");
                app.api.ClientInfo client = (app.api.ClientInfo) this.contextOrCallback;
                // A null context or set throws here, before any command is sent.
                p3.i_2.f(wanted, "wanted");
                SyncClientMembership action =
                        new SyncClientMembership(
                                wanted,
                                client,
                                null);
                vm.sendCommand(context, action);
                L.c0_2 menuState = (L.c0_2) resultState;
                // The menu is cleared only after sendCommand returns. An exception from
                // sendCommand leaves the menu open.
                menuState.setValue(null);

            }
        }
        return c3.A_2.a;
    }
}
