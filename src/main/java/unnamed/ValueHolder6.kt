/*
 * Declares a generic class with no members that implements TypedMarker for any type T.
 */
package unnamed

public class ValueHolder6<T> : TypedMarker<T>
