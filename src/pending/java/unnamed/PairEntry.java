/*
 * Grid cell subclass over plain objects that overrides the first, second and value accessors.
 */
package unnamed;

class PairEntry extends Grid.GridCell<Object, Object, Object> {
    @Override
    public final Object getFirst() {
        throw null;
    }

    @Override
    public final Object getSecond() {
        throw null;
    }

    @Override
    public final Object getValue() {
        throw null;
    }
}
