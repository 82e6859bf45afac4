package unnamed

@ApiMarker
internal class InstantTimeMark : ComparableMark {
  override fun compareTo(other: ComparableMark): Int = super.compareTo(other)

  // Every mark of this kind is treated as equal to any other.
  override fun equals(other: Any?): Boolean = other is InstantTimeMark

  // All marks of this kind share one hash code, matching equals.
  override fun hashCode(): Int = 0

  /**
   * Marks from another time source are rejected; two instant marks are always zero apart.
   */
  override fun minus(other: ComparableMark): Long {
    if (other !is InstantTimeMark) {
      throw IllegalArgumentException(
        "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
      )
    }
    return 0L
  }

  override fun toString(): String = "InstantTimeMark(null, null)"
}
