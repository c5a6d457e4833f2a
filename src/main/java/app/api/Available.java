/*
 * Marks a successful UpdateResult carrying one UpdateInfo; equals and hashCode depend on info
 * alone, so two instances with equal info are interchangeable.
 */
package app.api;

/** Успешный результат со сведениями [info]. */
public final class Available implements UpdateResult {
    public final UpdateInfo info;

    public Available(UpdateInfo updateInfo) {
        this.info = updateInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.info, ((Available) obj).info)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike the null-safe areEqual in equals, this needs info to be non-null.
        return this.info.hashCode();
    }

    public final String toString() {
        return "Available(info=" + this.info + ")";
    }
}
