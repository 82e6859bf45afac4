/*
 * Converts two specific cases and returns null for everything else. decode wraps a SourceIterable
 * in channel-writer content that streams it as an array. read turns a byte channel into a Sequence
 * decoded on the IO dispatcher. Both apply only when the charset is UTF-8 and the type matches.
 * The array symbols are cached per charset in charsetCache, which is shared across every serialize
 * call.
 */
package unnamed

import java.nio.charset.Charset

class FormatConverter(
    private val format: StringFormat,
) : CharsetReader {
    /**
     * Filled on demand by serialize, with one entry per charset seen.
     */
    private val charsetCache = mutableMapOf<Charset, JsonArraySymbols>()

    override fun decode(
        contentType: ContentType,
        charset: Charset,
        info: TypeInfo,
        content: Any?,
    ): ChannelWriterContent? {
        // The serializer is resolved here, but writing is deferred until the content's lambda runs
        // with the target channel as its receiver.
        if (charset == Charsets.UTF_8 && info.type == SourceIterable::class) {
            val serializer = SerializerResolver.serializerForTypeInfo(format.serializersModule, info.toTypeWithClass())
            return ChannelWriterContent(
                { serialize(content as SourceIterable<*>, serializer, charset, this) },
                contentType.withCharset(charset),
            )
        }
        return null
    }

    override suspend fun read(
        charset: Charset,
        type: TypeInfo,
        content: ByteReadChannel,
    ): Any? {
        if (charset == Charsets.UTF_8 && type.type == Sequence::class) {
            try {
                return withContext(Dispatchers.IO) {
                    val serializer = SerializerResolver.serializerForTypeInfo(format.serializersModule, type.toTypeWithClass())
                    format.decodeToSequence(content.toInputStream(), serializer)
                }
            } catch (e: Throwable) {
                // Any failure in this block, including the serializer lookup, is rethrown as
                // JsonConvertException with the original message and cause.
                throw JsonConvertException("Illegal input: ${e.message}", e)
            }
        }
        return null
    }

    /**
     * Writes the elements of [flow] to [channel] as an array, using the array symbols cached per [charset].
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun serialize(
        flow: SourceIterable<*>,
        serializer: KSerializer<*>,
        charset: Charset,
        channel: ByteWriteChannel,
    ) {
        val symbols = charsetCache.getOrPut(charset) { JsonArraySymbols(charset) }
        channel.writeFully(symbols.beginArray, 0, symbols.beginArray.size)
        // A separator goes before every element except the first. Three elements write begin, e0,
        // sep, e1, sep, e2, end, and an empty source writes only begin and end.
        flow.collectIndexed { index, value ->
            if (index > 0) {
                channel.writeFully(symbols.objectSeparator, 0, symbols.objectSeparator.size)
            }
            val bytes = format.encodeToString(serializer as KSerializer<Any?>, value).toByteArray(charset)
            channel.writeFully(bytes, 0, bytes.size)
        }
        channel.writeFully(symbols.endArray, 0, symbols.endArray.size)
    }
}
