/*
 * Generic class implementing Binder for its type T, with no members of its own.
 */
package unnamed

class TypedHolder3<T> : Binder<T>
