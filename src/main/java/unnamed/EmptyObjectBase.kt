package unnamed

/**
 * @param T the type of message being represented.
 */
internal abstract class EmptyObjectBase<T : EmptyObjectBase<T>> {

  final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other is EmptyObjectBase<*>) return true
    return false
  }

  final override fun hashCode(): Int = 0

  /**
   * Every instance prints as empty braces, whatever its type.
   */
  final override fun toString(): String = "{}"
}
