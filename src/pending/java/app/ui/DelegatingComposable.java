package app.ui;

import app.api.ClientInfo;
import app.devices.Icons;
import app.media.DesktopComposables;
import app.model.DeviceItem;
import app.proxmox.GuestCards;
import app.screens.FeatureScreens;
import app.screens.MediaScreens;
import app.torrents.TorrentListComposables;
import ru.velvomex.homeservices.net.NetClient;
import ru.velvomex.homeservices.net.PveGuest;

/**
 * The three arguments are untyped, and kind decides what each is cast to. A mismatch fails only
 * when the call is made, with ClassCastException.
 */
public final class DelegatingComposable implements o3.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * In this general constructor the flags come before kind. third must match the function type
     * its branch casts to: o3.a_2, o3.f or o3.e_2.
     */
    public DelegatingComposable(Object obj, Object obj2, c3.e_2 composableFunction, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = composableFunction;
        this.changedFlags = i;
    }

    /**
     * This constructor fixes kind 0. third holds the callback, and first and second hold the
     * Strings that showPasswordField receives.
     */
    public DelegatingComposable(String first, o3.c_2 third, String second, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor fixes kind 3. second holds the view model and first the String, matching
     * the order in which GuestRow receives them.
     */
    public DelegatingComposable(ProxmoxViewModel second, String first, PveGuest third, int changedFlags) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                L.p composer = (L.p) obj;
                ((Number) obj2).intValue();
                // Every branch sets the lowest bit of the stored flags before forwarding and
                // ignores the unboxed int argument.
                int updateChangedFlags = L.d_2.V(changedFlags | 1);
                AuthScreensKt.showPasswordField((String) first, (o3.c_2) third, (String) second, composer, updateChangedFlags);
                return c3.A_2.a;
            }
            case 1: {
                L.p composer = (L.p) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = L.d_2.V(changedFlags | 1);
                TorrentListComposables.HomeTileCard((HomeTile) first, (TileState) second, (o3.a_2) third, composer, updateChangedFlags);
                return c3.A_2.a;
            }
            case 2: {
                L.p composer = (L.p) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = L.d_2.V(changedFlags | 1);
                MediaScreens.ClientMenu((NetClient) first, (o3.a_2) second, (o3.f) third, composer, updateChangedFlags);
                return c3.A_2.a;
            }
            case 3: {
                L.p composer = (L.p) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = L.d_2.V(changedFlags | 1);
                GuestCards.GuestRow((ProxmoxViewModel) second, (String) first, (PveGuest) third, composer, updateChangedFlags);
                return c3.A_2.a;
            }
            case 4: {
                L.p composer = (L.p) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = L.d_2.V(changedFlags | 1);
                o3.a_2 onAction = (o3.a_2) second;
                o3.a_2 onGuest = (o3.a_2) third;
                DesktopComposables.DesktopDevice((DeviceItem) first, onAction, onGuest, composer, updateChangedFlags);
                return c3.A_2.a;
            }
            case 5: {
                L.p composer = (L.p) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = L.d_2.V(changedFlags | 1);
                Icons.DeviceSummary((DeviceItem) first, (o3.a_2) second, (o3.e_2) third, composer, updateChangedFlags);
                return c3.A_2.a;
            }
            case 6: {
                L.p composer = (L.p) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = L.d_2.V(changedFlags | 1);
                Icons.DeviceMenu((DeviceItem) first, (o3.a_2) second, (o3.f) third, composer, updateChangedFlags);
                return c3.A_2.a;
            }
            // Any kind not listed above, including 7 and negative values, ends up in ClientPanel.
            default: {
                L.p composer = (L.p) obj;
                ((Number) obj2).intValue();
                int changedFlags = L.d_2.V(this.changedFlags | 1);
                FeatureScreens.ClientPanel((PanelViewModel) first, (ClientInfo) second, (o3.a_2) third, composer, changedFlags);
                return c3.A_2.a;
            }
        }
    }
}
