/*
 * Implements ValueAdapter for lists of strings with an empty class body.
 */
package unnamed;

import java.util.List;

class StringListOrdering implements ValueAdapter<List<String>> {}
