package unnamed

object ConstantsHolder6 {

    init {
        // Reading the value makes sure BitArrayInit is initialized before this holder
        val flags = BitArrayInit.DEFAULT_FLAGS
    }
}
