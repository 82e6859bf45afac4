package com.quadevex.ps.data.repository

import com.quadevex.ps.data.remote.api.TMDBApiService
import javax.inject.Inject
import javax.inject.Singleton

/** TMDB search as the search screen is handed it. */
@Singleton
class SearchRepository @Inject constructor(
    private val tmdbApiService: TMDBApiService
)
