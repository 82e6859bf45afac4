/*
 * Describable extensions that append a character or register alternative and named parsers, the
 * latter requiring a ValueBuilder.
 */
package unnamed

public fun Describable.parseWith(vararg alternatives: Function1<*, *>, primary: Function1<*, *>) {
    if (this !is ValueBuilder)
        error("impossible")

    // copyOf gives the builder its own array, apart from any array the caller spread.
    putAlternatives(alternatives.copyOf(), primary)
}

public infix fun Describable.appendChar(c: Char) {
    append(c.toString())
}

public fun Describable.parseWithString(text: String, format: Function1<*, *>) {
    if (this !is ValueBuilder)
        error("impossible")

    putNamed(text, format)
}
