/*
 * Interface that exposes a read-only list of nullable items.
 */
package unnamed

interface ContentListProvider {
    val items: List<Any?>
}
