/*
 * A list whose get first checks the index against size() and then throws; asList returns null.
 */
package unnamed;

class EmptyListView extends ImmutableListBase {
    @Override
    public final Object get(int i) {
        Checks.checkElementIndex(i, size());
        throw null;
    }

    @Override
    public final ImmutableCollectionBase asList() {
        return null;
    }
}
