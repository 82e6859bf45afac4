package unnamed

@ClassMarker
object CharWhitelist {

    // The letter ranges, followed by the other allowed characters.
    val whitelist: ArrayList<Any> = arrayListOf<Any>(
        CharRange('a', 'z'),
        CharRange('A', 'Z')
    ).also {
        // Apart from letters, only brackets and the apostrophe are allowed. The list mixes ranges
        // and chars, hence Any.
        it.addAll(listOf('[', ']', '\''))
    }
}
