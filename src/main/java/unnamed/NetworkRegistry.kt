package unnamed

/**
 * A TV network or streaming service: its titles come from public Trakt lists, movies from
 * [listUrl] and shows from [altListUrl].
 */
data class NetworkEntry(
    val id: String,
    val name: String,
    val listUrl: String,
    val altListUrl: String? = null,
)

/** The networks the network screens know, by their TMDB network id. */
object NetworkRegistry {
    val all = listOf(
        NetworkEntry(
            "9101", "Northwind",
            "https://trakt.tv/users/networklists/lists/northwind-movies",
            "https://trakt.tv/users/networklists/lists/northwind-shows",
        ),
        NetworkEntry("9102", "Lumen+", "", "https://trakt.tv/users/networklists/lists/lumen-shows"),
    )
}
