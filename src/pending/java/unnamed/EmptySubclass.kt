package unnamed

/**
 * Adds nothing, so all behavior comes from PlaceholderHolder8.
 */
class EmptySubclass : PlaceholderHolder8()
