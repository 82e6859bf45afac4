/*
 * Represents a ParameterMap with nothing in it: no names, no entries, getAll returning null for
 * every name, and a toString built from the empty entry set. One shared instance lives in the
 * companion.
 */
package unnamed

public class EmptyParameters : ParameterMap {
    override fun entries(): Set<Nothing> {
        return emptySet()
    }

    override fun getAll(name: String): List<Nothing>? {
        return null
    }

    override fun caseInsensitiveName(): Boolean {
        return true
    }

    override fun isEmpty(): Boolean = true

    override fun names(): Set<Nothing> {
        return emptySet()
    }

    /**
     * Equality depends only on emptiness, so an empty ParameterMap of any other class compares
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ParameterMap && other.isEmpty()
    }

    public companion object {
        public val instance: EmptyParameters = EmptyParameters()
    }

    override fun forEach(body: (String, List<String>) -> Unit) { DefaultValuesOps.instance.forEach(this, body) }
    override fun toString(): String = "Parameters ${entries()}"
}
