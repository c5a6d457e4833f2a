/*
 * Restarts one of six composables with the value it captured: Compose calls invoke with a Composer
 * and an int, and kind picks the target, with entry cast to the type that target takes. Kinds 0 to
 * 4 go to MediaFileRow, ScreenBlock, UpdateDialogs, UsersSection and ServerStatusCard, and any
 * other kind goes to XuiNodeCard. The int argument is read but not used; the changedFlags saved at
 * construction are passed on instead, with the low bit set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.XuiNode;
import app.api.XuiServerStatus;
import app.devices.DeviceComposables;
import app.util.ByteFormatter;
import app.model.UserAccount;
import app.screens.FeatureScreens;
import app.torrents.HomeComposables;
import ru.velvomex.homeservices.net.MediaFileEntry;

public final class ComposableActionLambda implements Function2 {
    public final int kind;
    public final Object entry;
    public final int changedFlags;

    /**
     * The parameters come in a different order from the fields: flags first, then kind, then
     * entry. entry must have the type that the chosen kind casts to, or invoke throws
     * ClassCastException.
     */
    public ComposableActionLambda(int changedFlags, int kind, Object entry) {
        this.kind = kind;
        this.entry = entry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing in 1 sets the low bit before updateChangedFlags adjusts the flags, so the
                // restarted composable runs its body instead of skipping it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ByteFormatter.MediaFileRow((MediaFileEntry) entry, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FeatureScreens.ScreenBlock((Function2) entry, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomeComposables.UpdateDialogs((InstallPermissionViewModel) entry, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DeviceComposables.UsersSection((UserAccount) entry, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FeatureScreens.ServerStatusCard((XuiServerStatus) entry, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 4, negatives included, ends here, so entry must then be an
            // XuiNode.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FeatureScreens.XuiNodeCard((XuiNode) entry, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
