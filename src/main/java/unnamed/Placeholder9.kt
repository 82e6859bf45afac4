/*
 * Declares a public class with no members, annotated with ClassMarker.
 */
package unnamed

@ClassMarker
class Placeholder9
