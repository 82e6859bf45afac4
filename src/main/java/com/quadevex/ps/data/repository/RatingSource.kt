package com.quadevex.ps.data.repository

/** Where an episode rating came from; stored by name in the episode ratings table. */
enum class RatingSource { IMDB, TRAKT }
