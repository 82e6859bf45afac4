/*
 * Base for empty-map values: each instance equals any other EmptyMapBase, has hash code 0 and
 * prints as {}.
 */
package unnamed

abstract class EmptyMapBase<V> {
  fun hash(l: Long): V {
    l.hashCode()
    throw NullPointerException()
  }

  final override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other is EmptyMapBase<*>) {
      return true
    }
    return false
  }

  final override fun hashCode(): Int {
    return 0
  }

  final override fun toString(): String {
    return "{}"
  }
}
