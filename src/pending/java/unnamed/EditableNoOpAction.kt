/*
 * Single-argument function over Editable that ignores its input and returns UnitValue.
 */
package unnamed

import android.text.Editable

class EditableNoOpAction : SingleArgFunction<Editable, UnitValue> {
    override fun invoke(editable: Editable): UnitValue = UnitValue
}
