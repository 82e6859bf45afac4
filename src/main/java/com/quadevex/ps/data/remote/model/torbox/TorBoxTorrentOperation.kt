/*
 * Names torrent operations, each holding a fixed lowercase string in value, independent of the
 * constant's name.
 */
package com.quadevex.ps.data.remote.model.torbox

enum class TorBoxTorrentOperation(val value: String) {
    REANNOUNCE("reannounce"),
    DELETE("delete"),
    RESUME("resume"),
    PAUSE("pause"),
}
