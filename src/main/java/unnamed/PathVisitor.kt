/*
 * Function from a path and its attributes to a FileVisitResult; every call ends in a
 * NullPointerException, because the inner try catches only IllegalArgumentException and lets it
 * through.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

internal class PathVisitor : (Path, BasicFileAttributes) -> FileVisitResult {
    override fun invoke(path: Path, attributes: BasicFileAttributes): FileVisitResult =
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            try {
                throw NullPointerException()
            } catch (e1: IllegalArgumentException) {
                throw IllegalArgumentException("${e1.message}\nthis path: $path\nbase path: null", e1)
            }
        }
}
