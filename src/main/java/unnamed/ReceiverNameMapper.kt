/*
 * A file-private function object that maps any nullable value to a String.
 */
package unnamed

private class ReceiverNameMapper : (Any?) -> String {

    override fun invoke(
            value: Any?
    ): String {
        TODO()
    }

}
