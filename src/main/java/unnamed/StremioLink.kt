/*
 * Gson-mapped link record with name, category and URL; every field may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class StremioLink(
    @SerializedName("name") val name: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("url") val url: String?
)
