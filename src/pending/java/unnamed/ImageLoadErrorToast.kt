/*
 * Coroutine body that shows a short toast with the image picker load error string, using the
 * ContextMenuController's context. create builds a fresh instance bound to the same host. invoke
 * makes one through create and runs its body at once with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ImageLoadErrorToast(@JvmField val host: ContextMenuController, `$completion`: Continuation<Any?>?) :
        SuspendLambda(2, `$completion`), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

  override fun create(value: Any?, `$completion`: Continuation<*>): Continuation<Unit> {
    return ImageLoadErrorToast(host, `$completion` as Continuation<Any?>)
  }

  override operator fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
    // Each invoke runs a new instance, so state on the receiver is left untouched.
    val lambda: ImageLoadErrorToast = this.create(scope, completion) as ImageLoadErrorToast
    val result: Any = Unit
    lambda.invokeSuspend(Result.success(result))
    return result
  }

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    // A failed resumption result is rethrown here, before any toast appears.
    `$result`.throwOnFailure()
    // Toast needs a thread with a Looper, so this body must run on the main thread or another
    // looper thread.
    Toast.makeText(
                    this.host.context,
                    R.string.image_picker_load_error,
                    Toast.LENGTH_SHORT
            )
            .show()
    return Unit
  }
}
