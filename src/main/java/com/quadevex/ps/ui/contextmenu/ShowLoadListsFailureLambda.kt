/*
 * Shows the short lists-load failure toast used by loadAndShowListsLambda.
 */
package com.quadevex.ps.ui.contextmenu

import android.widget.Toast

internal suspend fun ContextMenuController.showLoadListsFailureLambda() =
    Toast.makeText(context, "Failed to load lists", Toast.LENGTH_SHORT).show()
