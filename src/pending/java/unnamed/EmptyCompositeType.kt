/*
 * Declares a class with no body that implements CompositeElement and CompositeRole.
 */
package unnamed

class EmptyCompositeType : CompositeElement, CompositeRole
