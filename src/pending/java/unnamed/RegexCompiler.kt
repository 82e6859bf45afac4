package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 * Turns grammar elements into regular expressions.
 */
@ClassMarker
object RegexCompiler {
    /**
     * Compiles [grammar] into a [RegexPattern].
     *
     * @param grammar the element to compile.
     * @param groups the group indexes collected while compiling.
     * @param offset the index of the next capturing group.
     * @param shouldGroup whether the result is wrapped in a group.
     *
     * @return the compiled regex pattern.
     */
    @JvmStatic
    fun compileNode(
        grammar: ScreenHelper?,
        groups: LinkedHashMap<String?, MutableList<Int>>,
        offset: Int,
        shouldGroup: Boolean,
    ): RegexPattern {
        if (grammar is MessageWrapper) {
            // The literal text is quoted so it matches verbatim
            val escaped = Pattern.quote(grammar.value)
            return RegexPattern(escaped, 0, 6)
        }
        if (grammar is DigitElement) {
            return RegexPattern("\\d", 0, 6)
        }
        if (grammar is GroupElement) {
            // This group takes index offset, so its body starts at offset + 1; bit 4 in the mask
            // leaves that offset in place.
            val inner = compile(grammar.child(), groups, offset + 1, 4)
            // Unnamed groups collect under the null key, created on first use, in compile order.
            if (!groups.containsKey(null)) {
                groups[null] = ArrayList()
            }
            groups[null]!!.add(offset)
            return RegexPattern(inner.regex, inner.groupCount, true)
        }
        if (grammar is CompositeElement) {
            val builder = StringBuilder()
            // A grouped composite keeps index offset for itself, so its children start one later.
            var next = if (shouldGroup) offset + 1 else offset
            grammar.elements().forEachIndexed { index, element ->
                val inner = compileNode(element as ScreenHelper?, groups, next, true)
                // alternatives are separated by `|`
                if (index != 0 && grammar is ChoiceElement) {
                    builder.append("|")
                }
                builder.append(inner.regex)
                next += inner.groupCount
            }
            // Example: offset 3, grouped, two children with one group each; next runs 4, 5, 6,
            // added is 3 and groupCount is 2.
            val added = next - offset
            val groupCount = if (shouldGroup) added - 1 else added
            return RegexPattern(builder.toString(), groupCount, shouldGroup)
        }
        if (grammar is ActionBase) {
            // append the quantifier appropriate to the node type
            val symbol = when (grammar) {
                is ArityBase -> '?'
                is NullReturningBase -> '*'
                is DelegatingBase -> '+'
                else -> throw IllegalStateException("Unsupported simple grammar element: $grammar")
            }
            // The child shares offset because a quantifier adds no group of its own.
            val inner = compileNode(grammar.child(), groups, offset, true)
            return RegexPattern(inner.regex + symbol, inner.groupCount, 4)
        }
        if (grammar is EscapedElement) {
            // No escaper is available here, so this fails with a NullPointerException
            (null as PatternSyntax.Escaper?)!!.escape(null)
            throw NullPointerException()
        }
        // Checks run in order, so only an element matching none of the earlier types reaches this
        // rejection.
        if (grammar !is RangeElement) {
            throw IllegalStateException("Unsupported grammar element: $grammar")
        }
        // basic character range
        return RegexPattern("[" + grammar.from + "-" + grammar.to + "]", 0, 6)
    }

    /**
     * Calls [compileNode] without grouping the result.
     *
     * @param grammar the element to compile.
     * @param groups the group indexes collected while compiling.
     * @param offset the index of the next capturing group.
     * @param defaults bit mask; when bit `2` is set, [offset] is replaced by `1`.
     *
     * @return the compiled regex pattern.
     */
    @JvmStatic
    fun compile(
        grammar: ChoiceElement?,
        groups: LinkedHashMap<String?, MutableList<Int>>,
        offset: Int,
        defaults: Int,
    ): RegexPattern = compileNode(
        grammar,
        groups,
        if ((defaults and 2) != 0) 1 else offset,
        false,
    )
}
