/*
 * Extends KType with a nullable javaType, a java.lang.reflect Type.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KType

@UsedByGeneratedCode
interface SizedKType : KType {
    val javaType: Type?
}
