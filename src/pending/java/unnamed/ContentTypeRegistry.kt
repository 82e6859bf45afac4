package unnamed

/**
 * Holds registered content type entries and the mutable set of supported types.
 */
@ApiMarker2
class ContentTypeRegistry : ScopeHolder {

    class ContentTypeEntry(
        val source: ContentSource,
        val contentType: ContentType,
        val converter: ContentConverter,
    )

    val entries = mutableListOf<ContentTypeEntry>()

    /**
     * Starts as the union of the DefaultTypeSet and PlatformTypeSet types, copied into a new
     * mutable set, so duplicates merge.
     */
    val supportedTypes = (DefaultTypeSet.types + PlatformTypeSet.types).toMutableSet()

}
