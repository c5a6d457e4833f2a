/*
 * Builds the JSON object for one panel client. It is invoked with the mutable map of a
 * buildJsonObject block and writes email, tgId, limitIp and subId from the ClientInfo. It takes
 * enable, totalGB, expiryTime and comment from its own constructor values, then returns Unit.
 */
package app.api;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementKt;

/** Fills the JSON object describing a panel client. */
public final class ClientUpdateJson implements Function1<Object, Object> {
    public final ClientInfo client;
    public final boolean enable;
    public final long totalGb;
    public final long expiryTime;
    public final String comment;

    public ClientUpdateJson(ClientInfo client, boolean enable, long totalGb, long expiryTime, String comment) {
        this.client = client;
        this.enable = enable;
        this.totalGb = totalGb;
        this.expiryTime = expiryTime;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The map is the builder's receiver; each put adds one JSON field, and a second put with
        // the same key would replace the first.
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "$this$buildJsonObject");
        ClientInfo clientInfo = this.client;
        map.put("email", JsonElementKt.JsonPrimitive(clientInfo.email));
        map.put("enable", JsonElementKt.JsonPrimitive(Boolean.valueOf(this.enable)));
        map.put("totalGB", JsonElementKt.JsonPrimitive(Long.valueOf(this.totalGb)));
        map.put("expiryTime", JsonElementKt.JsonPrimitive(Long.valueOf(this.expiryTime)));
        map.put("tgId", JsonElementKt.JsonPrimitive(clientInfo.tgId));
        map.put("limitIp", JsonElementKt.JsonPrimitive(clientInfo.limitIp));
        map.put("comment", JsonElementKt.JsonPrimitive(this.comment));
        String subId = clientInfo.subId;
        // An empty subId leaves the key out of the object altogether instead of sending it with no
        // value.
        if (subId.length() > 0) {
            map.put("subId", JsonElementKt.JsonPrimitive(subId));
        }
        return Unit.INSTANCE;
    }
}
