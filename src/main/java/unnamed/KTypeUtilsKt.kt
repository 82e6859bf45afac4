package unnamed

import kotlin.reflect.KClass

/**
 * Returns the [TypeInfo] of the first type argument of this type.
 */
fun TypeInfo.toTypeWithClass(): TypeInfo {
    // This throws if kotlinType is null, if it has no arguments, or if the first argument is a
    // star projection.
    val kType = this.kotlinType!!.arguments[0].type!!
    // A classifier that is not a KClass, such as a type parameter, fails this cast.
    val kClass = kType.classifier as KClass<*>
    return TypeInfo(kClass, kType)
}
