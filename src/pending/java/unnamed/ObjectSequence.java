/*
 * DequeSource specialized to Object that adds no members of its own.
 */
package unnamed;

class ObjectSequence extends DequeSource<Object> {
}
