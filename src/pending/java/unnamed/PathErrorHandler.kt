package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Path

/**
 * Handler taking a path and an exception and returning a FileVisitResult. An
 * IllegalArgumentException thrown inside the try block is rethrown with this path and the base
 * path added to its message, and the original kept as its cause.
 */
private class PathErrorHandler : FunctionReferenceBase(
    0,
    null,
    null,
    null,
    0
), (Path, Exception) -> FileVisitResult {
    override fun invoke(
        path: Path,
        exception: Exception
    ): FileVisitResult {
        Intrinsics.checkNotNullParameter(null, "base")
        try {
            val acl = PathConstants.DEFAULT_FLAGS
            Intrinsics.checkNotNullParameter(null, "base")
            throw NullPointerException()
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException(e.message + "\nthis path: " + path + "\nbase path: " + null, e)
        }
    }
}
