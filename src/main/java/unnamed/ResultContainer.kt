/*
 * Covariant interface with no members that nests the empty class Container.
 */
package unnamed

interface ResultContainer<out R> {
    class Container
}
