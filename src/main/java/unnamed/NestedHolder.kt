/*
 * A generic interface whose only content is an empty nested Entry class.
 */
package unnamed

interface NestedHolder<T> {
    class Entry
}
