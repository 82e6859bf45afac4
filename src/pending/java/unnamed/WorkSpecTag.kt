package unnamed

/**
 * A mapping between a tag and an associated work spec id.
 *
 * @param tag The tag
 * @param workSpecId The associated work spec id
 */
@RecordMarker
@ScopeMarker
class WorkSpecTag(
    val tag: String,
    val workSpecId: String,
)
