/*
 * Appends every key and value list from another builder onto this one.
 */
package unnamed

fun ValuesBuilder.appendAll(builder: ValuesBuilder) {
    for ((key, value) in builder.entries()) {
        appendAll(key, value)
    }
}
