package unnamed

private suspend fun EmitterScope<Long>.longTickerFlow(): kotlin.Nothing = throw NullPointerException()
