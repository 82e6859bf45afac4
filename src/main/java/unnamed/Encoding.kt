/*
 * Closed hierarchy of encodings whose toString returns each subclass's label. The private
 * constructor means only the nested classes can extend it.
 */
package unnamed

abstract class Encoding private constructor() {

    abstract val label: String
    final override fun toString(): String = label

    class TextEncodingInfo

    class TextEncoding : Encoding() {
        /**
         * Reading label, and so calling toString, throws NullPointerException.
         */
        override val label: String get() = throw NullPointerException()

        /**
         * Every TextEncoding equals every other one, so a constant hash code keeps equals and
         * hashCode consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is TextEncoding) return false
            return true
        }

        override fun hashCode(): Int = 0
    }

    class NullEncodingInfo

    class NullEncoding : Encoding() {
        override val label: String get() = "null null"

        /**
         * As with TextEncoding, all instances are equal, which matches the constant hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is NullEncoding) return false
            return true
        }

        override fun hashCode(): Int = 0
    }
}
