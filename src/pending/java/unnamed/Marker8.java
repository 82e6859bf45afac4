/*
 * Declares an empty package-private interface carrying the j58 annotation, with no members.
 */
package unnamed;

@j58
interface Marker8 {
}
