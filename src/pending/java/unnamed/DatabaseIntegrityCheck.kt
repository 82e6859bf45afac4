package unnamed

/**
 * Reports whether the given database passes its integrity check.
 */
internal val databaseIntegrityCheck: (SqlDatabase) -> Boolean = { obj -> obj.isDatabaseIntegrityOk }
