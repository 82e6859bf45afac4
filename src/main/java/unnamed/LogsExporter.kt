package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected into the About screen. The export itself is [AppLogger.exportToDownloads], which the
 * screen's export button runs; this type carries no state of its own.
 */
@Singleton
class LogsExporter @Inject constructor()
