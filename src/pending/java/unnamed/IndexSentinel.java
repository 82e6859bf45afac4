/*
 * Its string form is always the fixed text <0::-1>, and it adds nothing else.
 */
package unnamed;

final class IndexSentinel extends EntryBase {
    @Override
    public final String toString() {
        return "<0::" + (-1) + '>';
    }
}
