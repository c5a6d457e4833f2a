/*
 * Runs the submit step of either the password change form or the client creation form, as a
 * no-argument callback. The password path validates three fields and writes the first error into
 * errorState; only when there is none does it set loading and launch PasswordSubmitJob in the
 * given scope. The client path parses the form values, launches CreateClientTask in the view
 * model's scope and then hides the dialog. The constructor used fixes kind, and kind decides how
 * each Object field is cast.
 */
package app.ui;

import android.content.Context;

import java.util.Set;

import app.api.PanelApi;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One action class serves two forms, selected by kind. Field names follow the password form, so
 * for kind 1 they carry email, inbound ids, amount, count, comment and the visibility state.
 */
public final class DialogConfirmAction implements Function0 {

    // 0: password change, 1: client creation
    public final int kind;
    /**
     * A CoroutineScope for kind 0 and a PanelViewModel for kind 1.
     */
    public final Object owner;
    public final MutableState currentPassword;
    public final MutableState newPassword;
    public final MutableState confirmPassword;
    public final MutableState errorState;
    public final MutableState loadingState;
    /**
     * The changePassword Function3 for kind 0 and an Android Context for kind 1.
     */
    public final Object context;
    /**
     * The onDone Function0 for kind 0 and the dialog visibility state for kind 1.
     */
    public final Object resultState;

    public DialogConfirmAction(CoroutineScope scope, MutableState currentPassword, MutableState newPassword, MutableState confirmPassword, MutableState errorState, MutableState loadingState, Function0 onDone, Function3 changePassword) {
        this.kind = 0;
        this.owner = scope;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.errorState = errorState;
        this.loadingState = loadingState;
        // For kind 0, resultState holds onDone and context holds changePassword. The casts
        // in invoke() depend on this crossed assignment.
        this.resultState = onDone;
        this.context = changePassword;
    }

    public DialogConfirmAction(PanelViewModel viewModel, Context context, MutableState emailState, MutableState inboundIdsState, MutableState amountState, MutableState countState, MutableState commentState, MutableState visibleState) {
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
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object resultObj = this.resultState;
        Object contextObj = this.context;
        Object ownerObj = this.owner;
        switch (this.kind) {
            case 0:
                Regex pattern = InputPatterns.pattern;
                String error;
                // Checks run in order and only the first failing one sets the message. An empty
                // current password is reported even if the new ones also differ, and a
                // five-character new password fails the length check.
                if (((String) this.currentPassword.getValue()).length() == 0) {
                    error = "Введите текущий пароль";
                } else if (((String) this.newPassword.getValue()).length() < 6) {
                    error = "Новый пароль слишком короткий (минимум 6 символов)";
                } else if (!Intrinsics.areEqual(this.newPassword.getValue(), this.confirmPassword.getValue())) {
                    // Reached when the two new values differ under exact string comparison.
                    // Nothing is trimmed first, so a trailing space makes them unequal.
                    error = "Новые пароли не совпадают";
                } else {
                    error = null;
                }
                this.errorState.setValue(error);
                // The value is read back from errorState rather than from error. Submission starts
                // only when it is null.
                if (this.errorState.getValue() == null) {
                    // Loading is set before the job is launched. PasswordSubmitJob gets loadingState
                    // and errorState as well.
                    this.loadingState.setValue(Boolean.TRUE);
                    PasswordSubmitJob submitJob = new PasswordSubmitJob((Function3) contextObj, (Function0) resultObj, this.currentPassword, this.newPassword, this.loadingState, this.errorState, null);
                    CoroutineScope scope = (CoroutineScope) ownerObj;
                    // The job uses the default context and start, so it runs in the scope's own
                    // context and this method returns without waiting for it.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, submitJob);
                }
                return unit;
            default:
                // Surrounding whitespace is trimmed from email and comment only, never from amount
                // or count.
                String email = StringsKt.trim((String) this.currentPassword.getValue()).toString();
                Set inboundIds = (Set) this.newPassword.getValue();
                // The comma is swapped for a dot first, so "2,5" and "2.5" give the same amount.
                // Amount and count are boxed and passed on without a null check here.
                Double amount = StringsKt.toDoubleOrNull(StringsKt.replace((String) this.confirmPassword.getValue(), ',', '.', false));
                // A blank or non-numeric count gives null; both "" and "3a" become null.
                Integer count = StringsKt.toIntOrNull((String) this.errorState.getValue());
                String comment = StringsKt.trim((String) this.loadingState.getValue()).toString();
                PanelViewModel panelViewModel = (PanelViewModel) ownerObj;
                Context context = (Context) contextObj;
                // Each of these checks throws if its value is null.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(inboundIds, "inboundIds");
                Intrinsics.checkNotNullParameter(comment, "comment");
                PanelApi api = panelViewModel.service;
                // Without a service nothing is sent and busy stays unchanged, but the visible
                // state below is still set to false.
                if (api != null) {
                    // busy is raised here before the task starts, and nothing in this method
                    // lowers it.
                    panelViewModel.busy.setValue(Boolean.TRUE);
                    // The task is launched without waiting, so the visibility state is set to
                    // false before the request finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(panelViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateClientTask(api, email, amount, count, comment, inboundIds, panelViewModel, context, null));
                }
                ((MutableState) resultObj).setValue(Boolean.FALSE);
                return unit;
        }
    }
}
