package unnamed

/**
 * Forwards slot notifications to [delegate].
 *
 * @param delegate the receiver of the forwarded notifications.
 */
internal class ListenerAdapter2<E>(
    val delegate: SessionHolderLike
) : SlotListener {
    /**
     * @param slot the notified slot block.
     * @param index the index within [slot].
     */
    override fun onSlot(
        slot: SlotBlock,
        index: Int,
    ) {
        // Passes slot and index through unchanged, with no range check on index.
        delegate.onSlot(slot, index)
    }
}
