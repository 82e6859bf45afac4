package unnamed

import android.text.Editable
import android.text.TextWatcher

@Internal
public class SilentTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit
    /**
     * Does nothing on every before-change callback, like the other two callbacks.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Unit
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
