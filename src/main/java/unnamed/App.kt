package unnamed

/** Process-wide start state. */
object App {
    /** Set by the startup splash just before it opens the main screen. */
    @Volatile
    @JvmStatic
    var startupInitialized = false

    /** Set by the profile picker once a profile is chosen, before it opens the main screen. */
    @Volatile
    @JvmStatic
    var profilePickerDone = false
}
