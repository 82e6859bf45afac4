/*
 * Content node grouping child nodes, with the children of any FlattenedComposite child merged into
 * its own list.
 */
package unnamed

class FlattenedComposite(items: List<ContentNode>) : ContentNode(), ContentListProvider {
    override val items: ArrayList<ContentNode> = ArrayList<ContentNode>().apply {
        // Each child composite was flattened when it was built, so this list never holds a
        // FlattenedComposite.
        items.forEach { node ->
            if (node is FlattenedComposite) addAll(node.items) else add(node)
        }
    }
}
