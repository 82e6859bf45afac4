package unnamed

// Reads the close code and the reason text from a close packet's payload.
internal fun parsePacket(packet: WsFrame.Packet): CloseFrame? {
    val contents = packet.data
    if (contents.size < 2) {
        return null
    }
    val buffer = PacketBuffer().apply { write(contents) }

    val closeCode = buffer.readShort()
    val closeReason = buffer.readText()

    return CloseFrame(closeCode, closeReason)
}
