/*
 * An open internal class with an empty constructor that adds nothing to CollectionsIndexKt.
 */
package unnamed

internal  open class DelegatingBase(): CollectionsIndexKt()
