/*
 * Serializable response that holds a single sync_version number. Equality, hashing and toString
 * are all based on that value.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.SyncVersionResponse")
class SyncVersionResponse(
    @SerialName(value = "sync_version")
    val syncVersion: Long,
) {


    override fun toString(): String {
        return "SyncVersionResponse(syncVersion=$syncVersion)"
    }

    /**
     * Hashing and equality use only syncVersion, so two responses with equal versions are
     * interchangeable as set elements or map keys.
     */
    override fun hashCode(): Int {
        return syncVersion.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncVersionResponse) return false
        return syncVersion == other.syncVersion
    }
}
