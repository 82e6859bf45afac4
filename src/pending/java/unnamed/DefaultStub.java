/*
 * Concrete StubContract implementation that declares no members of its own.
 */
package unnamed;

public class DefaultStub implements StubContract {
}
