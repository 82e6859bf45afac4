/*
 * Predicate that casts the checksum to ChecksumKind and tests whether its value is zero.
 */
package unnamed

class IsZeroPredicate : (ChecksumSource) -> Boolean {
  override fun invoke(checksum: ChecksumSource): Boolean = (checksum as ChecksumKind).value == 0
}
