/*
 * Data class pairing an id and type string with a payload of any type.
 */
package unnamed

public data class MfaFactor<T>(
  public val id: String,
  public val type: String,
  public val `data`: T
)
