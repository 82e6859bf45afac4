/*
 * Serializable class whose equals, hashCode and toString read no instance state. equals is true
 * for any two non-null CountStats, every instance hashes the same fixed array, and toString prints
 * only a "count" label.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

@TypeMarker3
@CheckedAnno
@ElementTypesAreNonnull
public final class CountStats implements Serializable {
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (CountStats.class != obj.getClass()) {
            return false;
        }
        final CountStats other = (CountStats) obj;
        // Each term compares the bits of 0 with themselves, so once the class check passes the
        // result is true.
        return Double.doubleToLongBits(0) == Double.doubleToLongBits(0)
                && Double.doubleToLongBits(0) == Double.doubleToLongBits(0)
                && Double.doubleToLongBits(0) == Double.doubleToLongBits(0)
                && Double.doubleToLongBits(0) == Double.doubleToLongBits(0);
    }

    @Override
    public final int hashCode() {
        // The array holds constants only, so the hash is identical for every instance.
        return Arrays.hashCode(new Object[] {
                0L,
                0D,
                0D,
                0D,
                0D,
        });
    }

    @Override
    public final String toString() {
        ObjectsHelper.ToStringBuilder helper = ObjectsHelper.toStringHelper(this);
        helper.addValue("count");
        return helper.toString();
    }
}
