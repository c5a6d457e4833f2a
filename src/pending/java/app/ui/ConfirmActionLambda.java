package app.ui;

import ru.velvomex.homeservices.net.PveGuest;

/**
 * Draws one of two confirmation texts for an action on a PveGuest. Which one is chosen depends
 * only on the constructor used.
 */
public final class ConfirmActionLambda implements o3.e_2 {
    public final int kind;
    public final String action;
    public final PveGuest guest;

    /**
     * The (action, guest) order gives kind 0, the short question, e.g. "Stop web?" for action
     * "Stop" and name "web".
     */
    public ConfirmActionLambda(String action, PveGuest guest) {
        this.kind = 0;
        this.action = action;
        this.guest = guest;
    }

    /**
     * The (guest, action) order gives kind 1, the detail line with the name, vmid and action.
     */
    public ConfirmActionLambda(PveGuest guest, String action) {
        this.kind = 1;
        this.guest = guest;
        this.action = action;
    }

    @Override
    public final Object i(Object composer, Object intKey) {
        switch (this.kind) {
            case 0: {
                L.p $composer = (L.p) composer;
                int $changed = ((Number) intKey).intValue();
                // Mask 3 keeps the two low bits. Drawing is skipped only for the value 2 when
                // composer.y() is also true.
                if (($changed & 3) == 2 && $composer.y()) {
                    $composer.M();
                }
                else {
                    // A null name is concatenated as the text "null".
                    String string = this.guest.name;
                    G.Q1_2.b(this.action + " " + string + '?', null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return c3.A_2.a;
            }
            default: {
                L.p $composer2 = (L.p) composer;
                int $changed2 = ((Number) intKey).intValue();
                if (($changed2 & 3) == 2 && $composer2.y()) {
                    $composer2.M();
                }
                else {
                    String text = "Машина " + this.guest.name + " (ID " + this.guest.vmid + ", " + this.action + "). Действие будет отправлено в Proxmox немедленно.";
                    G.Q1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                }
                return c3.A_2.a;
            }
        }
    }
}
