/*
 * A StringValues that holds no lookups: getAll and get return null, isEmpty reports false, and
 * names and forEach expose a single null name. It reports case-sensitive names, and both equality
 * and hashing depend on that flag.
 */
package unnamed

open class CaseInsensitiveStringValues : StringValues {
    override fun getAll(name: String): List<String>? = null
    override fun get(name: String): String? {
        if (name.equals(null)) throw NullPointerException()
        return null
    }
    override fun isEmpty(): Boolean = false
    @Suppress("UNCHECKED_CAST")
    override fun names(): Set<String> = setOf<String?>(null) as Set<String>
    override fun entries() = setOf(SingleEntry())
    @Suppress("UNCHECKED_CAST")
    override fun forEach(body: (String, List<String>) -> Unit) = (body as (String?, List<String>?) -> Unit)(null, null)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValues) return false
        // Another StringValues matches only if it is also case-sensitive and has equal entries, so
        // a case-insensitive instance never equals this one.
        if (other.isCaseInsensitiveName != false) return false
        return entries().equals(other.entries())
    }
    override val isCaseInsensitiveName: Boolean get() = false
    override fun hashCode(): Int = 31 * 31 * isCaseInsensitiveName.hashCode() + entries().hashCode()
    override fun toString(): String = "StringValues(case=true) ${entries()}"
}
