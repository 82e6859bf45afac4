package unnamed;

/** Steps towards the set's first element and stops there; stepping past it is not supported. */
class FirstElementCut extends AbstractSequentialIterator<Comparable> {
  public final Comparable endpoint;

  public FirstElementCut(EmptyRangeSet parent, Comparable endpoint) {
    super(endpoint);
    // The constructor argument seeds the iterator, while endpoint holds the parent's first
    // element.
    this.endpoint = parent.first();
  }

  @Override
  public final Comparable a(Comparable element) {
    int characteristics = EmptyRangeSet.characteristics;
    Comparable endpoint = this.endpoint;
    if (endpoint != null) {
      RangeValueHolder holder = RangeValueHolder.INSTANCE;
      // Reaching the first element ends iteration with null.
      if (element.compareTo(endpoint) == 0) {
        return null;
      }
    }
    throw null;
  }
}
