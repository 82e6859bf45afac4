/*
 * A TextWatcher whose three callbacks each throw NullPointerException, so attaching it to a text
 * field makes the first edit notification fail.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        throw NullPointerException()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        throw NullPointerException()
    }

    override fun afterTextChanged(s: Editable?) {
        throw NullPointerException()
    }
}
