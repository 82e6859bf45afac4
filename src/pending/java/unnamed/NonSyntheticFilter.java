package unnamed;

import java.util.Set;

/**
 * Predicate on pairs: when excludeSynthetic is set, accepts only pairs whose first element
 * doesn't start with '$'; otherwise accepts every pair.
 */
public final class NonSyntheticFilter implements pr3 {

    public final boolean excludeSynthetic;

    public NonSyntheticFilter(boolean excludeSynthetic) {
        this.excludeSynthetic = excludeSynthetic;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a j27; any other type fails with ClassCastException before the flag
        // is read.
        j27 tuple = (j27) obj;
        Set set = FilterDefaults.defaultSet;
        as4.g(tuple, "it");
        if (!excludeSynthetic) return true;
        return !oa9.ar((String) tuple.a, "$", false);
    }
}
