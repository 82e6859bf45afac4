/*
 * Listens to text edits as an Android TextWatcher; the before- and after-change callbacks ignore
 * every event they receive.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        throw NullPointerException()
    }
}
