/*
 * Interface with no members that carries only the Marker annotation.
 */
package unnamed

@Marker
interface Marker15
