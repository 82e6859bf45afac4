/*
 * Keeps a back stack and a set of visible entries as StateFlows and exposes read-only views of
 * both, while subclasses supply createEntry. Each back-stack write builds a new list and assigns
 * it under a fair ReentrantLock, so collectors see whole snapshots; visible-entry writes skip the
 * lock. popBackStack removes popUpTo and the entry just below it from the visible set before
 * trimming the stack, and popAndRemove hides the current top and the given entry before appending
 * that entry.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.ao
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Marker
abstract class BackStackManager {
    val stateLock = ReentrantLock(true)

    val mutableBackStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    val mutableVisibleEntries = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    val backStack = mutableBackStack.asStateFlow()
    val visibleEntries = mutableVisibleEntries.asStateFlow()

    var isNavigating = false

    abstract fun createEntry(navigator: ao, args: Bundle?): NavBackStackEntry

    open fun addVisibleEntry(entry: NavBackStackEntry) {
        mutableVisibleEntries.value = mutableVisibleEntries.value + entry
    }

    fun replaceEntry(entry: NavBackStackEntry) {
        stateLock.withLock {
            val currentStack = mutableBackStack.value.toMutableList()
            // Uses the last entry whose f equals the new entry's, so with duplicates only the
            // topmost copy is replaced.
            val index = currentStack.indexOfLast { it.f == entry.f }
            currentStack[index] = entry
            mutableBackStack.value = currentStack
        }
    }

    open fun popEntriesUpTo(popUpTo: NavBackStackEntry, inclusive: Boolean) {
        stateLock.withLock {
            // Keeps only the entries below the first one equal to popUpTo, dropping it and
            // everything above it; if no entry is equal, the stack stays unchanged.
            mutableBackStack.value = mutableBackStack.value.takeWhile { it != popUpTo }
        }
    }

    open fun popBackStack(popUpTo: NavBackStackEntry, inclusive: Boolean) {
        if (mutableVisibleEntries.value.any { it === popUpTo } && mutableBackStack.value.none { it === popUpTo }) {
            return
        }
        mutableVisibleEntries.value = mutableVisibleEntries.value - popUpTo

        // Also remove the last entry below popUpTo from the visible entries.
        val currentStack = mutableBackStack.value
        // Finds the highest entry below popUpTo's last position: for the stack [A, B, C], popping
        // C gives B; if popUpTo is not on the stack, its index is -1, no entry qualifies and
        // nothing more is removed.
        val currentTopEntry = currentStack.findLast { entry ->
            entry != popUpTo && (currentStack.lastIndexOf(entry) < currentStack.lastIndexOf(popUpTo))
        }
        if (currentTopEntry != null) {
            mutableVisibleEntries.value = mutableVisibleEntries.value - currentTopEntry
        }

        popEntriesUpTo(popUpTo, inclusive)
    }

    open fun removeVisibleEntry(entry: NavBackStackEntry) {
        mutableVisibleEntries.value = mutableVisibleEntries.value - entry
    }

    open fun addToBackStack(backStackEntry: NavBackStackEntry) {
        stateLock.withLock {
            mutableBackStack.value = mutableBackStack.value + backStackEntry
        }
    }

    fun popAndRemove(entry: NavBackStackEntry) {
        // Returns early only when the entry is both visible and already on the stack, compared by
        // identity.
        if (mutableVisibleEntries.value.any { it === entry } && mutableBackStack.value.any { it === entry }) return
        mutableBackStack.value.lastOrNull()?.let { mutableVisibleEntries.value -= it }
        mutableVisibleEntries.value -= entry
        addToBackStack(entry)
    }

}
