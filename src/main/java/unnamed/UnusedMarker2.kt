/*
 * Declares an empty class with no members, carrying the @Internal annotation.
 */
package unnamed

@Internal
public class UnusedMarker2
