/*
 * Any two StubEquality instances compare equal, and all share hash code 0, so equals and hashCode
 * stay consistent.
 */
package unnamed;

@AbstractWorkMarker
class StubEquality extends ValueBase {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance, including a subclass, counts as equal whatever its state.
        if (obj instanceof StubEquality) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
