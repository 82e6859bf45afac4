/*
 * An EndableLookaheadIterator subclass over Object elements that overrides only computeNext.
 */
package unnamed;

class ObjectIterator extends EndableLookaheadIterator<Object> {

    @Override
    public final Object computeNext() {
        throw null;
    }
}
