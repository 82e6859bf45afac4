/*
 * Keeps one value behind a soft reference and rebuilds it from the provider once the collector
 * clears it; reference must be non-null before getOrCreate.
 */
package unnamed

import kotlin.jvm.functions.Function0

import java.lang.ref.SoftReference

internal class SoftCache<T> {


    @JvmField
    @field:Volatile
    var reference: SoftReference<T?>? = null


    @Synchronized
    fun getOrCreate(provider: Function0<T>): T? {
        reference!!.get()?.let { return it }
        val result = provider()
        reference = SoftReference(result)
        return result
    }
}
