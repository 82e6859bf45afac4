/*
 * Every ZeroValueKey equals every other one, and all of them share one constant hash code.
 */
package unnamed

internal class ZeroValueKey : ResolvableTarget<IntegerAccessor>() {

    override fun equals(other: Any?): Boolean {
        return other is ZeroValueKey
    }

    override fun hashCode(): Int {
        return 0.hashCode() * 31 + false.hashCode()
    }

}
