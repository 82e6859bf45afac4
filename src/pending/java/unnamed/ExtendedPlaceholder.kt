/*
 * Empty PlaceholderBase subclass marked with ClassMarker that adds no members.
 */
package unnamed

@ClassMarker
class ExtendedPlaceholder : PlaceholderBase() {

}
