/*
 * A final, empty subclass of EmptyHolder24 that adds no fields or methods.
 */
package unnamed;

public final class ConcreteStub2 extends EmptyHolder24 {
}
