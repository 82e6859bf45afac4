/*
 * CreationExtras that copies every entry of the initial extras (empty by default) on construction;
 * get returns null for an absent key.
 */
package unnamed

class ExtrasHolder : CreationExtras {
    constructor(
        initialExtras: CreationExtras = CreationExtras.Empty,
    ) : super() {
        extras.putAll(initialExtras.extras)
    }

    override fun <T : Any> get(key: CreationExtras.Key<T>): T? = extras[key] as? T
}
