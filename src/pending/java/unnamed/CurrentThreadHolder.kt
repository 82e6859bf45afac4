package unnamed

@Internal
object CurrentThreadHolder {
    @JvmField
    val perThread = ThreadLocal<xq2?>()

    /** Returns the current thread's instance, creating and storing it on first use. */
    @JvmStatic
    fun current(): xq2 {
        val threadLocal = perThread
        var current = threadLocal.get()
        if (current == null) {
            // The instance is built from the thread that first asks for it. Later calls on that
            // thread get the same instance.
            val thread = Thread.currentThread()
            current = bc0(thread)
            threadLocal.set(current)
        }
        return current
    }
}
