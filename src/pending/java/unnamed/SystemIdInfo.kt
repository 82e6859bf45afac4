/*
 * Immutable record that links a work spec id and its generation to a system id.
 */
package unnamed

@EntityMarker
@RecordMarker
data class SystemIdInfo(

    val workSpecId: String,

    val generation: Int,

    val systemId: Int,
)
