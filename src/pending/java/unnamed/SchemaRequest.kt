/*
 * Write request for a schema, with a map body and the given headers. It asks for a minimal return
 * through both cachePolicy and the "return=minimal" preference, and its formData is always null.
 */
package unnamed

@PublishedApi
internal class SchemaRequest(
    override val body: LinkedHashMap<String, Any?>,
    override val schema: String,
    override val headers: HeaderMap
) : DatabaseRequest {
    override val method: RequestMethod = RequestMethod.Write
    override val formData: JsonElement2?
        get() = null

    override val cachePolicy: ReturnPreference
        get() = ReturnPreference.Minimal
    override val preferences: List<String> = buildList { add("return=minimal") }
}
