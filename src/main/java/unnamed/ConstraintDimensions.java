/*
 * Names four ways a dimension can be sized, as an enum.
 */
package unnamed;

public class ConstraintDimensions {
    public enum DimensionBehaviour {
        FIXED,
        WRAP,
        MATCH_PARENT,
        MATCH_CONSTRAINT
    }
}
