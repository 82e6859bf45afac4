/*
 * Shows a short toast reporting that no lists were found.
 */
package com.quadevex.ps.ui.contextmenu

import android.widget.Toast

internal suspend fun ContextMenuController.showNoListsToastLambda() =
    Toast.makeText(context, "No lists found", Toast.LENGTH_SHORT).show()
