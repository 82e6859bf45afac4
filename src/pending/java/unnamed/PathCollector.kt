/*
 * Walks a FormatStructure tree recursively and adds the structure of each BasicFormatStructure
 * leaf it reaches to the target FieldSet.
 */
@file:JvmName("PathCollector")

package unnamed

internal fun collect(target: FieldSet, node: FormatStructure) {
    if (node is BasicFormatStructure) {
        target.add(node.structure)
    } else {
        if (node is ConcatenatedFormatStructure) {
            val formats = node.formats
            for (element in formats) {
                collect(target, element)
            }
        } else {
            // StringValue nodes contribute nothing, and nodes matching none of these checks are
            // skipped silently.
            if (node is StringValue) return
            if (node is SignedFormat) {
                collect(target, node.format)
            } else if (node is AlternativesParser) {
                // Both the head and every alternative are visited, so fields found in only one
                // alternative are still collected.
                collect(target, node.head)
                val iterator = node.alternatives.iterator()
                while (iterator.hasNext()) {
                    val element2 = iterator.next() as FormatStructure
                    collect(target, element2)
                }
            } else if (node is PairEntry2) {
                collect(target, node.second)
            }
        }
    }
}
