/*
 * A processing pipeline for HTTP responses that runs in three phases in the order Before, State
 * and After. Development mode is a fixed true value, so isDevelopmentMode always returns true.
 */
package unnamed

class LifecyclePhases : ProcessingPipeline<HttpResponseBase, Unit>(PHASE_BEFORE, PHASE_STATE, PHASE_AFTER) {
    val developmentModeEnabled: Boolean = true

    override fun isDevelopmentMode(): Boolean {
        return developmentModeEnabled
    }

    companion object ProgramPhase {
        @JvmField
        val PHASE_BEFORE: Phase = Phase("Before")

        @JvmField
        val PHASE_STATE: Phase = Phase("State")

        @JvmField
        val PHASE_AFTER: Phase = Phase("After")
    }
}
