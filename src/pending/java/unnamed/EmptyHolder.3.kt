package unnamed

/**
 * Has no members or state; instances differ only by identity.
 */
class EmptyHolder
