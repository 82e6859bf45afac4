package unnamed

/** Process-wide state of deep links: set once a link has been taken up for resolving. */
object DeepLinkFlags {
    @Volatile
    var resolved = false
}
