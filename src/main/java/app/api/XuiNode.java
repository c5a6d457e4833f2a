package app.api;

import app.util.HashAndText;

/** Нода панели x-ui. */
public final class XuiNode {
    public final int id;

    public final String name;
    public final String address;
    public final boolean online;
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
    public final String rawJson;

    public XuiNode(int id, String name, String address, boolean online, Double cpuPct, Double memPct, Long memUsed, Long memTotal, Long uptimeSec, Integer clientCount, Integer onlineCount, Integer inboundCount, Long latencyMs, Long netUp, Long netDown, String xrayVersion, String panelVersion, String rawJson) {
        // Only name is null-checked. The boxed metrics may be null when a value is absent, but
        // rawJson must be non-null because hashCode() dereferences it.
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

    /**
     * Every field takes part, including rawJson, so two nodes with identical metrics but different
     * raw text are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XuiNode)) {
            return false;
        }
        XuiNode xuiNode = (XuiNode) obj;
        if (this.id != xuiNode.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, xuiNode.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, xuiNode.address)) {
            return false;
        }
        if (this.online != xuiNode.online) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cpuPct, xuiNode.cpuPct)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.memPct, xuiNode.memPct)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.memUsed, xuiNode.memUsed)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.memTotal, xuiNode.memTotal)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uptimeSec, xuiNode.uptimeSec)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clientCount, xuiNode.clientCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onlineCount, xuiNode.onlineCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inboundCount, xuiNode.inboundCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latencyMs, xuiNode.latencyMs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.netUp, xuiNode.netUp)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.netDown, xuiNode.netDown)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.xrayVersion, xuiNode.xrayVersion)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.panelVersion, xuiNode.panelVersion)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rawJson, xuiNode.rawJson);
    }

    public final String toString() {
        return "XuiNode(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", online=" + this.online + ", cpuPct=" + this.cpuPct + ", memPct=" + this.memPct + ", memUsed=" + this.memUsed + ", memTotal=" + this.memTotal + ", uptimeSec=" + this.uptimeSec + ", clientCount=" + this.clientCount + ", onlineCount=" + this.onlineCount + ", inboundCount=" + this.inboundCount + ", latencyMs=" + this.latencyMs + ", netUp=" + this.netUp + ", netDown=" + this.netDown + ", xrayVersion=" + this.xrayVersion + ", panelVersion=" + this.panelVersion + ", rawJson=" + this.rawJson + ")";
    }

    public final int hashCode() {
        // Each nullable field adds 0 when null, so a missing metric and a metric hashing to 0
        // collide but still compare unequal.
        int base = HashAndText.hashStep(HashAndText.hashStep(HashAndText.hashStep(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.address), 31, this.online);
        Double d = this.cpuPct;
        int hash1 = (base + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.memPct;
        int hash2 = (hash1 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Long l2 = this.memUsed;
        int hash3 = (hash2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.memTotal;
        int hash4 = (hash3 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.uptimeSec;
        int hash5 = (hash4 + (l4 == null ? 0 : l4.hashCode())) * 31;
        Integer num = this.clientCount;
        int hash6 = (hash5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.onlineCount;
        int hash7 = (hash6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.inboundCount;
        int hash8 = (hash7 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Long l5 = this.latencyMs;
        int hash9 = (hash8 + (l5 == null ? 0 : l5.hashCode())) * 31;
        Long l6 = this.netUp;
        int hash10 = (hash9 + (l6 == null ? 0 : l6.hashCode())) * 31;
        Long l7 = this.netDown;
        int hash11 = (hash10 + (l7 == null ? 0 : l7.hashCode())) * 31;
        String str = this.xrayVersion;
        int hash12 = (hash11 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.panelVersion;
        // rawJson is read without a null check, unlike every other nullable field. A node built
        // with null rawJson throws here, though equals() accepts it.
        return this.rawJson.hashCode() + ((hash12 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }
}
