/*
 * Parses a URL query string into name/value parameters. parseQueryString scans for '&' separators
 * and for the first '=' in each segment. appendParam trims whitespace around each segment's name
 * and value before adding them to a QueryParametersBuilder.
 */
@file:JvmName("QueryStringParser")

package unnamed

/** Adds the parameter found between [nameIndex] and [endIndex] of [query] to [builder]. */
fun appendParam(builder: QueryParametersBuilder, query: String, nameIndex: Int, equalIndex: Int, endIndex: Int) {
    // A segment without '=' adds a bare name with an empty value list: "flag" gives flag → []. A
    // blank name is dropped.
    if (equalIndex == -1) {
        val nameStart = trimStartNonDelimiter(nameIndex, endIndex, query)
        val nameEnd = trimEndNonDelimiter(nameStart, endIndex, query)
        if (nameEnd > nameStart) {
            val name = query.substring(nameStart, nameEnd)
            builder.appendAll(name, emptyList())
            return
        }
    } else {
        // With '=', " a = b " gives a → "b". An empty name such as "=x" is dropped, while an empty
        // value is kept as "".
        val nameStart = trimStartNonDelimiter(nameIndex, equalIndex, query)
        val nameEnd = trimEndNonDelimiter(nameStart, equalIndex, query)
        if (nameEnd > nameStart) {
            val name = query.substring(nameStart, nameEnd)
            val valueStart = trimStartNonDelimiter(equalIndex + 1, endIndex, query)
            val value = query.substring(valueStart, trimEndNonDelimiter(valueStart, endIndex, query))
            builder.append(name, value)
        }
    }
}

/** Parses `name=value` pairs separated by `&`, reading at most 1000 parameters. */
fun parseQueryString(query: String): QueryParameters {
    // An empty query string returns the shared empty result.
    if (query.lastIndex < 0) {
        return EmptyQueryParameters
    }
    val builder = QueryParametersBuilder()
    val lastIndex = query.lastIndex
    var count = 0
    var equalIndex = -1
    var nameIndex = 0
    run parse@{
        for (index in 0..lastIndex) {
            // count rises once per '&', so once 1000 segments have been added the scan stops. The
            // final appendParam is then skipped, which drops everything after the 1000th '&'.
            if (count == 1000) {
                return@parse
            }
            when (query[index]) {
                '&' -> {
                    appendParam(builder, query, nameIndex, equalIndex, index)
                    nameIndex = index + 1
                    count++
                    equalIndex = -1
                }
                '=' -> if (equalIndex == -1) {
                    equalIndex = index
                }
            }
        }
        if (count != 1000) {
            appendParam(builder, query, nameIndex, equalIndex, query.length)
        }
    }
    return QueryParametersImpl(builder.values)
}

/** Moves [end] back over trailing whitespace, not past [start]. */
fun trimEndNonDelimiter(start: Int, end: Int, text: String): Int {
    var index = end
    // For "ab  " with start 0 and end 4, index stops at 2.
    while (index > start && text[index - 1].isWhitespace()) {
        index--
    }
    return index
}

/** Moves [start] forward over leading whitespace, not past [end]. */
fun trimStartNonDelimiter(start: Int, end: Int, text: String): Int {
    var index = start
    while (index < end && text[index].isWhitespace()) {
        index++
    }
    return index
}
