/*
 * Rethrows the given exception unchanged, ignores both paths, and never returns normally.
 */
package unnamed

import java.nio.file.Path

internal class ExceptionRethrowHandler : (Path, Path, Exception) -> Nothing {
    override fun invoke(path: Path, otherPath: Path, exception: Exception): Nothing {
        throw exception
    }
}
