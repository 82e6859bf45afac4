package unnamed

// ─── Exceptions ───────────────────────────────────────────────────────────────
class InvalidCoroutineStateException(message: String)
    : IllegalStateException(message)
