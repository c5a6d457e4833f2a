/*
 * Renders one row of a lazy client list: Compose calls invoke with the item scope, the row index,
 * the Composer and change flags, and the index picks a NetClient from clients. The client's via
 * name, lowercased, is looked up in nodesByName to find its mesh node, which stays null when via
 * is null or has no match. A click callback built from onClick and the client is remembered across
 * recompositions, then goes with the node and showDetails to MediaScreens.ClientCard.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.actions.ItemAction;
import app.screens.MediaScreens;
import ru.velvomex.homeservices.net.NetClient;
import ru.velvomex.homeservices.net.NetMeshNode;

public final class ClientListItemComposable extends Lambda implements Function4 {

    public ClientListItemComposable(List clients, boolean showDetails, Function1 onClick, Map nodesByName) {
        super(4);
        this.clients = clients;
        this.showDetails = showDetails;
        this.onClick = onClick;
        this.nodesByName = nodesByName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // If the caller left mask 6 unset, it is filled with 4 or 2 from composer.changed(itemScope).
        // Mask 48 is filled the same way with 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Mask 147 is 128+16+2+1, and 146 means 2, 16 and 128 set with bit 1 clear. Only in that
        // case, and only if composer.getSkipping() holds, is the body skipped.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within clients, or get throws IndexOutOfBoundsException.
            NetClient client = (NetClient) clients.get(intValue);
            composer.startReplaceGroup(1399036362);
            String str = client.via;
            NetMeshNode peer = null;
            if (str != null) {
                // Locale.ROOT makes lowercasing ignore the device locale, so a via of "Node-A"
                // looks up the key "node-a" and keys in nodesByName must be lowercase to match.
                str = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                peer = (NetMeshNode) nodesByName.get(str);
            }
            composer.startReplaceGroup(-93412213);
            // The bitwise | makes both changed calls run, since each call also stores its argument
            // in the composer's slot table.
            boolean changed = composer.changed(onClick) | composer.changed(client);
            Object value = composer.rememberedValue();
            // A new ItemAction is built only when onClick or the client changed or nothing was
            // remembered yet, so ClientCard otherwise gets the same callback instance.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ItemAction(onClick, 4, client);
                composer.updateRememberedValue(value);
            }
            Function0 click = (Function0) value;
            composer.endReplaceGroup();
            MediaScreens.ClientCard(client, peer, showDetails, click, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    public final List clients;
    public final Map nodesByName;
    public final boolean showDetails;
    public final Function1 onClick;
}
