/*
 * Holds one shared attribute key whose type information names RowFactory.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object ResponseAdapterAttributes {
    public val responseAdapterAttributeKey: AttributeKey<RowFactory> = run {
        // Any Throwable from typeOf leaves the KType null, so TypeInfo then carries only
        // RowFactory's class.
        val type: KType? = try {
            typeOf<RowFactory>()
        } catch (e: Throwable) {
            null
        }
        AttributeKey("ResponseAdapterAttributeKey", TypeInfo(RowFactory::class, type))
    }
}
