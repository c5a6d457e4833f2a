package app.ui;

import android.content.Context;

import java.util.Set;

import app.api.PanelApi;

/**
 * One action class serves two forms, selected by kind. Field names follow the password form, so
 * for kind 1 they carry email, inbound ids, amount, count, comment and the visibility state.
 */
public final class SubmitAction2 implements o3.a_2 {

    // 0: password change, 1: client creation
    public final int kind;
    public final Object owner;
    public final L.c0_2 currentPassword;
    public final L.c0_2 newPassword;
    public final L.c0_2 confirmPassword;
    public final L.c0_2 errorState;
    public final L.c0_2 loadingState;
    public final Object context;
    public final Object resultState;

    public SubmitAction2(F3.c_2 scope, L.c0_2 currentPassword, L.c0_2 newPassword, L.c0_2 confirmPassword, L.c0_2 errorState, L.c0_2 loadingState, o3.a_2 action, o3.f resultHandler) {
        this.kind = 0;
        this.owner = scope;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.errorState = errorState;
        this.loadingState = loadingState;
        // For kind 0, resultState holds the action and context holds the result handler. The casts
        // in a() depend on this crossed assignment.
        this.resultState = action;
        this.context = resultHandler;
    }

    public SubmitAction2(PanelViewModel viewModel, Context context, L.c0_2 emailState, L.c0_2 inboundIdsState, L.c0_2 amountState, L.c0_2 countState, L.c0_2 commentState, L.c0_2 visibleState) {
        this.kind = 1;
        this.owner = viewModel;
        this.context = context;
        this.currentPassword = emailState;
        this.newPassword = inboundIdsState;
        this.confirmPassword = amountState;
        this.errorState = countState;
        this.loadingState = commentState;
        this.resultState = visibleState;
    }

    @Override
    public final Object a() {
        c3.A_2 unit = c3.A_2.a;
        Object resultObj = this.resultState;
        Object contextObj = this.context;
        Object ownerObj = this.owner;
        switch (this.kind) {
            case 0:
                x3.h_2 pattern = InputPatterns.pattern;
                String error;
                // Checks run in order and only the first failing one sets the message. An empty
                // current password is reported even if the new ones also differ, and a
                // five-character new password fails the length check.
                if (((String) this.currentPassword.getValue()).length() == 0) {
                    error = "Введите текущий пароль";
                } else if (((String) this.newPassword.getValue()).length() < 6) {
                    error = "Новый пароль слишком короткий (минимум 6 символов)";
                } else if (!p3.i_2.a((String) this.newPassword.getValue(), (String) this.confirmPassword.getValue())) {
                    error = "Новые пароли не совпадают";
                } else {
                    error = null;
                }
                this.errorState.setValue(error);
                // The value is read back from errorState rather than from error. Submission starts
                // only when it is null.
                if (this.errorState.getValue() == null) {
                    // Loading is set before the job is launched. MagnetSubmitJob gets loadingState
                    // and errorState as well.
                    this.loadingState.setValue(Boolean.TRUE);
                    MagnetSubmitJob magnetSubmitJob = new MagnetSubmitJob((o3.f) contextObj, (o3.a_2) resultObj, this.currentPassword, this.newPassword, this.loadingState, this.errorState, null);
                    F3.c_2 scope = (F3.c_2) ownerObj;
                    A3.A_2.q(scope, null, null, magnetSubmitJob, 3);
                }
                return unit;
            default:
                String email = x3.j_2.R((String) this.currentPassword.getValue()).toString();
                Set inboundIds = (Set) this.newPassword.getValue();
                // The comma is swapped for a dot first, so "2,5" and "2.5" give the same amount.
                // Amount and count are boxed and passed on without a null check here.
                Double amount = x3.p.l(x3.q_2.q((String) this.confirmPassword.getValue(), ',', '.'));
                Integer count = x3.q_2.u((String) this.errorState.getValue());
                String comment = x3.j_2.R((String) this.loadingState.getValue()).toString();
                PanelViewModel panelViewModel = (PanelViewModel) ownerObj;
                Context context = (Context) contextObj;
                p3.i_2.f(context, "context");
                p3.i_2.f(email, "email");
                p3.i_2.f(inboundIds, "inboundIds");
                p3.i_2.f(comment, "comment");
                PanelApi api = panelViewModel.service;
                // Without a service nothing is sent and busy stays unchanged, but the visible
                // state below is still set to false.
                if (api != null) {
                    panelViewModel.busy.setValue(Boolean.TRUE);
                    A3.A_2.q(androidx.lifecycle.M_2.i(panelViewModel), null, null, new CreateClientTask(api, email, amount, count, comment, inboundIds, panelViewModel, context, null), 3);
                }
                ((L.c0_2) resultObj).setValue(Boolean.FALSE);
                return unit;
        }
    }
}
