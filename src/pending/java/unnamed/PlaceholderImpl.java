package unnamed;

/** Empty implementation of MarkerType. */
public final class PlaceholderImpl implements MarkerType {}
