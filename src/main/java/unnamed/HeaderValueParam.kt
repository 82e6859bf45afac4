/*
 * Name/value header parameter whose equality ignores case on both parts, with a hash built from
 * lowercased text so equal ASCII pairs hash alike.
 */
package unnamed

import java.util.Locale

class HeaderValueParam(val name: String, val value: String) {
    override fun equals(other: Any?): Boolean {
        return other is HeaderValueParam && other.name.equals(name, ignoreCase = true) && other.value.equals(value, ignoreCase = true)
    }

    override fun hashCode(): Int {
        val hashCode = name.lowercase(Locale.ROOT).hashCode()
        // hashCode * 31 + hashCode equals 32 * hashCode of the name, added to the value's hash.
        return value.lowercase(Locale.ROOT).hashCode() + (hashCode * 31 + hashCode)
    }

    override fun toString(): String {
        return "HeaderValueParam(name=$name, value=$value, escapeValue=false)"
    }
}
