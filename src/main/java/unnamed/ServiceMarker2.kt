/*
 * Declares an empty class carrying the Internal annotation and no members.
 */
package unnamed

@Internal
class ServiceMarker2
