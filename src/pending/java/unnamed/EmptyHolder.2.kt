package unnamed

/**
 * Has no members, so its instances carry no state.
 */
internal class EmptyHolder
