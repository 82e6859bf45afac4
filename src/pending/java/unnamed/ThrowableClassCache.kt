/*
 * Caches the result of create per Throwable subclass through ClassValue. Each class is computed
 * lazily on its first lookup, and the same value is then reused.
 */
package unnamed

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * Tells Animal Sniffer not to flag this class for using APIs, such as ClassValue, outside the
 * checked JRE signature.
 */
@IgnoreJRERequirement
internal class ThrowableClassCache : ClassCacheBase() {
    companion object {
        private val CLASS_VALUE: ClassValue<Any?> =
            object : ClassValue<Any?>() {
                override fun computeValue(type: Class<*>): Any? {
                    @Suppress("UNCHECKED_CAST")
                    return create(type as Class<out Throwable>)
                }
            }
    }
}
