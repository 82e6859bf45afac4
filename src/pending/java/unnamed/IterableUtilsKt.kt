/*
 * Extension helpers that join an iterable's elements into an Appendable, copy them into a
 * collection, or turn them into a list.
 */
package unnamed

import java.util.AbstractCollection

fun <T> Iterable<T>.joinTo(buffer: Appendable, separator: CharSequence?, prefix: CharSequence, postfix: CharSequence, truncated: CharSequence?, transform: SingleArgFunction<T, CharSequence>?) {
    buffer.append(prefix)
    var count = 0
    for (element: T in this) {
        // The separator comes before every element except the first, so [a, b] gives a, then the
        // separator, then b.
        if (++count > 1) buffer.append(separator)
        appendElement(buffer, element, transform)
    }
    buffer.append(postfix)
}

fun <T> Iterable<T>.addAllTo(collection: AbstractCollection<in T>) {
    for (item: T in this) collection.add(item)
}

fun <T> Iterable<T>.toList(): List<T> {
    if (this is Collection) return collectionToList(this)
    val list = ArrayList<T>()
    addAllTo(list)
    return list
}
