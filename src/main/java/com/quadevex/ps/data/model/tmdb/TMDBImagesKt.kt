package com.quadevex.ps.data.model.tmdb

/**
 * Extension function to get the most preferred backdrop from TMDB images
 * Preference criteria: preferredLanguage or no language > English > other languages
 */
internal fun TMDBImages?.getPreferredBackdropPath(preferredLanguage: String = "en"): String? {
    // A null receiver, a null list, or only blank paths all yield null.
    val backdrops = this?.backdrops
        ?.filter { !it.filePath.isNullOrBlank() }
        ?: return null

    if (backdrops.isEmpty()) return null

    // Sort by preference criteria and return the first result
    return backdrops.sortedWith(imageComparator(preferredLanguage)).first().filePath
}

/**
 * Extension function to get the most preferred logo from TMDB images
 * Preference criteria: preferredLanguage > English > other languages
 * Within each language group: greater vote average, then greater vote count
 * Filters out SVG images when non-SVG alternatives exist
 */
internal fun TMDBImages?.getPreferredLogoUrl(preferredLanguage: String = "en"): String? {
    // Unlike the backdrop and poster helpers, this returns a full w500 URL rather than a bare
    // path.
    val logos = this?.logos
        ?.filter { !it.filePath.isNullOrBlank() }
        ?: return null

    if (logos.isEmpty()) return null

    // Filter out SVG logos if any non-SVG alternatives exist
    val nonSvgLogos = logos.filterNot { it.filePath!!.endsWith(".svg", ignoreCase = true) }
    // SVG logos are used only when no other format remains.
    val logosToSort = if (nonSvgLogos.isNotEmpty()) {
        nonSvgLogos
    } else {
        logos
    }

    // Sort by preference criteria and return the first result
    return logosToSort.sortedWith(
        compareByDescending<TMDBLogo> { it.languageCode == preferredLanguage }
            .thenByDescending { it.languageCode == "en" }
            .thenByDescending { it.voteAverage ?: 0.0 }
            .thenByDescending { it.voteCount ?: 0 }
    ).firstOrNull()
        ?.filePath
        ?.let { "https://image.tmdb.org/t/p/w500$it" }
}

/**
 * Extension function to get the most preferred poster from TMDB images
 * Only posters in the preferred language, or else in English, are considered
 */
internal fun TMDBImages?.getPreferredPosterPath(preferredLanguage: String = "en"): String? {
    val posters = this?.posters
        ?.filter { !it.filePath.isNullOrBlank() }
        ?: return null

    if (posters.isEmpty()) return null

    // First try to find posters in the preferred language
    val preferredLanguagePosters = posters.filter { it.languageCode == preferredLanguage }
    // Full ties keep their original order, because sortedWith is stable.
    if (preferredLanguagePosters.isNotEmpty()) {
        return preferredLanguagePosters.sortedWith(
            compareByDescending<TMDBLogo> { it.voteAverage ?: 0.0 }
                .thenByDescending { it.voteCount ?: 0 }
        ).first().filePath
    }

    // Then try English posters
    val englishPosters = posters.filter { it.languageCode == "en" }
    // Posters in other languages, or with no language, are never chosen, so a list holding only
    // those yields null.
    if (englishPosters.isNotEmpty()) {
        return englishPosters.sortedWith(
            compareByDescending<TMDBLogo> { it.voteAverage ?: 0.0 }
                .thenByDescending { it.voteCount ?: 0 }
        ).first().filePath
    }

    // No poster in the preferred language or English
    return null
}

/**
 * Creates a comparator for image sorting
 * Uses the same criteria as the backdrop preferences
 */
private fun imageComparator(preferredLanguage: String = "en"): Comparator<TMDBLogo> =
    compareByDescending<TMDBLogo> { it.languageCode == preferredLanguage || it.languageCode == null }
        .thenByDescending {
            // Second priority: English images over other languages when preferred language != English
            when {
                // When preferredLanguage is "en", English images already won on the first key, so
                // this step adds nothing.
                preferredLanguage != "en" && it.languageCode == "en" -> 1
                else -> 0
            }
        }
        .thenByDescending { it.voteAverage ?: 0.0 }
        .thenByDescending { it.voteCount ?: 0 }
