/*
 * Sits between two flows. Each LazyOccurrence is decoded with the stored cipher, charset, config
 * and parameter, cast to RelativeFile and emitted downstream.
 */
package unnamed

import java.nio.charset.Charset

class DecodingFlowCollector<out T: Any>(
    private val downstream: FlowCollector2<RelativeFile>,
    private val cipher: ContentType2,
    private val charset: Charset,
    private val config: TypeInfo2,
    private val parameter: Any?
) : FlowCollector2<LazyOccurrence> {
    override suspend fun emit(value: LazyOccurrence) {
        val decoded = value.decode(cipher, charset, config, parameter) as RelativeFile
        downstream.emit(decoded)
    }
}
