/*
 * Declares an activity result contract taking Unit and producing Any, where building the intent
 * and parsing the result both throw.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class VoidActivityContract : ActivityResultContract<Unit, Any>() {
    override fun createIntent(context: Context, queue: Unit): Intent = throw NullPointerException()

    override fun parseResult(resultCode: Int, intent: Intent?): Any = throw NullPointerException()
}
