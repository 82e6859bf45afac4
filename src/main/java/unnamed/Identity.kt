/*
 * Serializable record mapping snake_case JSON keys onto camelCase properties, keeping
 * identity_data as an untyped JsonObject.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Decoding needs id, identity_data, provider and user_id; the other four keys default to null.
 */
@Serializable
@SerialName("io.github.jan.supabase.auth.user.Identity")
data class Identity(
    @SerialName("id")
    val id: String,
    @SerialName("identity_data")
    val identityData: JsonObject,
    @SerialName("identity_id")
    val identityId: String? = null,
    @SerialName("last_sign_in_at")
    val lastSignInAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    val provider: String,
    @SerialName("user_id")
    val userId: String
)
