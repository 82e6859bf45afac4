/*
 * Empty internal class that carries only the ClassMarker annotation.
 */
package unnamed

@ClassMarker
internal class Placeholder
