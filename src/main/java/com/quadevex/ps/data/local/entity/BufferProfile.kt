/*
 * Defines three fixed buffering presets. Each one pairs time thresholds in milliseconds with a
 * byte target, and a stored string key maps back to a preset.
 */
package com.quadevex.ps.data.local.entity

/**
 * Presets for player load/buffer control, selected by [key].
 */
enum class BufferProfile(
    val key: String,
    val minBufferMs: Int,
    val maxBufferMs: Int,
    val bufferForPlaybackMs: Int,
    val bufferForPlaybackAfterRebufferMs: Int,
    val targetBytesFraction: Double,
    val targetBytesCapBytes: Int
) {
    LOW(
        key = "low",
        minBufferMs = 15_000,
        maxBufferMs = 45_000,
        bufferForPlaybackMs = 1_000,
        bufferForPlaybackAfterRebufferMs = 3_000,
        targetBytesFraction = 0.15,
        targetBytesCapBytes = 96 * 1024 * 1024
    ),

    DEFAULT(
        key = "default",
        minBufferMs = 50_000,
        maxBufferMs = 120_000,
        bufferForPlaybackMs = 1_500,
        bufferForPlaybackAfterRebufferMs = 5_000,
        targetBytesFraction = 0.25,
        targetBytesCapBytes = 150 * 1024 * 1024
    ),

    /**
     * This is the largest preset. It holds up to 180 s of media and caps the byte target at 256
     * MiB, which is 268,435,456 bytes.
     */
    HIGH(
        key = "high",
        minBufferMs = 60_000,
        maxBufferMs = 180_000,
        bufferForPlaybackMs = 2_000,
        bufferForPlaybackAfterRebufferMs = 6_000,
        targetBytesFraction = 0.30,
        targetBytesCapBytes = 256 * 1024 * 1024
    );

    companion object {
        /**
         * The key must match exactly, including case. A null or unknown key, such as "HIGH", falls
         * back to DEFAULT and does not throw.
         */
        fun fromKey(key: String?): BufferProfile = entries.find { it.key == key } ?: DEFAULT
    }
}
