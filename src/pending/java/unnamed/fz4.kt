/*
 * Codec holding a configuration and a serializers module that turns values into strings and back,
 * and also decodes JsonElement2 trees. b borrows a char array from ux0.c, writes the value through
 * h89 into an s15 writer and hands the array back whether or not writing succeeds. c decodes a
 * string through f89 over m99, and f chooses a decoder by the element's kind. The companion d is a
 * default instance shared by callers.
 */
package unnamed

abstract class fz4(val configuration: mz4, val serializersModule: pl8) : SerializerCodec {
    val bufferPool: Cache = Cache()

    override fun a(): pl8 {
        return serializersModule
    }

    override fun <T> b(serializer: DualAccessor<T>, value: T): String {
        val writer = s15()
        val pool = ux0.c
        var chars: CharArray? = null
        synchronized(pool) {
            val arrays = pool.a
            // Taking the array under the lock on ux0.c keeps two concurrent calls from receiving
            // the same array.
            val taken = (if (arrays.isEmpty()) null else arrays.removeLast()) as CharArray?
            if (taken != null) {
                pool.b -= taken.size
                chars = taken
            }
        }
        // With no pooled array, a fresh 128-char array is used.
        writer.a = chars ?: CharArray(128)
        val result: String
        try {
            val mode = sxa.OBJ
            val modeReuseCache = arrayOfNulls<JsonSink>((sxa.j as bd).a())
            val output = ba1(writer)
            h89(output, this, mode, modeReuseCache).y(serializer, value)
            result = writer.toString()
        } catch (e: Throwable) {
            // The array goes back to the pool before the failure is rethrown, so a failed encode
            // does not lose it.
            ux0.c.a(writer.a)
            throw e
        }
        pool.a(writer.a)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> c(deserializer: DualAccessor<T>, string: String): T {
        val input: cl = m99(string)
        val result = f89(this, sxa.OBJ, input, deserializer.descriptor, null).f(deserializer)
        input.p()
        return result as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> f(deserializer: DualAccessor<T>, element: JsonElement2): T {
        // A c15 uses u15, a JsonArray2 uses w15, a u05 or the a15 singleton uses h15, and any
        // other element throws aq6(0).
        val decoder: cn = when (element) {
            is c15 -> u15(this, element, null, 12)
            is JsonArray2 -> w15(this, element)
            is u05, a15.INSTANCE -> h15(this, element as JsonElementBase, null)

            else -> throw aq6(0)
        }

        return decoder.f(deserializer) as T
    }

    class a(configuration: mz4, serializersModule: pl8) : fz4(configuration, serializersModule)

    companion object {
        /**
         * Built once from a fixed mz4 configuration paired with the vl8.a module.
         */
        @JvmField
        val d: a = a(mz4(false, false, false, false, true, "    ", "type", false, true, m01.POLYMORPHIC), vl8.a)
    }
}
