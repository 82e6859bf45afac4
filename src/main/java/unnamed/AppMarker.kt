/*
 * Declares an empty public class annotated with TypeMarker, with no members.
 */
package unnamed

@TypeMarker
public class AppMarker
