/*
 * Wraps a list of display features, printing them comma-separated inside a WindowLayoutInfo frame
 * and comparing and hashing by that list alone.
 */
package unnamed

class DisplayFeaturesInfo(val displayFeatures: List<*>) {
   override fun toString() =
      displayFeatures.joinToString(
         prefix = "WindowLayoutInfo{ DisplayFeatures[",
         postfix = "] }",
         separator = ", ")

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The exact class must match, so a subclass is never equal.
      if (other == null || DisplayFeaturesInfo::class.java != other.javaClass) return false
      other as DisplayFeaturesInfo
      return displayFeatures == other.displayFeatures
   }

   override fun hashCode() = displayFeatures.hashCode()
}
