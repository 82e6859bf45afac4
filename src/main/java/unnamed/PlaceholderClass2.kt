/*
 * An empty open class, tagged with ClassMarker, that can be subclassed within this module.
 */
package unnamed

@ClassMarker
internal open class PlaceholderClass2
