/*
 * Draws one of two confirmation texts about an action on a PveGuest, as a two-argument callback
 * that takes a composer and a number of changed flags. Which constructor is used sets kind, and
 * kind fixes the branch: a short question, or a longer Russian notice that names the guest, its
 * vmid and the action. Both branches draw through JavaBridge.Text and return Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.compose.JavaBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.velvomex.homeservices.net.PveGuest;

public final class ConfirmActionLambda implements Function2 {
    public final int kind;
    public final String action;
    public final PveGuest guest;

    /**
     * The order of the arguments picks the text. Passing (action, guest) gives kind 0, so the
     * action "Stop" with a guest named "web" draws "Stop web?".
     */
    public ConfirmActionLambda(String action, PveGuest guest) {
        this.kind = 0;
        this.action = action;
        this.guest = guest;
    }

    /**
     * Passing the arguments in swapped order gives kind 1, which falls to the default branch of
     * invoke.
     */
    public ConfirmActionLambda(PveGuest guest, String action) {
        this.kind = 1;
        this.guest = guest;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object intKey) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composer;
                int $changed = ((Number) intKey).intValue();
                // Mask 3 keeps the two low bits. Drawing is skipped only for the value 2 when
                // composer.getSkipping() is also true.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                }
                else {
                    // The guest's name is read each time the text is drawn, not stored when the
                    // object is built.
                    String string = this.guest.name;
                    JavaBridge.Text(this.action + " " + string + '?', null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) composer;
                int $changed2 = ((Number) intKey).intValue();
                if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                }
                else {
                    String text = "Машина " + this.guest.name + " (ID " + this.guest.vmid + ", " + this.action + "). Действие будет отправлено в Proxmox немедленно.";
                    JavaBridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
