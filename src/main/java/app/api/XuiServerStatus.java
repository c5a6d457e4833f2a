package app.api;

/** Снимок состояния сервера. */
public final class XuiServerStatus {
    public final Double cpuPct;
    public final Long netDownSpeed;
    public final Long netSent;
    public final String panelVersion;
    public final String publicIp;
    public final String xrayState;
    public final String xrayVersion;

    /**
     * Any argument may be null and none are checked. The argument order differs from the field
     * layout, and netSent/netRecv, diskUsed/diskTotal and netUpSpeed/netDownSpeed share types, so
     * swapped arguments still compile.
     */
    public XuiServerStatus(Double cpuPct, Long memUsed, Long memTotal, Long uptimeSec, Long netSent, Long netRecv, String xrayState, String xrayVersion, String panelVersion, Long diskUsed, Long diskTotal, Long netUpSpeed, Long netDownSpeed, String publicIp) {
        this.cpuPct = cpuPct;
        this.memUsed = memUsed;
        this.memTotal = memTotal;
        this.uptimeSec = uptimeSec;
        this.netSent = netSent;
        this.netRecv = netRecv;
        this.xrayState = xrayState;
        this.xrayVersion = xrayVersion;
        this.panelVersion = panelVersion;
        this.diskUsed = diskUsed;
        this.diskTotal = diskTotal;
        this.netUpSpeed = netUpSpeed;
        this.netDownSpeed = netDownSpeed;
        this.publicIp = publicIp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XuiServerStatus)) {
            return false;
        }
        XuiServerStatus xuiServerStatus = (XuiServerStatus) obj;
        // All fourteen fields are compared with null-safe equality, so two statuses with the same
        // missing values are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cpuPct, xuiServerStatus.cpuPct) || !kotlin.jvm.internal.Intrinsics.areEqual(this.memUsed, xuiServerStatus.memUsed) || !kotlin.jvm.internal.Intrinsics.areEqual(this.memTotal, xuiServerStatus.memTotal) || !kotlin.jvm.internal.Intrinsics.areEqual(this.uptimeSec, xuiServerStatus.uptimeSec) || !kotlin.jvm.internal.Intrinsics.areEqual(this.netSent, xuiServerStatus.netSent) || !kotlin.jvm.internal.Intrinsics.areEqual(this.netRecv, xuiServerStatus.netRecv) || !kotlin.jvm.internal.Intrinsics.areEqual(this.xrayState, xuiServerStatus.xrayState) || !kotlin.jvm.internal.Intrinsics.areEqual(this.xrayVersion, xuiServerStatus.xrayVersion) || !kotlin.jvm.internal.Intrinsics.areEqual(this.panelVersion, xuiServerStatus.panelVersion) || !kotlin.jvm.internal.Intrinsics.areEqual(this.diskUsed, xuiServerStatus.diskUsed) || !kotlin.jvm.internal.Intrinsics.areEqual(this.diskTotal, xuiServerStatus.diskTotal) || !kotlin.jvm.internal.Intrinsics.areEqual(this.netUpSpeed, xuiServerStatus.netUpSpeed) || !kotlin.jvm.internal.Intrinsics.areEqual(this.netDownSpeed, xuiServerStatus.netDownSpeed) || !kotlin.jvm.internal.Intrinsics.areEqual(this.publicIp, xuiServerStatus.publicIp)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are hashed in constructor-argument order, each null adding 0. The final publicIp term
     * is added without a trailing multiply.
     */
    public final int hashCode() {
        Double d = this.cpuPct;
        // The first field starts from zero rather than a seed, so an all-null status hashes to 0.
        int hash1 = (d == null ? 0 : d.hashCode()) * 31;
        Long l2 = this.memUsed;
        int hash2 = (hash1 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.memTotal;
        int hash3 = (hash2 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.uptimeSec;
        int hash4 = (hash3 + (l4 == null ? 0 : l4.hashCode())) * 31;
        Long l5 = this.netSent;
        int hash5 = (hash4 + (l5 == null ? 0 : l5.hashCode())) * 31;
        Long l6 = this.netRecv;
        int hash6 = (hash5 + (l6 == null ? 0 : l6.hashCode())) * 31;
        String str = this.xrayState;
        int hash7 = (hash6 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.xrayVersion;
        int hash8 = (hash7 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.panelVersion;
        int hash9 = (hash8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l7 = this.diskUsed;
        int hash10 = (hash9 + (l7 == null ? 0 : l7.hashCode())) * 31;
        Long l8 = this.diskTotal;
        int hash11 = (hash10 + (l8 == null ? 0 : l8.hashCode())) * 31;
        Long l9 = this.netUpSpeed;
        int hash12 = (hash11 + (l9 == null ? 0 : l9.hashCode())) * 31;
        Long l10 = this.netDownSpeed;
        int hash13 = (hash12 + (l10 == null ? 0 : l10.hashCode())) * 31;
        String str4 = this.publicIp;
        return hash13 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        return "XuiServerStatus(cpuPct=" + this.cpuPct + ", memUsed=" + this.memUsed + ", memTotal=" + this.memTotal + ", uptimeSec=" + this.uptimeSec + ", netSent=" + this.netSent + ", netRecv=" + this.netRecv + ", xrayState=" + this.xrayState + ", xrayVersion=" + this.xrayVersion + ", panelVersion=" + this.panelVersion + ", diskUsed=" + this.diskUsed + ", diskTotal=" + this.diskTotal + ", netUpSpeed=" + this.netUpSpeed + ", netDownSpeed=" + this.netDownSpeed + ", publicIp=" + this.publicIp + ")";
    }

    public final Long memUsed;
    public final Long memTotal;
    public final Long uptimeSec;
    public final Long netRecv;
    public final Long diskUsed;
    public final Long diskTotal;
    public final Long netUpSpeed;
}
