package unnamed;

/**
 * Implements Placeholder without adding any members.
 */
class PlaceholderImpl
implements Placeholder {
}
