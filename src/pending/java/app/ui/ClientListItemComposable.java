package app.ui;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.clients.ClientClick;
import app.screens.MediaScreens;
import ru.velvomex.homeservices.net.NetClient;
import ru.velvomex.homeservices.net.NetMeshNode;

/**
 * Item content for a list of clients. The index argument selects the client from clients, and its
 * via value selects the peer node.
 */
public final class ClientListItemComposable extends p3.j_2 implements o3.g_2 {

    public ClientListItemComposable(List list, boolean z, o3.c_2 singleHandler, Map map) {
        super(4);
        this.clients = list;
        this.showDetails = z;
        this.onClick = singleHandler;
        this.nodesByName = map;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        s.c_2 itemScope = (s.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        L.p composer = (L.p) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // If the caller left mask 6 unset, it is filled with 4 or 2 from composer.g(itemScope).
        // Mask 48 is filled the same way with 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.g(itemScope) ? 4 : 2);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.e(intValue) ? 32 : 16;
        }
        // Mask 147 is 128+16+2+1, and 146 means 2, 16 and 128 set with bit 1 clear. Only in that
        // case, and only if composer.y() holds, is the body skipped.
        if ((i & 147) == 146 && composer.y()) {
            composer.M();
        } else {
            NetClient client = (NetClient) clients.get(intValue);
            composer.R(1399036362);
            String str = client.via;
            NetMeshNode peer = null;
            // via is lowercased with Locale.ROOT so the lookup does not depend on the device
            // locale, which means nodesByName needs lowercase keys to match. A null via leaves
            // peer null.
            if (str != null) {
                str = str.toLowerCase(Locale.ROOT);
                p3.i_2.e(str, "toLowerCase(...)");
                peer = (NetMeshNode) nodesByName.get(str);
            }
            composer.R(-93412213);
            boolean changed = composer.g(onClick) | composer.g(client);
            Object value = composer.H();
            // The click handler is rebuilt only when onClick or client changed, or when nothing is
            // stored yet. Otherwise the stored one is reused.
            if (changed || value == L.l_2.a) {
                value = new ClientClick(onClick, 4, client);
                composer.b0(value);
            }
            o3.a_2 click = (o3.a_2) value;
            composer.q(false);
            MediaScreens.ClientCard(client, peer, showDetails, click, composer, 0);
            composer.q(false);
        }
        return c3.A_2.a;
    }

    public final List clients;
    public final Map nodesByName;
    public final boolean showDetails;
    public final o3.c_2 onClick;
}
