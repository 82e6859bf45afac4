/*
 * Empty public class that carries only the ApiMarker2 annotation.
 */
package unnamed

@ApiMarker2
public class Marker3
