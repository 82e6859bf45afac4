package unnamed

import java.io.File

object FileConstants {
    @JvmField
    val ZERO: Int = 0

    init {
        // Reads the platform separator when the class is loaded.
        File.separatorChar
    }
}
