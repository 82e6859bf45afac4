package unnamed

/** The Play Store update check that UpdateManager is handed; sideloaded builds bind a no-op. */
interface PlayStoreUpdateChecker
