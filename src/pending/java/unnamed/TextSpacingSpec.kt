/*
 * Spacing state built from a policy. ZERO sets textCap 2 and others 1, SPACE sets keyboardCap 2
 * and others null. Equality and hashing use only the policy.
 */
package unnamed

@ClassMarker
internal class TextSpacingSpec(val spacing: Policy): BaseState<IntegerAccessor>(
   textSpacing = IntegerAccessors.textSpacing,
   textCap = if (spacing == Policy.ZERO) {
      2
   } else {
      1
   },
   keyboardCap = if (spacing == Policy.SPACE)  {
      2
   } else  {
      null
   },
) {
   override fun equals(other: Any?): Boolean {
      if (other !is TextSpacingSpec) return false

      return spacing == other.spacing
   }

   override fun hashCode(): Int {

      return spacing.hashCode()
   }
}
