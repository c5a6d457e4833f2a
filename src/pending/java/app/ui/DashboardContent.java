package app.ui;

import app.api.XuiNode;
import ru.velvomex.homeservices.net.NetClient;
import ru.velvomex.homeservices.net.NetMeshNode;
import ru.velvomex.homeservices.net.NetState;
import ru.velvomex.homeservices.net.PveGuest;
import ru.velvomex.homeservices.net.QbTorrent;

/**
 * Which field holds what depends on the constructor. The first stores the action in second and
 * obj2 in third; the second stores obj2 in second and the callback in third. Each kind casts these
 * fields, so a kind built with a mismatched constructor throws ClassCastException when i runs.
 */
public final class DashboardContent implements o3.e_2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final boolean flag;
    public final Object second;
    public final int $$changed;

    public DashboardContent(Object obj, Object obj2, boolean z, o3.a_2 action, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.flag = z;
        this.second = action;
        this.$$changed = i;
    }

    public DashboardContent(Object obj, Object obj2, boolean z, o3.c_2 callback, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = callback;
        this.$$changed = i;
    }

    public DashboardContent(Object obj, boolean z, c3.e_2 content, c3.e_2 content2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.flag = z;
        this.second = content;
        this.third = content2;
        this.$$changed = i;
    }

    /**
     * This is the only constructor that fixes kind itself, always to 4.
     */
    public DashboardContent(QbTorrent torrent, boolean z, o3.c_2 callback, o3.a_2 action, int i) {
        this.kind = 4;
        this.first = torrent;
        this.flag = z;
        this.third = callback;
        this.second = action;
        this.$$changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Object obj4 = this.first;
        switch (this.kind) {
            case 0:
                {
                    L.p composer = (L.p) obj;
                    ((Number) obj2).intValue();
                    int changed = L.d_2.V(this.$$changed | 1);
                    // Kind 0 reads third as an action too, so it must come from the first
                    // constructor with obj2 an o3.a_2.
                    ServiceWidgets.actionRow((String) obj4, this.flag, (o3.a_2) this.second, (o3.a_2) this.third, composer, changed);
                    return c3.A_2.a;
                }
            case 1:
                {
                    L.p composer2 = (L.p) obj;
                    ((Number) obj2).intValue();
                    int changed2 = L.d_2.V(this.$$changed | 1);
                    // Here third must be a NetMeshNode and second an action, as the first
                    // constructor stores them.
                    Z3.l_2.a((NetClient) obj4, (NetMeshNode) this.third, this.flag, (o3.a_2) this.second, composer2, changed2);
                    return c3.A_2.a;
                }
            case 2:
                {
                    L.p composer3 = (L.p) obj;
                    ((Number) obj2).intValue();
                    int changed3 = L.d_2.V(this.$$changed | 1);
                    // Kind 2 reads both second and third as callbacks, which means the second
                    // constructor with obj2 an o3.c_2.
                    Z3.l_2.i((NetState) obj4, this.flag, (o3.c_2) this.second, (o3.c_2) this.third, composer3, changed3);
                    return c3.A_2.a;
                }
            case 3:
                {
                    L.p composer4 = (L.p) obj;
                    ((Number) obj2).intValue();
                    int changed4 = L.d_2.V(this.$$changed | 1);
                    a.a_2.F((String) obj4, (PveGuest) this.second, this.flag, (o3.c_2) this.third, composer4, changed4);
                    return c3.A_2.a;
                }
            case 4:
                {
                    L.p composer5 = (L.p) obj;
                    ((Number) obj2).intValue();
                    int changed5 = L.d_2.V(this.$$changed | 1);
                    d3.B_2.i((QbTorrent) obj4, this.flag, (o3.c_2) this.third, (o3.a_2) this.second, composer5, changed5);
                    return c3.A_2.a;
                }
            case 5:
                {
                    L.p composer6 = (L.p) obj;
                    ((Number) obj2).intValue();
                    int changed6 = L.d_2.V(this.$$changed | 1);
                    Z3.d_2.n((ClientsViewModel) obj4, (XuiNode) this.second, this.flag, (o3.c_2) this.third, composer6, changed6);
                    return c3.A_2.a;
                }
            default:
                {
                    L.p composer7 = (L.p) obj;
                    ((Number) obj2).intValue();
                    int changed7 = L.d_2.V(this.$$changed | 1);
                    // The default kind reads third as a String, so it comes from the first
                    // constructor.
                    Z3.d_2.r((String) obj4, (String) this.third, this.flag, (o3.a_2) this.second, composer7, changed7);
                    return c3.A_2.a;
                }
        }
    }
}
