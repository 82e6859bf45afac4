/*
 * Package-private class that implements StubListener with no members of its own.
 */
package unnamed;

class ListenerStub2 implements StubListener {
}
