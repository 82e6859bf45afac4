/*
 * Private open subclass of StubBase that adds no members of its own.
 */
package unnamed

private open class ConcreteStub : StubBase()
