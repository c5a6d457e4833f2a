package app.ui;

import app.api.XuiNode;

public final class ServiceSection implements o3.e_2 {
    public final int kind;
    public final ClientsViewModel $this_ServiceSection;
    public final XuiNode $service;
    public final int $$changed;

    /**
     * The argument order is (model, node, changed, kind), not the field order.
     */
    public ServiceSection(ClientsViewModel clientsviewmodel, XuiNode xuinode, int i, int i1) {
        this.kind = i1;
        this.$this_ServiceSection = clientsviewmodel;
        this.$service = xuinode;
        this.$$changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i;
        L.p composer = (L.p) obj;
        // Both kinds compute the same value and make the same call.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                i = L.d_2.V(this.$$changed | 1);
                break;
            default:
                ((Number) obj2).intValue();
                i = L.d_2.V(this.$$changed | 1);
                break;
        }
        Z3.d_2.o(this.$this_ServiceSection, this.$service, composer, i);
        return c3.A_2.a;
    }
}
