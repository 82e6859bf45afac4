/*
 * Immutable value holding three startup timestamps, compared field by field against any
 * AbstractStartupTime through its getters.
 */
package unnamed;

final class StartupTime extends AbstractStartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final long getElapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public final long getEpochMillis() {
        return epochMillis;
    }

    @Override
    public final long getUptimeMillis() {
        return uptimeMillis;
    }

    /**
     * The same instance is equal at once; otherwise all three values must match, so another
     * subclass with equal getters is also equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof AbstractStartupTime)) {
                return false;
            }
            AbstractStartupTime other = (AbstractStartupTime) obj;
            if (this.epochMillis != other.getEpochMillis() || this.elapsedRealtime != other.getElapsedRealtime() || this.uptimeMillis != other.getUptimeMillis()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, then mixed using the
        // 1000003 multiplier; for example epochMillis 5 gives 5 ^ 1000003 = 1000006 before the
        // first multiply.
        long j = this.epochMillis;
        long j2 = this.elapsedRealtime;
        long j3 = this.uptimeMillis;
        return (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32))));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append("}");
        return sb.toString();
    }
}
