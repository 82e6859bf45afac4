package unnamed

/**
 * Open and empty; its only content is the AbstractWorkMarker annotation.
 */
@AbstractWorkMarker
internal open class WorkMarkerBase
