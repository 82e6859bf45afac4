/*
 * Shows a themed dialog with a title and a vertical list of actions drawn by ContextMenuAdapter.
 * Picking a row by touch or key dismisses the dialog first and then passes the action on. The
 * first center or Enter press after opening is swallowed. Launcher.show builds and shows the
 * dialog in one call.
 */
package com.quadevex.ps.ui.contextmenu

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadevex.ps.R

/**
 * Context menu dialog with a scrollable action list
 */
class ContextMenuDialog(
    context: Context,
    private val title: String,
    private val actions: List<ContextMenuAction>,
    private val onActionSelected: (ContextMenuAction) -> Unit
) : Dialog(context, R.style.ContextMenuDialogTheme) {

    /**
     * Starts false and only ever turns true, on the first center or Enter key-up this dialog
     * receives.
     */
    private var handled = false

    // Swallow D-pad center and Enter until the first key-up has been seen.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val code = event.keyCode
        if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) {
            // Example: after opening, the first down is consumed, and its up is consumed and sets
            // handled. Only the second press reaches the focused row's key listener.
            if (handled) return super.dispatchKeyEvent(event)
            if (event.action == KeyEvent.ACTION_UP) handled = true
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_context_menu)

        // Tint the gradient layer of the background with the current accent color
        val contentView = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
        val bg = contentView?.background
        // The background is tinted only when it is a layer list whose fourth layer is a gradient;
        // any other background is left as it is.
        if (bg is LayerDrawable && bg.numberOfLayers >= 4) {
            val borderDrawable = bg.getDrawable(3)
            if (borderDrawable is GradientDrawable) {
                val tv = android.util.TypedValue()
                context.theme.resolveAttribute(R.attr.colorAccentPrimary, tv, true)
                val accentColor = tv.data
                // Clearing the alpha byte keeps the accent's RGB at zero opacity: 0xFF3366CC
                // becomes 0x003366CC. The border therefore fades in and out around a solid accent
                // in the middle.
                val transparentColor = accentColor and 0x00FFFFFF
                borderDrawable.colors = intArrayOf(transparentColor, accentColor, transparentColor)
            }
        }

        findViewById<TextView>(R.id.context_menu_title).text = title

        findViewById<RecyclerView>(R.id.context_menu_actions).apply {
            layoutManager = LinearLayoutManager(context)
            // Both paths call dismiss before forwarding the action.
            adapter = ContextMenuAdapter(
                actions = actions,
                onActionSelected = { action ->
                    dismiss()
                    onActionSelected(action)
                },
                onActionKeySelected = { action ->
                    dismiss()
                    onActionSelected(action)
                }
            )

            // Request focus on the first item after layout
            post {
                // Runs after the list's layout. getChildAt(0) is the first attached row; it is
                // null for an empty list, and then nothing gets focus.
                getChildAt(0)?.requestFocus()
            }
        }

        // Handle back button
        setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is consumed on key-down and closes the dialog; every other key is left
                // unhandled here.
                dismiss()
                true
            } else {
                false
            }
        }
    }

    /**
     * Runs on every start, setting the width from the dimension resource while the height wraps
     * the content.
     */
    override fun onStart() {
        super.onStart()

        // Set width from resources
        window?.setLayout(
            context.resources.getDimensionPixelSize(R.dimen.context_menu_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object Launcher {
        /**
         * Show context menu with list of actions
         */
        fun show(
            context: Context,
            title: String,
            actions: List<ContextMenuAction>,
            onActionSelected: (ContextMenuAction) -> Unit
        ) {
            ContextMenuDialog(context, title, actions, onActionSelected).show()
        }
    }
}
