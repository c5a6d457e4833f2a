package app.api;

import java.util.Map;

/** Fills the JSON object describing a panel client. */
public final class InboundJsonBuilder implements o3.c_2 {
    public final ClientInfo inbound;
    public final boolean enable;
    public final long totalGb;
    public final long expiryTime;
    public final String comment;

    public InboundJsonBuilder(ClientInfo clientInfo, boolean z, long j, long j2, String str) {
        this.inbound = clientInfo;
        this.enable = z;
        this.totalGb = j;
        this.expiryTime = j2;
        this.comment = str;
    }

    /**
     * Fills the given map with one client's fields. totalGB and expiryTime come from this builder;
     * email, tgId, limitIp and subId come from the ClientInfo.
     */
    @Override
    public final Object j(Object obj) {
        Map map = (Map) obj;
        p3.i_2.f(map, "$this$buildJsonObject");
        ClientInfo clientInfo = this.inbound;
        map.put("email", O3.m_2.b(clientInfo.email));
        map.put("enable", new O3.r_2(Boolean.valueOf(this.enable), false));
        map.put("totalGB", O3.m_2.a(Long.valueOf(this.totalGb)));
        map.put("expiryTime", O3.m_2.a(Long.valueOf(this.expiryTime)));
        map.put("tgId", O3.m_2.a(clientInfo.tgId));
        map.put("limitIp", O3.m_2.a(clientInfo.limitIp));
        map.put("comment", O3.m_2.b(this.comment));
        String str = clientInfo.subId;
        // subId is written only when non-empty, so an empty value leaves the key out rather than
        // sending it blank.
        if (str.length() > 0) {
            map.put("subId", O3.m_2.b(str));
        }
        return c3.A_2.a;
    }
}
