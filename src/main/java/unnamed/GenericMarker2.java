/*
 * Declares an empty package-private class that takes one type parameter and has no members.
 */
package unnamed;

class GenericMarker2<T> {
}
