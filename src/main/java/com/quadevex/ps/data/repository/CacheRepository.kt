package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.CachedContentDao
import javax.inject.Inject
import javax.inject.Singleton

/** The cached_content table's owner; the content loaders are handed it. */
@Singleton
class CacheRepository @Inject constructor(
    private val cachedContentDao: CachedContentDao
)
