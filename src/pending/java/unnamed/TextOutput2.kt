/*
 * A StreamWriter whose writeLong emits the number's decimal text through writeName, so long output
 * behaves exactly like writeName.
 */
package unnamed

class TextOutput2 : StreamWriter {
    override fun writeChar(v: Char) {
        throw NullPointerException()
    }

    override fun writeString(text: String) {
        throw NullPointerException()
    }

    override fun writeName(text: String) {
        throw NullPointerException()
    }

    override fun writeLong(v: Long) {
        writeName(v.toString())
    }
}
