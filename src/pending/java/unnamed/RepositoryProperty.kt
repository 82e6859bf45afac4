/*
 * Binds a key and descriptor to a repository, converting each string value through u05 and storing
 * it with repository.ba under that key.
 */
package unnamed

class RepositoryProperty(
    @JvmField val repository: cr,
    @JvmField val key: String,
    @JvmField val descriptor: bk8,
) : br() {
    override fun a(): pl8 = repository.b_4.b

    override fun ag(value: String) {
        val element = u05(value, false, descriptor)
        repository.ba(element, key)
    }
}
