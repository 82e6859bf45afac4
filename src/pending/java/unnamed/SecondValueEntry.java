package unnamed;

class SecondValueEntry extends g0<Object, Object>.b<Object> {
    /**
     * Inner class bound to the given g0 instance through map.super().
     */
    public SecondValueEntry(g0 map) {
        map.super();
    }

    // Yields the value of each key/value pair.
    @Override
    public final Object a(Object obj, Object obj2) {
        return obj2;
    }
}
