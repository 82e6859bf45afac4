package com.quadevex.ps.data.remote

/**
 * An addon address as the clients join paths to it: trimmed, without "/manifest.json" and without
 * trailing slashes; stremio:// reads as https://.
 */
internal fun String.normalizeAddonBaseUrl(): String {
    var url = trim()
    if (url.startsWith("stremio://")) url = "https://" + url.removePrefix("stremio://")
    return url.removeSuffix("/manifest.json").trimEnd('/')
}
