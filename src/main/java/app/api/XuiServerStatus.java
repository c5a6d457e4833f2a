/*
 * Holds one server status snapshot of fourteen fields, each a boxed number or a string that may be
 * null. Half are declared before the methods and half after, but the constructor sets them all
 * once. equals, hashCode and toString each cover all fourteen in constructor order, treating null
 * as a value of its own.
 */
package app.api;

/** Снимок состояния сервера. */
public final class XuiServerStatus {
    /**
     * Fields are public and final, so a snapshot never changes after construction and callers read
     * the fields directly.
     */
    public final Double cpuPct;
    public final Long netDownSpeed;
    public final Long netSent;
    public final String panelVersion;
    public final String publicIp;
    public final String xrayState;
    public final String xrayVersion;

    /**
     * No argument is null-checked, so a snapshot with every field null is valid. equals, hashCode
     * and toString follow this argument order, not the field declaration order.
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
        XuiServerStatus other = (XuiServerStatus) obj;
        // One short-circuiting chain of null-safe areEqual calls, so the first differing field
        // ends the check. Double fields compare through Double.equals: NaN matches NaN, but 0.0
        // does not match -0.0.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cpuPct, other.cpuPct) || !kotlin.jvm.internal.Intrinsics.areEqual(this.memUsed, other.memUsed) || !kotlin.jvm.internal.Intrinsics.areEqual(this.memTotal, other.memTotal) || !kotlin.jvm.internal.Intrinsics.areEqual(this.uptimeSec, other.uptimeSec) || !kotlin.jvm.internal.Intrinsics.areEqual(this.netSent, other.netSent) || !kotlin.jvm.internal.Intrinsics.areEqual(this.netRecv, other.netRecv) || !kotlin.jvm.internal.Intrinsics.areEqual(this.xrayState, other.xrayState) || !kotlin.jvm.internal.Intrinsics.areEqual(this.xrayVersion, other.xrayVersion) || !kotlin.jvm.internal.Intrinsics.areEqual(this.panelVersion, other.panelVersion) || !kotlin.jvm.internal.Intrinsics.areEqual(this.diskUsed, other.diskUsed) || !kotlin.jvm.internal.Intrinsics.areEqual(this.diskTotal, other.diskTotal) || !kotlin.jvm.internal.Intrinsics.areEqual(this.netUpSpeed, other.netUpSpeed) || !kotlin.jvm.internal.Intrinsics.areEqual(this.netDownSpeed, other.netDownSpeed) || !kotlin.jvm.internal.Intrinsics.areEqual(this.publicIp, other.publicIp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Double cpuPct = this.cpuPct;
        // Each step adds a field's hash, or 0 for null, to the running value and multiplies by 31,
        // wrapping on int overflow.
        int hash1 = (cpuPct == null ? 0 : cpuPct.hashCode()) * 31;
        Long memUsed = this.memUsed;
        int hash2 = (hash1 + (memUsed == null ? 0 : memUsed.hashCode())) * 31;
        Long memTotal = this.memTotal;
        int hash3 = (hash2 + (memTotal == null ? 0 : memTotal.hashCode())) * 31;
        Long uptimeSec = this.uptimeSec;
        int hash4 = (hash3 + (uptimeSec == null ? 0 : uptimeSec.hashCode())) * 31;
        Long netSent = this.netSent;
        int hash5 = (hash4 + (netSent == null ? 0 : netSent.hashCode())) * 31;
        Long netRecv = this.netRecv;
        int hash6 = (hash5 + (netRecv == null ? 0 : netRecv.hashCode())) * 31;
        String xrayState = this.xrayState;
        int hash7 = (hash6 + (xrayState == null ? 0 : xrayState.hashCode())) * 31;
        String xrayVersion = this.xrayVersion;
        int hash8 = (hash7 + (xrayVersion == null ? 0 : xrayVersion.hashCode())) * 31;
        String panelVersion = this.panelVersion;
        int hash9 = (hash8 + (panelVersion == null ? 0 : panelVersion.hashCode())) * 31;
        Long diskUsed = this.diskUsed;
        int hash10 = (hash9 + (diskUsed == null ? 0 : diskUsed.hashCode())) * 31;
        Long diskTotal = this.diskTotal;
        int hash11 = (hash10 + (diskTotal == null ? 0 : diskTotal.hashCode())) * 31;
        Long netUpSpeed = this.netUpSpeed;
        int hash12 = (hash11 + (netUpSpeed == null ? 0 : netUpSpeed.hashCode())) * 31;
        Long netDownSpeed = this.netDownSpeed;
        int hash13 = (hash12 + (netDownSpeed == null ? 0 : netDownSpeed.hashCode())) * 31;
        String publicIp = this.publicIp;
        // publicIp is added with no final multiply. Example: with all fields null every step gives
        // 0 and the result is 0; with only publicIp set the result is exactly publicIp.hashCode();
        // with only cpuPct set it is cpuPct.hashCode() multiplied by 31 thirteen times.
        return hash13 + (publicIp != null ? publicIp.hashCode() : 0);
    }

    public final String toString() {
        // All fourteen fields are printed, and null ones appear as the text null.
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
