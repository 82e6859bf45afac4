package unnamed

/**
 * A [ContentTypeFilter] that accepts content types matching [type].
 *
 * @param type The [ContentType] to match against.
 */
public class ContentTypeMatcher(public val type: ContentType) : ContentTypeFilter {
    /**
     * The incoming type is the receiver of match and [type] its argument.
     */
    override fun matches(contentType: ContentType): Boolean = contentType.match(type)
}
