/*
 * Wraps one string; toString renders it quoted, as Phase('…').
 */
package unnamed

class Phase(val value: String) {
    override fun toString(): String = "Phase('$value')"
}
