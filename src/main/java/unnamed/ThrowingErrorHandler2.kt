/*
 * A three-argument handler that ignores both paths and rethrows the given exception.
 */
package unnamed

import java.nio.file.Path

class ThrowingErrorHandler2 : Function3<Path, Path, Exception, Unit> {
    override fun invoke(p1: Path, p2: Path, exception: Exception) {
        throw exception
    }
}
