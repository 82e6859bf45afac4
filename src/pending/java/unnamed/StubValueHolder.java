/*
 * Member whose toString always throws NullPointerException, via throw null.
 */
package unnamed;

class StubValueHolder implements ValueSpecs.Group.Member<Object> {
    @Override
    public final String toString() {
        throw null;
    }
}
