/*
 * Closed set of two choices: Representation, carrying Columns, and the data object Minimal.
 */
package unnamed

sealed class ReturnPreference {
   data class Representation(
      val columns: Columns,
   ) : ReturnPreference()

   data object Minimal : ReturnPreference()
}
