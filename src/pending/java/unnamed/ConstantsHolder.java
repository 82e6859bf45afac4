package unnamed;

/**
 * Final class with no members; only its two annotations are declared on it.
 */
@InternalApi
@ScopedDefaults
public final class ConstantsHolder {
}
