/*
 * Subclass of EndableLookaheadIterator over Object that supplies its computeNext() step.
 */
package unnamed;

class NotImplementedStub extends EndableLookaheadIterator<Object> {
    @Override
    public final Object computeNext() {
        throw null;
    }
}
