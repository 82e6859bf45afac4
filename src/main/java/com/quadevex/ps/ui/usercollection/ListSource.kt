package com.quadevex.ps.ui.usercollection

/** Determines which fetch strategy to use for a collection link */
enum class ListSource {
    TRAKT,           // trakt.tv/users/...
    MDBLIST,         // mdblist.com/lists/...
    STREMIO_CATALOG, // Stremio addon catalog URL (https + /catalog/type/id.json)
    /**
     * Links of this kind are skipped at load time and never produce a row.
     */
    UNKNOWN          // All other URLs
}
