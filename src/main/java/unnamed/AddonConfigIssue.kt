package unnamed

/**
 * Represents a configuration issue reported for an addon.
 *
 * @property addonName Human-readable addon name
 * @property httpCode HTTP status code
 * @property instanceId Addon instance identifier
 * @property bundleId Bundle ID if known
 * @property configPageUrl URL to configure this addon
 */
data class AddonConfigIssue(
    val addonName: String,
    val httpCode: Int,
    val instanceId: String,
    val bundleId: String?,
    val configPageUrl: String?
) {
    // Hashed and printed in the order addonName, instanceId, httpCode, bundleId, configPageUrl.
    override fun hashCode(): Int {
        // Null bundleId or configPageUrl contributes 0. The hash covers the same five fields as
        // the generated equals, so equal issues always hash alike.
        var result = addonName.hashCode()
        result = result * 31 + instanceId.hashCode()
        result = result * 31 + httpCode.hashCode()
        result = result * 31 + (bundleId?.hashCode() ?: 0)
        result = result * 31 + (configPageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AddonConfigIssue(addonName=$addonName, instanceId=$instanceId, httpCode=$httpCode, bundleId=$bundleId, configPageUrl=$configPageUrl)"
}
