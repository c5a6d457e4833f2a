package app.ui;

import android.content.Context;

import java.util.Map;

import app.screens.FeatureScreens;

/**
 * The field names fit only the default kind. Kinds 0 and 1 reuse the slots: comment as a state,
 * expiryDays as a Context, email as a TreeNode, totalGb as a PanelViewModel. A mismatched type
 * throws ClassCastException.
 */
public final class ClientConfigLambda implements o3.c_2 {
    public final int kind;
    public final Object email;
    public final Object totalGb;
    public final Object expiryDays;
    public final Object comment;

    public ClientConfigLambda(Object email, Object totalGb, Object expiryDays, Object comment, int kind) {
        this.kind = kind;
        this.email = email;
        this.totalGb = totalGb;
        this.expiryDays = expiryDays;
        this.comment = comment;
    }

    @Override
    public final Object j(Object arg) {
        switch (this.kind) {
            // Kinds 0 and 1 behave identically.
            case 0:
                Repository repository = (Repository) arg;
                p3.i_2.f(repository, "it");
                FeatureScreens.showClientAction((L.c0_2) this.comment, (Context) this.expiryDays, repository, (TreeNode) this.email, (PanelViewModel) this.totalGb);
                return c3.A_2.a;
            case 1:
                Repository repository2 = (Repository) arg;
                p3.i_2.f(repository2, "it");
                FeatureScreens.showClientAction((L.c0_2) this.comment, (Context) this.expiryDays, repository2, (TreeNode) this.email, (PanelViewModel) this.totalGb);
                return c3.A_2.a;
            default:
                Map map = (Map) arg;
                p3.i_2.f(map, "$this$buildJsonObject");
                map.put("email", O3.m_2.b((String) this.email));
                Boolean enabled = Boolean.TRUE;
                map.put("enable", new O3.r_2(enabled, false));
                Double gigabytes = (Double) this.totalGb;
                // Stays 0 when expiryDays is null.
                long expiryTime = 0L;
                // Gigabytes to bytes
                map.put("totalGB", O3.m_2.a(gigabytes != null ? (long) (gigabytes.doubleValue() * 1.073741824E09) : 0L));
                Integer days = (Integer) this.expiryDays;
                if (days != null) {
                    int dayCount = days.intValue();
                    // The multiplication is done in long, so large day counts do not overflow int.
                    // For example, 30 days adds 2592000000 ms to the device's current epoch time.
                    expiryTime = System.currentTimeMillis() + dayCount * 86400000L;
                }
                map.put("expiryTime", O3.m_2.a(expiryTime));
                // tgId and limitIp are always 0, and enable is always true.
                map.put("tgId", O3.m_2.a(0));
                map.put("limitIp", O3.m_2.a(0));
                map.put("comment", O3.m_2.b((String) this.comment));
                return c3.A_2.a;
        }
    }
}
