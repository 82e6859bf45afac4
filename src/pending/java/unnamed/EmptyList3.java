/*
 * Fixed-size list with no elements: size is always 0 and isPartialView returns true.
 */
package unnamed;

class EmptyList3 extends FixedSizeList {
    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override // unnamed.FixedSizeList
    public final Object get(int i) {
        Checks.checkElementIndex(i, 0);
        throw null;
    }

    @Override // unnamed.FixedSizeList
    public final int size() {
        return 0;
    }
}
