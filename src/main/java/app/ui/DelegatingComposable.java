/*
 * Restarts one of eight composables with up to three captured arguments: invoke receives a
 * Composer and an int, switches on kind, casts first, second and third to the types the chosen
 * target takes, and calls it with the stored changedFlags with the low bit set. Kinds 0 to 6 go to
 * passwordField, homeTile, ClientMenu, GuestRow, DeleteUserDialog, NewPasswordDialog and
 * UserRightsDialog, and any other kind opens ClientPanel. Three constructors fill the same fields:
 * two of them fix kind and the argument types, and the general one leaves the caller to pair kind
 * with matching objects.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.api.ClientInfo;
import app.common.CommonComposables;
import app.devices.DeviceComposables;
import app.guests.GuestViews;
import app.model.UserAccount;
import app.screens.FeatureScreens;
import app.screens.MediaScreens;
import app.torrents.HomeComposables;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ru.velvomex.homeservices.net.NetClient;
import ru.velvomex.homeservices.net.PveGuest;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * In this general constructor the flags come before kind. third must match the function type
     * its branch casts to: Function0, Function3 or Function2.
     */
    public DelegatingComposable(Object first, Object second, Function third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor fixes kind 0. third holds the callback, and first and second hold the
     * Strings that passwordField receives.
     */
    public DelegatingComposable(String first, Function1 third, String second, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor fixes kind 3. Its branch passes second, first and third to GuestRow in that
     * order, so the ProxmoxViewModel goes into second even though it is the first parameter.
     */
    public DelegatingComposable(ProxmoxViewModel second, String first, PveGuest third, int changedFlags) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A kind outside 0 to 6 does not fail here: it falls to the default branch, whose casts
        // throw ClassCastException if the fields hold other types.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit is set before updateChangedFlags so that the restarted target does
                // not skip its body, because the skip test requires that bit to be clear.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // first goes before the callback and second after it, the same order as the
                // parameters of the kind 0 constructor.
                AuthScreens.passwordField((String) first, (Function1) third, (String) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomeComposables.homeTile((HomeTile) first, (TileState) second, (Function0) third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Here second is a Function0 and third a Function3, while kind 1 keeps its
                // Function0 in third.
                MediaScreens.ClientMenu((NetClient) first, (Function0) second, (Function3) third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                GuestViews.GuestRow((ProxmoxViewModel) second, (String) first, (PveGuest) third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // second and third both hold Function0 callbacks and are passed to
                // DeleteUserDialog in that order.
                Function0 onAction = (Function0) second;
                Function0 onGuest = (Function0) third;
                CommonComposables.DeleteUserDialog((UserAccount) first, onAction, onGuest, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kinds 5 and 6 share the layout of a UserAccount in first and a Function0 in
                // second, but third must be a Function2 for kind 5 and a Function3 for kind 6.
                DeviceComposables.NewPasswordDialog((UserAccount) first, (Function0) second, (Function2) third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DeviceComposables.UserRightsDialog((UserAccount) first, (Function0) second, (Function3) third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This local changedFlags shadows the field, so this.changedFlags is needed to
                // read the stored value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FeatureScreens.ClientPanel((PanelViewModel) first, (ClientInfo) second, (Function0) third, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
