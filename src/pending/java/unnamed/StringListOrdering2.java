/*
 * Implements OrderingBase for lists of strings and declares no members of its own.
 */
package unnamed;

import java.util.List;

class StringListOrdering2 implements OrderingBase<List<String>> {
}
