/*
 * Iterable of strings whose toString joins the iterator's elements with ", " inside square
 * brackets, giving for example [a, b].
 */
package unnamed;

import java.util.Iterator;

class JoinedIterable implements Iterable<String> {
    @Override
    public final Iterator iterator() {
        throw null;
    }

    @Override
    public final String toString() {
        ListJoiner joiner = new ListJoiner(", ");
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        joiner.appendTo(sb, iterator());
        return sb.append(']').toString();
    }
}
