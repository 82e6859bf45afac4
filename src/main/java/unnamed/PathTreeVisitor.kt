/*
 * Walks a file tree with no custom behavior, because every callback defers to SimpleFileVisitor:
 * files and directories are visited and the walk continues.
 */
package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

internal class PathTreeVisitor : SimpleFileVisitor<Path>() {

    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult =
        super.visitFile(file, attrs)

    /**
     * The inherited version rethrows exc, so one unreadable file ends the whole walk with that
     * IOException.
     */
    @Throws(IOException::class)
    override fun visitFileFailed(file: Path, exc: IOException): FileVisitResult =
        super.visitFileFailed(file, exc)

    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult =
        super.preVisitDirectory(dir, attrs)

    /**
     * A non-null exc is rethrown; otherwise the walk continues.
     */
    override fun postVisitDirectory(dir: Path, exc: IOException?): FileVisitResult =
        super.postVisitDirectory(dir, exc)

}
