/*
 * Interface whose companion holds PRIMARY and SECONDARY constants, both always null.
 */
package unnamed

interface Placeholders {
    companion object {
        val PRIMARY: Placeholders? = null
        val SECONDARY: Placeholders? = null
    }
}
