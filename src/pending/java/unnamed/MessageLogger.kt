package unnamed

/**
 * Singleton, so every user shares this one Logger and none of them gets any output.
 */
object MessageLogger : Logger {


    override fun log(message: String) {
        // Messages are discarded.
    }
}
