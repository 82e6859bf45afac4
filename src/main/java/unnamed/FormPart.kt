/*
 * A stateless generic class: every FormPart equals every other FormPart, hashes to zero, and
 * prints fixed null fields.
 */
package unnamed

class FormPart<T : Any> {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FormPart<*>) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 0

    override fun toString(): String {
        return "FormPart(key=null, value=null, headers=null)"
    }
}
