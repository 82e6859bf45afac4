/*
 * Pairs an index with its provider function, cast to LambdaBase.
 */
package unnamed

class IndexedEntry(val index: Int, operat: () -> Any?) {
    val provider: LambdaBase<Any?> = operat as LambdaBase<Any?>
}
