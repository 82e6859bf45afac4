package unnamed

/**
 * Has no members, so instances differ only by identity.
 */
@Internal
public class EmptyHolder
