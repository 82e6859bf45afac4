/*
 * Empty class marked with ClassMarker, holding no state or members.
 */
package unnamed

@ClassMarker
class EmptyPlaceholderConfig {

}
