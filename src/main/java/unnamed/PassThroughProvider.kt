/*
 * A generic class that implements TypedMarker for its type parameter and adds no members.
 */
package unnamed

class PassThroughProvider<T> : TypedMarker<T>
