/*
 * j43 subclass with no members of its own, annotated uz8.
 */
package unnamed

@uz8
class SharedStateHolder : j43()
