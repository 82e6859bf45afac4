package unnamed

import android.text.Editable
import android.text.TextWatcher

@Internal
public class SilentTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit
    /**
     * Throws on every before-change callback, while the other two callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        throw NullPointerException()
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
