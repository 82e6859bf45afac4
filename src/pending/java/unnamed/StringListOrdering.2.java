package unnamed;

import java.util.List;

/**
 * Ordering over string lists that declares nothing beyond its interface.
 */
class StringListOrdering implements OrderingBase<List<String>> {
}
