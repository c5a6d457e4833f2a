/*
 * Holds one x-ui node as an immutable value. It has identity fields id, name, address and online,
 * then boxed metrics and counters that may each be null, two version strings and rawJson. All 18
 * fields take part in equals, hashCode and toString in constructor order, and null is compared and
 * hashed as a value of its own rather than rejected.
 */
package app.api;

import app.util.HashAndText;

/** Нода панели x-ui. */
public final class XuiNode {
    public final int id;

    public final String name;
    public final String address;
    public final boolean online;
    /**
     * These boxed fields, from cpuPct through panelVersion, accept null; equals matches null only
     * with null, and hashCode counts it as 0.
     */
    public final Double cpuPct;
    public final Double memPct;
    public final Long memUsed;
    public final Long memTotal;
    public final Long uptimeSec;
    public final Integer clientCount;
    public final Integer onlineCount;
    public final Integer inboundCount;
    public final Long latencyMs;
    public final Long netUp;
    public final Long netDown;
    public final String xrayVersion;
    public final String panelVersion;
    /**
     * rawJson is not null-checked, yet hashCode calls rawJson.hashCode() directly, so it must be
     * non-null for the node to be hashed; toString prints it in full.
     */
    public final String rawJson;

    public XuiNode(int id, String name, String address, boolean online, Double cpuPct, Double memPct, Long memUsed, Long memTotal, Long uptimeSec, Integer clientCount, Integer onlineCount, Integer inboundCount, Long latencyMs, Long netUp, Long netDown, String xrayVersion, String panelVersion, String rawJson) {
        // Only name is rejected when null; every other reference parameter is stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.address = address;
        this.online = online;
        this.cpuPct = cpuPct;
        this.memPct = memPct;
        this.memUsed = memUsed;
        this.memTotal = memTotal;
        this.uptimeSec = uptimeSec;
        this.clientCount = clientCount;
        this.onlineCount = onlineCount;
        this.inboundCount = inboundCount;
        this.latencyMs = latencyMs;
        this.netUp = netUp;
        this.netDown = netDown;
        this.xrayVersion = xrayVersion;
        this.panelVersion = panelVersion;
        this.rawJson = rawJson;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XuiNode)) {
            return false;
        }
        XuiNode other = (XuiNode) obj;
        // Primitive fields id and online are compared with !=, and every reference field with
        // null-safe areEqual; the check stops at the first difference.
        if (this.id != other.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (this.online != other.online) {
            return false;
        }
        // areEqual on Double goes through Double.equals, so two NaN cpuPct values count as equal
        // while 0.0 and -0.0 do not. Double.hashCode agrees, which keeps equals and hashCode
        // consistent.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cpuPct, other.cpuPct)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.memPct, other.memPct)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.memUsed, other.memUsed)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.memTotal, other.memTotal)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uptimeSec, other.uptimeSec)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clientCount, other.clientCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onlineCount, other.onlineCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inboundCount, other.inboundCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latencyMs, other.latencyMs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.netUp, other.netUp)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.netDown, other.netDown)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.xrayVersion, other.xrayVersion)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.panelVersion, other.panelVersion)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rawJson, other.rawJson);
    }

    public final String toString() {
        // Every field, including the full rawJson text, is written out, so the string can be long.
        return "XuiNode(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", online=" + this.online + ", cpuPct=" + this.cpuPct + ", memPct=" + this.memPct + ", memUsed=" + this.memUsed + ", memTotal=" + this.memTotal + ", uptimeSec=" + this.uptimeSec + ", clientCount=" + this.clientCount + ", onlineCount=" + this.onlineCount + ", inboundCount=" + this.inboundCount + ", latencyMs=" + this.latencyMs + ", netUp=" + this.netUp + ", netDown=" + this.netDown + ", xrayVersion=" + this.xrayVersion + ", panelVersion=" + this.panelVersion + ", rawJson=" + this.rawJson + ")";
    }

    public final int hashCode() {
        // base folds id, name, address and online through HashAndText.hashStep. Each later field
        // adds its hash, or 0 when null, to the running value and then multiplies by 31.
        int base = HashAndText.hashStep(HashAndText.hashStep(HashAndText.hashStep(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.address), 31, this.online);
        Double cpuPct = this.cpuPct;
        // Example: with cpuPct and memPct both null, hash2 is base * 31 * 31, wrapping on int
        // overflow; a non-null cpuPct would instead add Double.hashCode(cpuPct) before the first
        // multiply.
        int hash1 = (base + (cpuPct == null ? 0 : cpuPct.hashCode())) * 31;
        Double memPct = this.memPct;
        int hash2 = (hash1 + (memPct == null ? 0 : memPct.hashCode())) * 31;
        Long memUsed = this.memUsed;
        int hash3 = (hash2 + (memUsed == null ? 0 : memUsed.hashCode())) * 31;
        Long memTotal = this.memTotal;
        int hash4 = (hash3 + (memTotal == null ? 0 : memTotal.hashCode())) * 31;
        Long uptimeSec = this.uptimeSec;
        int hash5 = (hash4 + (uptimeSec == null ? 0 : uptimeSec.hashCode())) * 31;
        Integer clientCount = this.clientCount;
        int hash6 = (hash5 + (clientCount == null ? 0 : clientCount.hashCode())) * 31;
        Integer onlineCount = this.onlineCount;
        int hash7 = (hash6 + (onlineCount == null ? 0 : onlineCount.hashCode())) * 31;
        Integer inboundCount = this.inboundCount;
        int hash8 = (hash7 + (inboundCount == null ? 0 : inboundCount.hashCode())) * 31;
        Long latencyMs = this.latencyMs;
        int hash9 = (hash8 + (latencyMs == null ? 0 : latencyMs.hashCode())) * 31;
        Long netUp = this.netUp;
        int hash10 = (hash9 + (netUp == null ? 0 : netUp.hashCode())) * 31;
        Long netDown = this.netDown;
        int hash11 = (hash10 + (netDown == null ? 0 : netDown.hashCode())) * 31;
        String xrayVersion = this.xrayVersion;
        int hash12 = (hash11 + (xrayVersion == null ? 0 : xrayVersion.hashCode())) * 31;
        String panelVersion = this.panelVersion;
        // rawJson is added last with no further multiply, so it shifts the result by exactly
        // rawJson.hashCode().
        return this.rawJson.hashCode() + ((hash12 + (panelVersion != null ? panelVersion.hashCode() : 0)) * 31);
    }
}
