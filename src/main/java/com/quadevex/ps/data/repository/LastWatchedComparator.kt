package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.continuewatching.ContinueWatchingItem

/** Sorts items newest-first by `lastWatchedAtMillis`. */
internal val LAST_WATCHED_COMPARATOR =
    java.util.Comparator<ContinueWatchingItem> { lhs, rhs -> compareValues(rhs.lastWatchedAtMillis, lhs.lastWatchedAtMillis) }
