/*
 * A value for one gateway reply: the status code plus the body text, with both used in equality.
 */
package app.api;

public final class HttpResult {

    public final String body;
    public final int code;

    /**
     * Arguments come body first and code second, the reverse of the order toString prints.
     */
    public HttpResult(String body, int code) {
        this.code = code;
        this.body = body;
    }

    /**
     * True only for 200 through 299; for example, 204 passes and 304 does not.
     */
    public final boolean isSuccess() {
        return 200 <= this.code && this.code < 300;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResult)) {
            return false;
        }
        HttpResult other = (HttpResult) obj;
        if (this.code != other.code) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the code plus the body's hash; code 200 contributes 6200.
        int hash = Integer.hashCode(this.code) * 31;
        return this.body.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "HttpResult(code=" + this.code + ", body=" + this.body + ")";
    }
}
