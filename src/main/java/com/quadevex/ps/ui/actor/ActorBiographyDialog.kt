package com.quadevex.ps.ui.actor

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.quadevex.ps.R

/**
 * Dialog for displaying an actor's biography.
 *
 * The dialog width depends on whether the device is a TV; its height is capped
 * at 80% of the screen height.
 */
class ActorBiographyDialog(
    context: Context,
    private val personName: String,
    private val biography: String,
    private val metadata: String?,
) : Dialog(context, R.style.ContextMenuDialogTheme) {

    /**
     * Android requires requestWindowFeature to be called before setContentView adds content, so
     * this order must stay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_actor_biography)

        // onStart repeats this leanback check, so TV detection is evaluated in both places.
        val isTv = context.packageManager
            .hasSystemFeature(PackageManager.FEATURE_LEANBACK)

        // Set name
        val nameView = findViewById<TextView>(R.id.bio_dialog_name)
        nameView.text = personName
        // Only non-TV devices override the layout's text size; on TV the size from the layout
        // applies.
        if (!isTv) nameView.textSize = 20f

        // Set metadata
        val metaView = findViewById<TextView>(R.id.bio_dialog_metadata)
        // A null or blank metadata string leaves this view's text and visibility as the layout
        // declares them.
        if (!metadata.isNullOrBlank()) {
            metaView.text = metadata
            metaView.visibility = View.VISIBLE
            if (!isTv) metaView.textSize = 12f
        }

        // Accent gradient divider using theme color
        val divider = findViewById<View>(R.id.accent_divider)
        // The layout may lack the divider, so the styling is skipped when it is not found.
        if (divider != null) {
            val typedValue = TypedValue()
            val accentColor =
                if (context.theme.resolveAttribute(R.attr.colorAccentPrimary, typedValue, true)) {
                    typedValue.data
                } else {
                    Color.parseColor("#9D50FF")
                }
            // Transparent accent at the edges, partly opaque accent in the middle
            val rgb = accentColor and 0x00FFFFFF
            val fadeColor = rgb or 0x4D000000.toInt()

            divider.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(rgb, fadeColor, rgb),
            ).apply {
                // One density-independent pixel is converted to whole pixels; a density of 2.75
                // gives 2 px, since toInt truncates.
                val heightPx = (1 * context.resources.displayMetrics.density).toInt()
                setSize(WindowManager.LayoutParams.MATCH_PARENT, heightPx)
            }
        }

        // Set biography text
        findViewById<TextView>(R.id.bio_dialog_text).text = biography

        // Close button
        findViewById<MaterialButton>(R.id.btn_close).apply {
            setOnClickListener { dismiss() }
            // Both the down and the up events of center and enter are consumed, but dismissal
            // happens only on up, so one press closes the dialog once.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        dismiss()
                    }
                    true
                } else false
            }
            // A focused button grows to 1.08 times its size over 150 ms and shrinks back when
            // focus leaves.
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                v.animate()
                    .scaleX(if (hasFocus) 1.08f else 1f)
                    .scaleY(if (hasFocus) 1.08f else 1f)
                    .setDuration(150)
                    .start()
            }
        }

        // Scroll to top
        findViewById<ScrollView>(R.id.bio_scroll_view)?.apply {
            // Posting defers the scroll until after layout, when the ScrollView has content to
            // position.
            post { scrollTo(0, 0) }
        }

        // Back button
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The down event is also consumed, so back closes the dialog only on release.
                if (event.action == KeyEvent.ACTION_UP) dismiss()
                true
            } else false
        }
    }

    /**
     * Sizing happens here, where the window exists. For example, a 1920 px wide TV gets 864 px,
     * and a 1080 px wide phone gets 950 px.
     */
    override fun onStart() {
        super.onStart()
        window?.apply {
            val isTv = context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_LEANBACK)
            val displayMetrics = context.resources.displayMetrics
            val deviceWidth = displayMetrics.widthPixels

            val widthFactor = if (isTv) 0.45 else 0.88
            val dialogWidth = (deviceWidth * widthFactor).toInt()
            val maxHeight = (displayMetrics.heightPixels * 0.8).toInt()

            setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

            // The wrapped height is known only after a layout pass, hence the post; the dialog is
            // clamped only if it exceeds 80%, otherwise it keeps WRAP_CONTENT.
            decorView.post {
                val measuredHeight = decorView.height
                if (measuredHeight > maxHeight) {
                    val currentParams = attributes
                    currentParams.height = maxHeight
                    attributes = currentParams
                }
            }
        }
    }

    companion object {
        const val DIALOG_ID = 0
    }
}
