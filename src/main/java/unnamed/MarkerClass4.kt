/*
 * Empty class with no members, carrying only the ClassMarker and Internal annotations.
 */
package unnamed

@ClassMarker
@Internal
class MarkerClass4
