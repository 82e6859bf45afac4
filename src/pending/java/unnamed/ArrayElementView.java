package unnamed;

class ArrayElementView extends CompactMap<Object, Object>.IndexedIterator<Object> {
    public final CompactMap outer;

    // Returns the element stored at the given index of the map's array.
    @Override
    public final Object elementAt(int i) {
        Object sentinel = CompactMap.SENTINEL;
        // There is no bounds check here. An index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return this.outer.elementArray()[i];
    }

    public ArrayElementView(CompactMap map) {
        // Binds this inner iterator to the given map instance.
        map.super();
        this.outer = map;
    }
}
