package unnamed

/**
 * Probes for the Android runtime when first loaded.
 */
@ClassMarker
object AndroidBuildCheck {
    @JvmField
    val DEFAULT_VERSION: Int = 0

    /**
     * Loading this object runs the probe once; a missing class throws nothing out.
     */
    init {
        // The outcome of the probe is ignored
        runCatching {
            Class.forName("android.os.Build")
        }
    }
}
