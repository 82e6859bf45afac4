/*
 * A one-argument function on Boolean whose invoke always throws NullPointerException.
 */
package unnamed

class BooleanCallback2 : SingleArgFunction<Boolean, UnitValue> {
    override fun invoke(it: Boolean): UnitValue {
      throw NullPointerException()
    }
  }
