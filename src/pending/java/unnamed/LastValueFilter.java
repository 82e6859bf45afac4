package unnamed;

class LastValueFilter extends n1<Comparable> {
    public final Comparable last;

    /**
     * The set's last element is read once, here, not on each call to a.
     */
    public LastValueFilter(gz7 rangeSet, Comparable value) {
        super(value);
        this.last = rangeSet.last();
    }

    // Returns null once the last element of the set has been reached.
    @Override
    public final Object a(Object obj) {
        Comparable comparable = (Comparable) obj;
        int marker = gz7.j;
        Comparable last = this.last;
        if (last != null) {
            kt7 holder = kt7.c;
            // Reaching the last element ends the sequence with null.
            if (comparable.compareTo(last) == 0) {
                return null;
            }
        }
        throw null;
    }
}
