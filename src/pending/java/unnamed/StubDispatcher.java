/*
 * Declares a package-private final class that implements Listener2 and has no members of its own.
 */
package unnamed;

final class StubDispatcher implements Listener2 {
}
