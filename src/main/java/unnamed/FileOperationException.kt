/*
 * IOException whose message is built before the superclass constructor runs, from the source file,
 * an optional target and a reason.
 */
package unnamed

import java.io.File
import java.io.IOException

open class FileOperationException(
  source: File,
  target: File?,
  reason: String
) : IOException(buildMessage(source, target, reason)) {
  private companion object {
    fun buildMessage(
        source: File,
        target: File?,
        reason: String
      ): String {
      // Example: source a.txt, target b.txt and reason "exists" give "a.txt -> b.txt: exists"; a
      // null target gives "a.txt: exists".
      val builder = StringBuilder(source.toString())
      if (target != null) builder.append(" -> ${target}")
      builder.append(": ${reason}")
      return builder.toString()
    }
  }
}
