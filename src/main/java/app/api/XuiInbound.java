/*
 * Holds one x-ui inbound as an immutable value and renders a one-line label for it with
 * describe(). up, down and clientCount are declared after the methods, but like the rest they are
 * set once in the constructor and take part in equals, hashCode and toString. describe() reads
 * only remark, id, protocol, port and nodeName.
 */
package app.api;

import app.util.HashAndText;

/** Inbound панели x-ui. */
public final class XuiInbound {
    public final int id;
    public final String nodeName;
    public final int port;
    public final String remark;
    public final String protocol;

    public XuiInbound(int id, String nodeName, String remark, String protocol, int port, long up, long down, int clientCount) {
        // Only nodeName is null-checked, but describe() also calls length() on remark and
        // protocol, so they must be non-null too.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        this.id = id;
        this.nodeName = nodeName;
        this.remark = remark;
        this.protocol = protocol;
        this.port = port;
        this.up = up;
        this.down = down;
        this.clientCount = clientCount;
    }

    public final String describe() {
        StringBuilder sb = new StringBuilder();
        // An empty remark falls back to "inbound " plus id. Example: remark "", id 7, protocol
        // "vless", port 443, nodeName "de" gives "inbound 7 · vless :443 · de"; remark "main" with
        // an empty protocol, port 0 and an empty nodeName gives just "main".
        sb.append(this.remark.length() > 0 ? this.remark : "inbound " + this.id);
        String protocol = this.protocol;
        if (protocol.length() > 0) {
            sb.append(" \u00b7 " + protocol);
        }
        // A port of 0 or below is left out of the label.
        if (this.port > 0) {
            sb.append(" :" + this.port);
        }
        String nodeName = this.nodeName;
        if (nodeName.length() > 0) {
            sb.append(" \u00b7 " + nodeName);
        }
        String label = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "toString(...)");
        return label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XuiInbound)) {
            return false;
        }
        XuiInbound other = (XuiInbound) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeName, other.nodeName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remark, other.remark)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.protocol, other.protocol)) {
            return false;
        }
        if (this.port != other.port) {
            return false;
        }
        if (this.up != other.up) {
            return false;
        }
        if (this.down != other.down) {
            return false;
        }
        return this.clientCount == other.clientCount;
    }

    public final String toString() {
        return "XuiInbound(id=" + this.id + ", nodeName=" + this.nodeName + ", remark=" + this.remark + ", protocol=" + this.protocol + ", port=" + this.port + ", up=" + this.up + ", down=" + this.down + ", clientCount=" + this.clientCount + ")";
    }

    public final int hashCode() {
        // Fields are folded in equals order, id first; clientCount is added last as its plain int
        // value.
        int h4 = HashAndText.hashStep(HashAndText.hashStep(HashAndText.hashStep(Integer.hashCode(this.id) * 31, 31, this.nodeName), 31, this.remark), 31, this.protocol);
        int portHash = HashAndText.hashStep(this.port, h4, 31);
        return Integer.hashCode(this.clientCount) + HashAndText.hashStep(this.down, HashAndText.hashStep(this.up, portHash, 31), 31);
    }

    public final long up;
    public final long down;
    public final int clientCount;
}
