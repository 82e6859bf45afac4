/*
 * Package-private AbstractLinkedIterator over Object elements that adds no members of its own.
 */
package unnamed;

class ObjectBuffer extends AbstractLinkedIterator<Object> {
}
