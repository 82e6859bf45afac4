/*
 * Concrete RolloutAssignmentBase whose equals accepts any RolloutAssignmentBase instance. Its
 * constant hash of 0 gives every equal pair the same hash, and toString is fixed text showing each
 * field unset.
 */
package unnamed;

final class RolloutAssignment extends RolloutAssignmentBase {
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutAssignmentBase) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{rolloutId=null, variantId=null, parameterKey=null, parameterValue=null, templateVersion=0}";
    }

    public static final class Builder extends RolloutAssignmentBase.Builder {}
}
