/*
 * Singleton, injected through its constructor, that holds an enrichment service, an LRU cache and
 * an item list, with no methods acting on them.
 */
package com.quadevex.ps.ui

import android.util.LruCache
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.service.TmdbEnrichmentService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds hero-banner prefetch state; no items are queued.
 */
@Singleton
internal class HeroPrefetchManager @Inject constructor(private val enrichmentService: TmdbEnrichmentService) {
    /**
     * Holds at most 100 entries, evicting the least recently used one when full.
     */
    private val heroCache = LruCache<String, ContentItem>(100)

    /**
     * Always empty, since it is a val set once to emptyList().
     */
    val items: List<ContentItem> = emptyList()
}
