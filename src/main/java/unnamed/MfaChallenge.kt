/*
 * Serializable challenge with id, factor type under key type, and expires_at defaulting to 0.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MfaChallenge(
  @SerialName(value = "id")
  val id: String,
  @SerialName(value = "type")
  val factorType: String,
) {
  @SerialName(value = "expires_at")
  val expiresAt: Long = 0
}
