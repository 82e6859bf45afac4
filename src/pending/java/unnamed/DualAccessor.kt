/*
 * Combines Serializer and Deserializer for one type T into a single interface.
 */
package unnamed

interface DualAccessor<T> : Serializer<T>, Deserializer<T>
