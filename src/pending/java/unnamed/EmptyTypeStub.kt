/*
 * Subclass of TypeStubBase that adds no members, so all of its behavior comes from TypeStubBase.
 */
package unnamed

class EmptyTypeStub : TypeStubBase() {

}
