/*
 * Empty public class carrying the ClassMarker annotation, with no members.
 */
package unnamed

@ClassMarker
public class Marker14
