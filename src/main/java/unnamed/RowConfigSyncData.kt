/*
 * Converts row configuration between the local entity and its sync form. Locally each row id
 * carries its profile slug as a suffix and the default profile is stored as "_default"; in sync
 * form the id is plain and the default profile is a null slug. toEntity adds the suffix and
 * resolves the slug, and fromEntity strips the suffix and nulls the default slug.
 */
package unnamed

import com.quadevex.ps.data.local.entity.RowConfigEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sync representation of RowConfigEntity for Supabase.
 * The local "_default" profile slug corresponds to a null profileSlug here.
 */
@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.RowConfigSyncData")
data class RowConfigSyncData(
    val id: String,
    val profileSlug: String? = null,
    val screenType: String,
    val title: String,
    val rowType: String,
    val contentType: String?,
    val presentation: String,
    val dataSourceUrl: String?,
    val position: Int,
    val enabled: Boolean,
    val pageSize: Int,
    val sortBy: String? = null,
    val sortHow: String? = null,
    val titleResKey: String? = null,
    val visibleItemsCap: Int? = null
) {
    fun toEntity(): RowConfigEntity {
        val slug = profileSlug ?: "_default"
        // The suffix is added only when missing, so an already scoped id stays as it is; for
        // example id "home" with slug "kids" becomes "home_kids", while "home_kids" is kept
        // unchanged.
        val scopedId = if (id.endsWith("_$slug")) id else "${id}_$slug"
        return RowConfigEntity(
            id = scopedId,
            profileSlug = slug,
            screenType = screenType,
            title = title,
            rowType = rowType,
            contentType = contentType,
            presentation = presentation,
            dataSourceUrl = dataSourceUrl,
            // The entity's default position also takes the position
            defaultPosition = position,
            position = position,
            enabled = enabled,
            pageSize = pageSize,
            sortBy = sortBy,
            sortHow = sortHow,
            titleResKey = titleResKey,
            visibleItemsCap = visibleItemsCap
        )
    }

    companion object {
        fun fromEntity(entity: RowConfigEntity): RowConfigSyncData {
            // An empty slug leaves nothing to strip, so the id passes through as is.
            val plainId = if (entity.profileSlug.isNotEmpty()) {
                val profileSlugSuffix = "_${entity.profileSlug}"
                // Only a matching suffix is removed; an id such as "home" stored under slug "kids"
                // is sent unchanged.
                if (entity.id.endsWith(profileSlugSuffix)) entity.id.removeSuffix(profileSlugSuffix) else entity.id
            } else entity.id
            // Both "_default" and an empty slug become null, which toEntity later turns back into
            // "_default".
            val slug = entity.profileSlug.takeIf { it != "_default" && it.isNotEmpty() }
            return RowConfigSyncData(
                id = plainId,
                profileSlug = slug,
                screenType = entity.screenType,
                title = entity.title,
                rowType = entity.rowType,
                contentType = entity.contentType,
                presentation = entity.presentation,
                dataSourceUrl = entity.dataSourceUrl,
                position = entity.position,
                enabled = entity.enabled,
                pageSize = entity.pageSize,
                sortBy = entity.sortBy,
                sortHow = entity.sortHow,
                titleResKey = entity.titleResKey,
                visibleItemsCap = entity.visibleItemsCap
            )
        }
    }
}
