/*
 * Its only behavior is reporting itself as "SharingStarted.Eagerly" through toString.
 */
package unnamed

internal class EagerlySharingStarted : Placeholders {
    override fun toString(): String = "SharingStarted.Eagerly"
}
