package app.ui;

import app.guests.PveGuestViews;

import ru.velvomex.homeservices.net.PveGuest;

/**
 * Composable content for a PVE guest entry.
 */
public final class PveGuestContent implements o3.e_2 {
    /**
     * Kind 0 renders a one-line title; any other kind renders the guest card. entry.e must be a
     * PveGuest in both kinds, and entry.d a String in the card kind.
     */
    public final int kind;
    public final c3.j_2 entry;

    public PveGuestContent(c3.j_2 entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                L.p composer = (L.p) p1;
                int changed = ((Number) p2).intValue();

                if ((changed & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    PveGuest guest = (PveGuest) this.entry.e;
                    // For example, name "web" with vmid 101 is shown as "web (101)".
                    G.Q1_2.b(guest.name + " (" + guest.vmid + ")", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return c3.A_2.a;
            }
            default -> {
                L.p composer = (L.p) p1;
                int changed = ((Number) p2).intValue();

                if ((changed & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    c3.j_2 entry = this.entry;
                    String label = (String) entry.d;
                    PveGuest node = (PveGuest) entry.e;

                    composer.R(-1023715551);
                    Object handler = composer.H();
                    // The handler is checked only against the empty sentinel, with no inputs
                    // compared. It is therefore created once and kept across recompositions.
                    if (handler == L.l_2.a) {
                        handler = new A3.r_2(16);
                        composer.b0(handler);
                    }
                    o3.c_2 onSelect = (o3.c_2) handler;
                    composer.q(false);
                    PveGuestViews
                            .GuestCard(
                                    label,
                                    node,
                                    false,
                                    onSelect,
                                    composer,
                                    3456
                            );
                }
                return c3.A_2.a;
            }
        }
    }
}
