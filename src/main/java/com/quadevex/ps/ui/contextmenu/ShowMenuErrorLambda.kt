/*
 * Shows a short toast when building the context menu fails.
 */
package com.quadevex.ps.ui.contextmenu

import android.widget.Toast

internal suspend fun ContextMenuController.showMenuErrorLambda() =
    Toast.makeText(context, "Failed to load menu", Toast.LENGTH_SHORT).show()
