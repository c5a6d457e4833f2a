/*
 * Renders a (String, PveGuest) pair either as a one-line title or as a GuestCard, chosen by kind.
 * It is invoked as a Compose Function2 with a Composer and a changed-flags int. Both branches skip
 * their body when the low two flag bits equal 2 and the composer allows skipping.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.JavaBridge;
import app.guests.GuestViews;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.velvomex.homeservices.net.PveGuest;

/**
 * Composable content for a PVE guest entry.
 */
public final class PveGuestContent implements Function2 {
    /**
     * Kind 0 renders a one-line title; any other kind renders the guest card. entry.getSecond() must be a
     * PveGuest in both kinds, and entry.getFirst() a String in the card kind.
     */
    public final int kind;
    public final Pair entry;

    public PveGuestContent(Pair entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PveGuest guest = (PveGuest) this.entry.getSecond();
                    // The title is the name, a space, and the vmid in parentheses: a name of "web"
                    // with vmid 101 gives "web (101)".
                    JavaBridge.Text(guest.name + " (" + guest.vmid + ")", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Pair entry = this.entry;
                    String label = (String) entry.getFirst();
                    PveGuest node = (PveGuest) entry.getSecond();

                    // A fixed group key keeps the remembered handler in a stable slot across
                    // recompositions.
                    composer.startReplaceGroup(-1023715551);
                    Object handler = composer.rememberedValue();
                    // The select handler is created only when the slot is empty and has no change
                    // key, so one ItemKeyLambda instance serves this position for as long as it
                    // stays in composition.
                    if (handler == Composer.Companion.getEmpty()) {
                        handler = new ItemKeyLambda(16);
                        composer.updateRememberedValue(handler);
                    }
                    Function1 onSelect = (Function1) handler;
                    composer.endReplaceGroup();
                    GuestViews
                            .GuestCard(
                                    label,
                                    node,
                                    false,
                                    onSelect,
                                    composer,
                                    3456
                            );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
