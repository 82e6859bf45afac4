/*
 * Holds an optional root path entity and an optional list of segment entities.
 */
package unnamed

internal data class FilePathComponents(
    val root: PathEntity? = null,
    val segments: List<PathEntity>? = null
)
