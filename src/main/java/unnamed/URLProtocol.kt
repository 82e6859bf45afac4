package unnamed

/**
 * URL protocol representation with its [name] and [defaultPort].
 * Custom protocols and ports can be defined: just create [URLProtocol] instance with
 * required [URLProtocol.name] and [URLProtocol.defaultPort].
 */
public class URLProtocol(public val name: String, public val defaultPort: Int) {
    init {
        // Names must be lower case: "HTTP" fails here with IllegalArgumentException. This keeps
        // BY_NAME lookups exact.
        require(name.all { it.lowercaseChar() == it }) { "All characters should be lower case" }
    }

    /**
     * Equality uses both name and port, so "http" on port 8080 differs from HTTP.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                ((other is URLProtocol)) &&

                ((name == other.name)) &&
                ((defaultPort == other.defaultPort))

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + defaultPort.hashCode()
        return result
    }

    override fun toString(): String = "URLProtocol(name=$name, defaultPort=$defaultPort)"

    public companion object {
        public val HTTP: URLProtocol = URLProtocol("http", 80)

        /**
         * The map is keyed by name and holds the same HTTP instance. Both ws and http default to
         * port 80.
         */
        public val BY_NAME: Map<String, URLProtocol> =
            listOf(
                HTTP,
                URLProtocol("https", 443),
                URLProtocol("ws", 80),
                URLProtocol("wss", 443),
                URLProtocol("socks", 1080),
            ).associateBy { it.name }
    }
}
