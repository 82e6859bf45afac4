/*
 * Empty class that carries only the InternalMarker3 annotation.
 */
package unnamed;

@InternalMarker3
public class Marker12 {}
