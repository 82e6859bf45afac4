/*
 * Wraps a name-to-values map in ia9 with true, and prints it as Headers followed by b().
 */
package unnamed

internal class HeadersImpl(
    values: Map<String, List<String>>,
) : ia9(true, values), e24 {

    override fun toString(): String {
        return "Headers ${b()}"
    }
}
