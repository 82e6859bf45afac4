/*
 * Shows a short toast saying that the lists failed to load.
 */
package com.quadevex.ps.ui.contextmenu

import android.widget.Toast

internal suspend fun ContextMenuController.showListsLoadFailedLambda() =
    Toast.makeText(context, "Failed to load lists", Toast.LENGTH_SHORT).show()
