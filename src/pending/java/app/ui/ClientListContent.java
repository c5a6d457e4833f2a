package app.ui;

import java.util.List;

import app.api.ServiceType;

/**
 * Captures the arguments of one client-list call and passes them unchanged to Z3.d_2.q each time i
 * runs.
 */
public final class ClientListContent implements o3.e_2 {
    public final ServiceType $type;
    public final List $clients;
    public final String $pulseText;
    public final boolean $showStatus;
    public final boolean $showEmpty;
    public final o3.c_2 $retry;
    public final int $$changed;

    public ClientListContent(ServiceType type, List list, String str, boolean z, boolean z2, o3.c_2 retry, int i) {
        this.$type = type;
        this.$clients = list;
        this.$pulseText = str;
        this.$showStatus = z;
        this.$showEmpty = z2;
        this.$retry = retry;
        this.$$changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        L.p composer = (L.p) obj;
        ((Number) obj2).intValue();
        // The low bit of $$changed is always set before it is passed on. The second argument is
        // read but unused.
        Z3.d_2.q(this.$type, this.$clients, this.$pulseText, this.$showStatus, this.$showEmpty, this.$retry, composer, L.d_2.V(this.$$changed | 1));
        return c3.A_2.a;
    }
}
