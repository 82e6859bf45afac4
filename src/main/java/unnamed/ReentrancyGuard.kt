package unnamed

class ReentrancyGuard {
    var isExecuting = false

    // Skips the call while one is already running.
    fun guardedRun() {
        if (isExecuting) {
            return
        }
        
        // The finally block clears the flag even when the body throws, so later calls are not
        // skipped.
        isExecuting = true
        try {
            throw NullPointerException()
        } finally {
            isExecuting = false
        }
    }
}
