/*
 * Contract for receiving a PlayerController through bind and a position through setIndex.
 */
package unnamed

@ProguardKeep
interface IndexedListener {
    fun bind(controller: PlayerComponents.PlayerController)
    fun setIndex(index: Int)
}
