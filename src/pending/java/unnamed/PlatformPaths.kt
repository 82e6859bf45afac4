package unnamed

import java.io.File

/**
 * Platform-specific utilities for file paths.
 */
object PlatformPaths {

    /**
     * Created on first access only; later reads reuse the same instance.
     */
    val defaultInstance by lazy { PlatformPathsDefault() }

    /**
     * Get the temporary directory.
     */
    val tempDirectory: File = File(System.getProperty("java.io.tmpdir"))

    /**
     * False when os.name is unset; the prefix match is case-sensitive.
     */
    val isWindows: Boolean = System.getProperty("os.name")?.startsWith("Windows") ?: false
}
