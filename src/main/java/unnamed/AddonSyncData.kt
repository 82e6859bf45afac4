/*
 * Carries one installed addon and its config values in a kotlinx-serializable shape for sync, and
 * converts it to and from the local InstalledAddonEntity. fromEntity copies every entity field
 * across and reduces each AddonConfigEntity to a field id and value pair. toInstalledAddonEntity
 * copies the same fields back but leaves configs out, so those values have to be stored through
 * another path. The fixed SerialName keeps the serialized type name the same whatever package the
 * class is in. The constructor defaults let input that lacks those keys still decode.
 */
package unnamed

import com.quadevex.ps.data.local.entity.AddonConfigEntity
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Addon data for Supabase sync.
 * 
 * Plain @Serializable class with duplicated fields from InstalledAddonEntity.
 */
@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.AddonSyncData")
data class AddonSyncData(
     val instanceId: String? = null,
     val addonId: String,
    val instanceNumber: Int = 1,
     val name: String,
     val version: String?,
     val description: String?,
     val baseUrl: String,
     val manifestUrl: String,
    val configuredUrl: String? = null,
     val isConfigured: Boolean,
     val addonType: String,
     val capabilities: String,
    val debridSupport: String? = null,
    val configFields: String? = null,
     val enabled: Boolean,
     val priority: Int,
     val isCustom: Boolean,
     val targetScreen: String,
    val configs: List<AddonConfigValue>,
    val catalogsJson: String? = null,
    val resourcesJson: String? = null,
    val isQuickAdd: Boolean = false,
    val debridInjectionType: String? = null,
    val debridInjectionConfig: String? = null,
    val bundleId: String? = null,
    val bundleUrl: String? = null,
    val bundleVersion: Int? = null
) {
    /**
     * Convert back to InstalledAddonEntity.
     */
    fun toInstalledAddonEntity(): InstalledAddonEntity {
        // The resulting entity holds no configs. A missing instanceId falls back to the addon id,
        // so a payload with addonId "a" and no instanceId produces an entity whose instanceId is
        // also "a".
        return InstalledAddonEntity(
            instanceId = instanceId ?: addonId,
            addonId = addonId,
            instanceNumber = instanceNumber,
            name = name,
            version = version,
            description = description,
            baseUrl = baseUrl,
            manifestUrl = manifestUrl,
            configuredUrl = configuredUrl,
            isConfigured = isConfigured,
            addonType = addonType,
            capabilities = capabilities,
            debridSupport = debridSupport,
            configFields = configFields,
            priority = priority,
            enabled = enabled,
            isCustom = isCustom,
            targetScreen = targetScreen,
            catalogsJson = catalogsJson,
            resourcesJson = resourcesJson,
            isQuickAdd = isQuickAdd,
            debridInjectionType = debridInjectionType,
            debridInjectionConfig = debridInjectionConfig,
            bundleId = bundleId,
            bundleUrl = bundleUrl,
            bundleVersion = bundleVersion
        )
    }
    
    /**
     * Holds the factory that builds sync data from a stored entity and its config rows; it reads
     * no instance state.
     */
    companion object {
        /**
         * Create AddonSyncData from an entity and its config values.
         */
        fun fromEntity(
            entity: InstalledAddonEntity,
            configs: List<AddonConfigEntity>
        ): AddonSyncData {
            // Configs keep the order of the given list and take only fieldId and value from each
            // entity, so any other config column is dropped; an empty list gives an empty configs
            // list rather than null.
            return AddonSyncData(
                instanceId = entity.instanceId,
                addonId = entity.addonId,
                instanceNumber = entity.instanceNumber,
                name = entity.name,
                version = entity.version,
                description = entity.description,
                baseUrl = entity.baseUrl,
                manifestUrl = entity.manifestUrl,
                configuredUrl = entity.configuredUrl,
                isConfigured = entity.isConfigured,
                addonType = entity.addonType,
                capabilities = entity.capabilities,
                debridSupport = entity.debridSupport,
                configFields = entity.configFields,
                enabled = entity.enabled,
                priority = entity.priority,
                isCustom = entity.isCustom,
                targetScreen = entity.targetScreen,
                catalogsJson = entity.catalogsJson,
                resourcesJson = entity.resourcesJson,
                isQuickAdd = entity.isQuickAdd,
                debridInjectionType = entity.debridInjectionType,
                debridInjectionConfig = entity.debridInjectionConfig,
                bundleId = entity.bundleId,
                bundleUrl = entity.bundleUrl,
                bundleVersion = entity.bundleVersion,
                configs = configs.map { AddonConfigValue(it.fieldId, it.value) }
            )
        }
    }
}
