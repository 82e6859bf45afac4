/*
 * Abstract settings source that is read either all at once through getAll or one value at a time
 * through a typed Key2. Key2 equality and hashing use only the name, so keys with equal names but
 * different type arguments find the same entry.
 */
package unnamed

abstract class SettingsProvider {
    public abstract fun getAll(): Map<*, *>
    public abstract fun <T : Any?> get(key: Key2<out T>): T?
    class Key2<T: Any?>(val name: String) {
        override fun equals(other: Any?): Boolean {
            if (other is SettingsProvider.Key2<*>) {
                val otherName = other.name
                return this.name == otherName
            }
            return false
        }

        override fun hashCode(): Int {
            return this.name.hashCode()
        }

        override fun toString(): String {
            return name
        }
    }

    class Entry<T>


}
