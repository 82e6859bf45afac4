/*
 * Calls viewModel.q with (viewModel.f() as zx).b, and only a false result sets viewModel.e.value
 * to jn8.c(false).
 */
package unnamed

suspend fun fk1.loadSession(viewModel: d00) {
    val logger = xx.a.b
    // Each message is logged only when INFO is at least de9.a.b.
    if (xh5.INFO >= de9.a.b) {
        logger.a(xh5.INFO, null, "Trying to load latest session from storage.")
    }

    val exists = viewModel.q((viewModel.f() as zx).b)
    if (exists) {
        if (xh5.INFO >= de9.a.b) {
            logger.a(xh5.INFO, null, "Successfully loaded session from storage!")
        }
    } else {
        if (xh5.INFO >= de9.a.b) {
            logger.a(xh5.INFO, null, "No session found.")
        }
        viewModel.e.value = jn8.c(false)
    }
}
