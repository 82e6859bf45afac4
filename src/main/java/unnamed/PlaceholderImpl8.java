package unnamed;

/** Empty implementation of MarkerType. */
public final class PlaceholderImpl8 implements MarkerType {}
