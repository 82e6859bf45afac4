/*
 * An empty subclass of BaseLayer that adds no members of its own.
 */
package unnamed

class ValueHolder : BaseLayer()
