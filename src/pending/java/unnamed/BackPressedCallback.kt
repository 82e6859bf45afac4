/*
 * Back-press handler that answers each back press by calling o() on its held value.
 */
package unnamed

import androidx.navigation.j

internal class BackPressedCallback(@JvmField val navController: j) : BackHandlerEntry(false) {

  override fun handleOnBackPressed() {
    navController.o()
  }
}
