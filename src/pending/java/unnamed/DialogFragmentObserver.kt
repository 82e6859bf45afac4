/*
 * Keeps a DialogFragment's lifecycle in step with entries held by a DialogFragmentNavigator,
 * matching an entry to the dialog when the entry's f equals the fragment tag. On create it
 * dismisses a dialog that has no match in navigator.b().e. Resume and destroy pass the last match
 * in navigator.b().f to navigator.b().b. A stop while the dialog is no longer showing passes the
 * last match in e, and its index, to navigator.l with false. Every other event is ignored, and the
 * observer detaches itself on destroy.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentObserver(
    private val navigator: DialogFragmentNavigator,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Event,
    ) {
        when (event) {
            Event.ON_CREATE -> {
                // Any LifecycleOwner other than a DialogFragment makes this cast throw
                // ClassCastException.
                val dialogFragment = source as DialogFragment

                val entryInBackStack =
                    navigator
                        .b()
                        .e.value
                        .find { it.f == dialogFragment.tag }

                // dismiss dialog fragment if it is not in back stack
                if (entryInBackStack == null) {
                    dialogFragment.dismiss()
                }
            }
            Event.ON_RESUME -> {
                val dialogFragment = source as DialogFragment

                navigator
                    .b()
                    .f.value
                    .lastOrNull { it.f == dialogFragment.tag }
                    ?.let { entry ->
                        navigator.b().b(entry)
                    }
            }
            Event.ON_STOP -> {
                val dialogFragment = source as DialogFragment

                // requireDialog throws IllegalStateException if the fragment has no dialog. A stop
                // while the dialog is still showing leaves the entries untouched.
                if (!dialogFragment.requireDialog().isShowing) {
                    val entries = navigator.b().e.value
                    // With no match, indexOfLast returns -1 and getOrNull(-1) yields null, so the
                    // l call below is skipped.
                    val entryIndex =
                        entries.indexOfLast { entry ->
                            entry.f == dialogFragment.tag
                        }
                    val entry = entries.getOrNull(entryIndex)

                    if (entry != entries.lastOrNull()) {
                        dialogFragment.toString()
                    }

                    if (entry != null) {
                        navigator.l(entryIndex, entry, false)
                    }
                }
            }
            Event.ON_DESTROY -> {
                val dialogFragment = source as DialogFragment

                navigator
                    .b()
                    .f.value
                    .lastOrNull { it.f == dialogFragment.tag }
                    ?.let {
                        navigator.b().b(it)
                    }

                // Unregisters itself so the fragment's lifecycle no longer references this
                // observer after destroy.
                dialogFragment.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
