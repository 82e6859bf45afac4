/*
 * Generic au6 subclass with no members of its own, annotated uz8.
 */
package unnamed

@uz8
class SharedKeyMap<K> : au6<K>()
