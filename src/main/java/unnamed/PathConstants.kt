/*
 * A private class whose companion exposes a zero DEFAULT_FLAGS field, and whose init calls
 * Paths.get twice and discards both results.
 */
package unnamed

import java.nio.file.Paths

private class PathConstants {
  companion object {
    @JvmField
    val DEFAULT_FLAGS: Int = 0

    init {
      Paths.get("")
      Paths.get("..")
    }
  }
}
