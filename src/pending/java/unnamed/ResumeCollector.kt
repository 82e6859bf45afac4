package unnamed

/**
 * Runs block only for o07 values and waits for it before handing the result on.
 */
internal class ResumeCollector(
    private val block: suspend (de4, o07) -> Any,
) {

    suspend fun collect(collector: c97<Any, de4>, value: Any) {
        // Only content of type o07 is transformed and handed on; anything else is left alone
        if (value !is o07) {
            return
        }
        val result = block(collector.a, value)
        collector.h(result)
    }

}
