/*
 * A stateless value type: every ZeroSize equals every other, all share hash code 0, and each
 * prints as 0.0x0.0. The nested Builder is empty.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public final class ZeroSize {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // instanceof is false for null, so equals(null) returns false.
            return object instanceof ZeroSize;
        }
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "0.0x0.0";
    }

    @RequiresApi
    public static final class Builder {

    }
}
