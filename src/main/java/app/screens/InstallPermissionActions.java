/*
 * Runs one of several zero-argument actions against the shared install view model in state, picked
 * by index when invoke is called. The actions are: launch an update check; clear the pending
 * update, the permission-needed flag, the error or the up-to-date flag; start installing the
 * pending update; read install progress as a fraction; or open the platform settings that let this
 * package install other apps. Each instance is bound to one view model and one index, so the
 * screen builds one object per callback, and every callback edits the same observable fields.
 * Every branch returns Unit except index 7, which returns a Float.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.api.UpdateInfo;
import app.ui.InstallPermissionViewModel;
import app.ui.UpdateCheckJob;
import app.ui.UpdateInstaller;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Zero-argument actions on the install view model, chosen by index. Indexes 6, 9, 10 and any value
 * above 10 behave like 1, 2, 3 and 4.
 */
public final class InstallPermissionActions implements Function0 {

    public final int index;
    public final InstallPermissionViewModel state;

    public InstallPermissionActions(InstallPermissionViewModel state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                InstallPermissionViewModel viewModel = this.state;
                // Launches an UpdateCheckJob in the view model's coroutine scope with the default
                // context and start mode, so invoke returns before the check finishes.
                UpdateCheckJob job = new UpdateCheckJob(viewModel, true, null);
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
            case 1:
                this.state.pendingUpdate.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.state.permissionNeeded.setValue(false);
                return Unit.INSTANCE;
            case 3:
                this.state.error.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.upToDate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5: {
                InstallPermissionViewModel viewModel = this.state;
                // Does nothing when no update is pending. pendingUpdate is cleared first, so a
                // second call before the installer ends finds null and starts no second install.
                // Progress is reset to 0 before the coroutine begins.
                UpdateInfo update = (UpdateInfo) viewModel.pendingUpdate.getValue();
                if (update != null) {
                    viewModel.pendingUpdate.setValue(null);
                    viewModel.setInstalling(true);
                    viewModel.progress.setValue(0);
                    UpdateInstaller installer = new UpdateInstaller(viewModel, update, null);
                    BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, installer);
                }

                return Unit.INSTANCE;
            }
            case 6:
                this.state.pendingUpdate.setValue(null);
                return Unit.INSTANCE;
            case 7: {
                Object progress = this.state.progress.getValue();
                // Converts the stored whole-number progress to a fraction, e.g. 50 becomes 0.5F.
                // Dividing by 100.0F avoids integer division, which would turn 50 into 0.
                return ((Number) progress).intValue() / 100.0F;
            }
            case 8: {
                InstallPermissionViewModel viewModel = this.state;
                viewModel.permissionNeeded.setValue(false);
                Context context = viewModel.context;
                // The new-task flag is required by the platform when an activity is started from
                // a context that is not an activity.
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse(new StringBuilder("package:").append(context.getPackageName()).toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If starting the unknown-sources settings screen throws, the app details screen
                // for the same package URI is tried instead. An exception from that second start
                // is not caught and reaches the caller.
                try {
                    context.startActivity(intent);
                } catch (Exception exception) {
                    Intent fallback = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(new StringBuilder("package:").append(context.getPackageName()).toString()));
                    intent = fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                return Unit.INSTANCE;
            }
            case 9:
                this.state.permissionNeeded.setValue(false);
                return Unit.INSTANCE;
            case 10:
                this.state.error.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.upToDate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
