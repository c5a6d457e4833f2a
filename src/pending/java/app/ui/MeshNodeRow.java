package app.ui;

import java.util.List;

import ru.velvomex.homeservices.net.NetMeshNode;

public final class MeshNodeRow extends p3.j_2 implements o3.g_2 {
    public final List $nodes;
    public final boolean $selectable;
    public final o3.c_2 $onSelect;

    public MeshNodeRow(List list, boolean z, o3.c_2 onSelect) {
        // Arity 4 matches the four arguments g receives.
        super(4);
        this.$nodes = list;
        this.$selectable = z;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        s.c_2 itemScope = (s.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        L.p composer = (L.p) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int dirty;
        if ((intValue2 & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // Skipping needs the masked bits to equal 146 with bit 0 clear, for example 2 | 16 | 128 =
        // 146.
        if ((((intValue2 & 0x30) == 0 ? dirty | (composer.e(intValue) ? 32 : 16) : dirty) & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            // The index must lie within $nodes, or get throws IndexOutOfBoundsException.
            NetMeshNode netMeshNode = (NetMeshNode) this.$nodes.get(intValue);
            composer.R(1395887816);
            composer.R(-93516666);
            o3.a_2 onClick;
            // When not selectable, the row gets a null click action.
            if (this.$selectable) {
                composer.R(-93515537);
                o3.c_2 onSelect = this.$onSelect;
                boolean g = composer.g(onSelect) | composer.g(netMeshNode);
                Object cached = composer.H();
                // The click action is rebuilt when either check returns true or nothing is stored
                // yet.
                if (g || cached == L.l_2.a) {
                    cached = new Y3.k_2(onSelect, 3, netMeshNode);
                    composer.b0(cached);
                }
                onClick = (o3.a_2) cached;
                composer.q(false);
            } else {
                onClick = null;
            }
            composer.q(false);
            Z3.l_2.h(netMeshNode, onClick, composer, 0);
            composer.q(false);
        }
        return c3.A_2.a;
    }
}
