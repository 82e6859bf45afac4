/*
 * Describes a node that reaches other TreeNode values through its children, next() and a Link
 * target.
 */
package unnamed

interface TreeNode {
    val link: Link
    val children: List<TreeNode>
    val metadata: Metadata2
    val value: String
    fun next(): TreeNode

    class Marker

    class Link(
        val target: TreeNode
    )
}
