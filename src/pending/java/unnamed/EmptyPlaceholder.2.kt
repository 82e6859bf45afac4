package unnamed

/**
 * Declares no members, so equality falls back to identity and every instance is distinct.
 */
class EmptyPlaceholder
