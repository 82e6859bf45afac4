/*
 * Package-private StubInterface implementation with only an empty no-argument constructor.
 */
package unnamed;

class EmptyStub2 implements StubInterface {
    public EmptyStub2() {
    }
}
