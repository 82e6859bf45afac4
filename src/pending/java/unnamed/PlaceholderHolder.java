package unnamed;

/**
 * Declares no members beyond those inherited from BaseHolder.
 */
public final class PlaceholderHolder extends BaseHolder
{
}
