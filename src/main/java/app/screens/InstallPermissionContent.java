/*
 * Composable body that shows the shared settings screen for the account, with the logout callback
 * and an update-check action. That action is InstallPermissionActions index 0 on the install view
 * model. Only the composer argument is read.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import app.common.CommonComposables;
import app.model.UserAccount;
import app.ui.InstallPermissionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class InstallPermissionContent implements Function4 {

    public final UserAccount access;
    public final Function0 onLogout;
    public final InstallPermissionViewModel state;

    public InstallPermissionContent(UserAccount access, Function0 onLogout, InstallPermissionViewModel state) {
        this.access = access;
        this.onLogout = onLogout;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        Composer k1 = (Composer) obj2;
        k1.startReplaceGroup(307536810);
        InstallPermissionViewModel state = this.state;
        boolean changed = k1.changedInstance(state);
        Object obj5 = k1.rememberedValue();
        Object obj6;
        // The remembered action is reused unless the view model instance changed or nothing was
        // stored yet, so recompositions hand the same callback object to showSettings.
        if (!changed && obj5 != Composer.Companion.getEmpty()) {
            obj6 = obj5;
        } else {
            obj6 = new InstallPermissionActions(state, 0);
            k1.updateRememberedValue(obj6);
        }

        Function0 onCheck = (Function0) obj6;
        k1.endReplaceGroup();
        CommonComposables.showSettings(access, onLogout, onCheck, k1, 0);
        return Unit.INSTANCE;
    }
}
