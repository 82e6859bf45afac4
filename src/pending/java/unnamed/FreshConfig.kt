package unnamed

/**
 * Adds nothing to PlaceholderSubclass2; only the type itself differs.
 */
class FreshConfig : PlaceholderSubclass2()
