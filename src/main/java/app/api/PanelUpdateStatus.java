/*
 * Describes the state of a panel update run: a state string, an exit code that may be null and a
 * finishedAt number, compared field by field.
 */
package app.api;

public final class PanelUpdateStatus {

    public final String state;

    /**
     * Nullable; equals treats two null exit codes as equal through Intrinsics.areEqual.
     */
    public final Integer exitCode;
    public final long finishedAt;

    public PanelUpdateStatus(String state, Integer exitCode, long finishedAt) {
        this.state = state;
        this.exitCode = exitCode;
        this.finishedAt = finishedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelUpdateStatus)) {
            return false;
        }
        PanelUpdateStatus other = (PanelUpdateStatus) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.state, other.state)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exitCode, other.exitCode)) {
            return false;
        }
        return this.finishedAt == other.finishedAt;
    }

    @Override
    public final int hashCode() {
        int hash = this.state.hashCode() * 31;
        Integer exitCode = this.exitCode;
        // A null exit code hashes as 0; for example, exitCode 1 adds 1 before the second
        // multiplication by 31.
        int withExitCode = (hash + (exitCode == null ? 0 : exitCode.hashCode())) * 31;
        // Long.hashCode folds the high and low 32 bits of finishedAt together with XOR, so 0
        // hashes to 0.
        return Long.hashCode(this.finishedAt) + withExitCode;
    }

    @Override
    public final String toString() {
        return "PanelUpdateStatus(state=" + this.state + ", exitCode=" + this.exitCode + ", finishedAt="
                + this.finishedAt + ")";
    }
}
