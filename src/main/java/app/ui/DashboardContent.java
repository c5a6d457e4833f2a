/*
 * Packs seven different card or row calls into one two-argument Compose callback, and kind picks
 * which one runs when invoke is called. Each branch casts first and the untyped second and third
 * fields to the types its target call expects. It then sets bit 0 of the stored change flags,
 * passes them through updateChangedFlags and forwards everything with the composer. The
 * constructor decides which slot each argument lands in, so a kind works only with a constructor
 * whose slot layout its branch reads. The fourth constructor fixes kind 4.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.api.XuiNode;
import app.guests.GuestViews;
import app.screens.MediaScreens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.velvomex.homeservices.net.NetClient;
import ru.velvomex.homeservices.net.NetMeshNode;
import ru.velvomex.homeservices.net.NetState;
import ru.velvomex.homeservices.net.PveGuest;
import ru.velvomex.homeservices.net.QbTorrent;

/**
 * Which field holds what depends on the constructor. The first stores the action in second and
 * other in third; the second stores other in second and the callback in third. Each kind casts these
 * fields, so a kind built with a mismatched constructor throws ClassCastException when invoke runs.
 */
public final class DashboardContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 each have a case, and every other value falls through
     * to the page header.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final boolean flag;
    public final Object second;
    /**
     * Change flags captured when the callback was built; invoke always reuses them instead of the
     * int it receives.
     */
    public final int $$changed;

    public DashboardContent(Object first, Object other, boolean flag, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = other;
        this.flag = flag;
        this.second = action;
        this.$$changed = changed;
    }

    public DashboardContent(Object first, Object other, boolean flag, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = other;
        this.flag = flag;
        this.third = callback;
        this.$$changed = changed;
    }

    /**
     * Stores both content functions in their own slots, so second and third keep argument order.
     * Kind 0, which casts both to Function0, also fits this layout.
     */
    public DashboardContent(Object first, boolean flag, Function secondContent, Function thirdContent, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = secondContent;
        this.third = thirdContent;
        this.$$changed = changed;
    }

    /**
     * Kind 4 reads the callback from third and the action from second, the same layout the first
     * constructor builds.
     */
    public DashboardContent(QbTorrent torrent, boolean flag, Function1 callback, Function0 action, int changed) {
        this.kind = 4;
        this.first = torrent;
        this.flag = flag;
        this.third = callback;
        this.second = action;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The ignored int argument is still unboxed as a Number in every branch, so a non-number
        // there throws ClassCastException.
        Object obj4 = this.first;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // Kind 0 reads third as an action too, so it must come from the first
                    // constructor with obj2 a Function0.
                    ServiceWidgets.actionRow((String) obj4, this.flag, (Function0) this.second, (Function0) this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // Kind 1 needs a NetMeshNode in third and an action in second, so it must come
                    // from the first constructor.
                    MediaScreens.ClientCard((NetClient) obj4, (NetMeshNode) this.third, this.flag, (Function0) this.second, composer2, changed2);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer3 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // Kind 2 reads both second and third as callbacks, which means the second
                    // constructor with obj2 a Function1.
                    MediaScreens.showNetState((NetState) obj4, this.flag, (Function1) this.second, (Function1) this.third, composer3, changed3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer4 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // Kinds 3 and 5 read a data object from second and a callback from third,
                    // matching the second constructor.
                    GuestViews.GuestCard((String) obj4, (PveGuest) this.second, this.flag, (Function1) this.third, composer4, changed4);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer5 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    app.util.ByteFormatter.torrentCard((QbTorrent) obj4, this.flag, (Function1) this.third, (Function0) this.second, composer5, changed5);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer6 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    app.screens.FeatureScreens.PanelControls((PanelViewModel) obj4, (XuiNode) this.second, this.flag, (Function1) this.third, composer6, changed6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer7 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // The default branch casts third to String, so it needs the first constructor
                    // with other a String, and first must be a String too.
                    app.screens.FeatureScreens.PageHeader((String) obj4, (String) this.third, this.flag, (Function0) this.second, composer7, changed7);
                    return Unit.INSTANCE;
                }
        }
    }
}
