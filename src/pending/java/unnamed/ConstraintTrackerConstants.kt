/*
 * Initialisation calls tagWithPrefix with "ConstraintTracker"; DEFAULT_ID is the constant 0.
 */
package unnamed

object ConstraintTrackerConstants {
    init {
        tagWithPrefix("ConstraintTracker")
    }

    const val DEFAULT_ID = 0
}
