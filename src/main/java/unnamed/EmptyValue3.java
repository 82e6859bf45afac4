/*
 * Fieldless value type whose instances are all equal to one another and share a constant hash
 * code.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public
final
class EmptyValue3 {

    @RequiresApi
    public static class Tag { }

    @Override
    public
    boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // The exact class is compared rather than using instanceof, and with no fields to check,
        // every remaining case is equal.
        if (EmptyValue3.class != obj.getClass()) {
            return false;
        }

        EmptyValue3 other = (EmptyValue3) obj;
        return true;
    }

    @Override
    public
    int hashCode() {
        // Evaluates to the constant 31, which stays consistent with equals treating all instances
        // as equal.
        return 31 * 1;
    }

    @Override
    public
    String toString() {
        throw null;
    }

}
