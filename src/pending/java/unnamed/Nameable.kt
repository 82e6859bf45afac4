package unnamed

@ProguardKeep
interface Nameable : FeatureMarker2 {
    /**
     * Implementations return their name as a string.
     */
    fun name(): String
    class Defaults
}
