/*
 * A lazy iterator whose computeNext throws NullPointerException, so no element can be produced.
 */
package unnamed;

class SupplierStub extends LazyIterator<CountedSet.Entry<Object>> {
    @Override
    public final Object computeNext() {
        throw null;
    }
}
