/*
 * Package-private empty interface carrying the InterfaceMarker annotation.
 */
package unnamed;

@InterfaceMarker
interface AnnotatedMarker6 {
}
