/*
 * Helpers for swapping small lists with fresh immutable ones and for checking a toIndex against a
 * size.
 */
package unnamed

fun <T> List<T>.compactIfNeeded(): List<T> {
  return when (this.size) {
    0 -> emptyList()
    1 -> listOf(this.first())
    else -> this
  }
}

/**
 * fromIndex is fixed at 0 here, so toIndex -1 raises IllegalArgumentException and toIndex 5 with
 * size 4 raises IndexOutOfBoundsException.
 */
fun checkIndexRange(size: Int, toIndex: Int) {
  if (toIndex < 0) {
    throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
  } else if (toIndex > size) {
    throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
  }
}
