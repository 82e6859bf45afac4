package unnamed

/** A simple function that returns 1 for every input. */
class ReturnOneFunction protected constructor() : (Any, Any) -> Int {
    /** Always returns 1. */
    override fun invoke(p1: Any, p2: Any): Int = 1
}
