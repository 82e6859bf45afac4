/*
 * Builds Material alert dialogs with a glass background, whose border gradient takes the theme's
 * accent color, and shows list items as focusable RecyclerView rows. The companion's themed()
 * chooses the context before the superclass constructor runs. show() takes one of two paths. If
 * setListItems stored items, it builds its own RecyclerView, with an optional message header,
 * before calling super.show(). Otherwise it calls super.show() first and swaps any
 * non-multi-choice ListView for a RecyclerView filled with the adapter's item strings. On both
 * paths, taps go through ItemAdapter's onSelect callback.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadevex.ps.R

/**
 * Themed dialog builder that falls back to an AppCompat theme when the context lacks
 * `colorPrimary` and shows list items in a focusable RecyclerView.
 */
class ThemedListDialogBuilder(baseContext: Context, themeResId: Int) :
    MaterialAlertDialogBuilder(themed(baseContext), themeResId) {

    /**
     * Runs after the superclass constructor, so context is already the themed context. A drawable
     * that is not a LayerDrawable with at least four layers is set as the background unchanged.
     */
    init {
        // Apply custom glass background with silky gradient border
        val background = ContextCompat.getDrawable(context, R.drawable.bg_dialog_glass)
        if (background is LayerDrawable && background.numberOfLayers >= 4) {
            // The 4th layer (index 3) is our accent border
            val borderLayer = background.getDrawable(3)
            if (borderLayer is GradientDrawable) {
                // Resolve theme-aware accent color dynamically
                val colorTv = TypedValue()
                context.theme.resolveAttribute(R.attr.colorAccentPrimary, colorTv, true)
                // If the attribute does not resolve, or resolves to 0, data is 0, so the fixed
                // fallback color is used instead.
                val accentColor = if (colorTv.data != 0) colorTv.data else 0xFF7C3AED.toInt() // Fallback purple
                // Clearing the alpha byte keeps the hue. For example, 0xFF112233 and 0x00FFFFFF
                // gives 0x00112233. The border therefore fades from clear at both ends to the full
                // accent color in the middle.
                val transparentColor = accentColor and 0x00FFFFFF
                borderLayer.colors = intArrayOf(transparentColor, accentColor, transparentColor)
            }
        }
        // Runs even when the drawable was not recolored, or when getDrawable returned null.
        setBackground(background)
    }

    /**
     * Truncates toward zero. For example, 24 dp at density 2.75 gives 66 px, and 3 dp at density
     * 1.5 gives 4.5, stored as 4.
     */
    fun dpToPx(dp: Int): Int {
        val density: Float = context.resources.displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }

    companion object {
        const val SELECTED_NONE = 0
        /**
         * Lives in the companion because it is called in the constructor's argument list, before
         * an instance exists. If the base theme lacks colorPrimary, or reading the attribute
         * throws, the context is wrapped in Theme_AppCompat.
         */
        private fun themed(base: Context): Context {
            return try {
                val ta = base.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary))
                val hasColor = ta.hasValue(0)
                ta.recycle()
                if (hasColor) base else ContextThemeWrapper(base, R.style.Theme_AppCompat)
            } catch (_: Exception) {
                ContextThemeWrapper(base, R.style.Theme_AppCompat)
            }
        }
    }

    /**
     * When non-null, show() takes the custom RecyclerView path instead of adapting the default
     * ListView.
     */
    @JvmField
    var items: Array<CharSequence>? = null
    /**
     * -1 means no row is checked. setListItems resets it, so a preselected row must be assigned
     * after calling setListItems.
     */
    @JvmField
    var selectedIndex: Int = -1
    /**
     * Called with the dialog and the tapped position. The custom-list path does not dismiss the
     * dialog itself.
     */
    @JvmField
    var itemClickListener: DialogInterface.OnClickListener? = null
    /**
     * Used only on the custom-list path, where it becomes a header above the rows.
     */
    @JvmField
    var message: String? = null

    fun setListItems(items: Array<CharSequence>, listener: DialogInterface.OnClickListener?) {
        this.items = items
        this.itemClickListener = listener
        this.selectedIndex = -1
    }

    override fun show(): AlertDialog {
        // If items were set via setListItems, build a custom list using RecyclerView
        val list = items
        if (list != null) {
            // Fields are copied into locals so the adapter and the later scroll use this call's
            // values, even if the builder is changed afterwards.
            val currentSelected = selectedIndex
            val click = itemClickListener
            val rv = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
                clipToPadding = false
                // The 16 here is raw pixels, not passed through dpToPx. With clipToPadding off,
                // rows can scroll through that padding.
                setPadding(0, 16, 0, 16)
            }

            // Wrap: optional message header + list
            val container: android.view.View = if (message != null) {
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    // Add a message TextView
                    val tv = TextView(context).apply {
                        text = message
                        textSize = 14f
                        setTextColor(Color.parseColor("#B3FFFFFF"))
                        setPadding(dpToPx(24), dpToPx(8), dpToPx(24), dpToPx(8))
                    }
                    addView(tv, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ))
                    // Add list below message
                    addView(rv, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ))
                }
            } else {
                rv
            }

            // Set the dialog view
            setView(container)

            // A one-slot holder, because the dialog does not exist yet when the click lambda is
            // created. The lambda reads the slot at click time, after it is filled just below.
            val dialogRef = arrayOfNulls<AlertDialog>(1)

            rv.adapter = ItemAdapter(
                items = list,
                checkedIndex = currentSelected,
                onSelect = { position ->
                    click?.onClick(dialogRef[0], position)
                }
            )

            val dialog = super.show()
            dialogRef[0] = dialog
            // Scrolls only for a real selection. With -1 the list stays at the top.
            if (currentSelected >= 0) {
                rv.scrollToPosition(currentSelected)
            }
            return dialog
        }

        // Otherwise, show default dialog and try to enhance the list of a ListView created via setSingleChoiceItems/Adapter
        val dialog = super.show()
        // Null when the dialog has no list at all, for example a plain message dialog.
        val lv = dialog.listView
        if (lv != null) {
            val adapter = lv.adapter
            val count = adapter?.count ?: 0
            // With no adapter, no items or a multi-choice list, the original ListView is kept.
            if (count != 0 && lv.choiceMode != AbsListView.CHOICE_MODE_MULTIPLE) {
                // Extract CharSequence[] from current list items
                val extracted = Array<CharSequence>(count) { i ->
                    val item = adapter?.getItem(i)
                    // Only text survives the swap. Each item becomes its toString(), null items
                    // become empty strings, and any custom row layout is lost.
                    item?.toString() ?: ""
                }
                // Gives -1 when nothing is checked. ItemAdapter then highlights no row and gives
                // initial focus to row 0.
                val checked = lv.checkedItemPosition
                // Captured before the ListView is removed, so taps on the new rows still reach the
                // original handler.
                val outerClick = lv.onItemClickListener

                val rv = RecyclerView(context).apply {
                    layoutManager = LinearLayoutManager(context)
                    overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
                    clipToPadding = false
                    setPadding(0, 16, 0, 16)
                }

                // Every tap dismisses the dialog after the handler runs. A handler that uses its
                // parent or view argument receives null here.
                rv.adapter = ItemAdapter(
                    items = extracted,
                    checkedIndex = checked,
                    onSelect = { position ->
                        // Trigger the original click handler with view=null, id=position
                        outerClick?.onItemClick(null, null, position, position.toLong())
                        dialog.dismiss()
                    }
                )

                // Replace ListView with RecyclerView in the dialog hierarchy
                val parent = lv.parent
                // If the parent is not a ViewGroup, the ListView stays and the new RecyclerView is
                // never shown.
                if (parent is ViewGroup) {
                    val index = parent.indexOfChild(lv)
                    parent.removeView(lv)
                    // Reusing the old index and layout params keeps the list in the same place
                    // among its siblings.
                    parent.addView(rv, index, lv.layoutParams)
                    // Scroll to the checked item
                    if (checked >= 0) {
                        rv.scrollToPosition(checked)
                    }
                }
            }
        }

        return dialog
    }

    class EmptyTag {}

    /**
     * Row highlight and initial focus are fixed by checkedIndex at construction. Tapping does not
     * move the highlight.
     */
    class ItemAdapter(
        val items: Array<CharSequence>,
        val checkedIndex: Int,
        val onSelect: (Int) -> Unit
    ) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_glass_dialog_list, parent, false)
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val text = items[position]
            holder.textView.text = text
            // Highlight the selected item
            val isSelected = position == checkedIndex
            // The checked row is fully opaque and every other row is drawn at 70 percent opacity.
            holder.textView.alpha = if (isSelected) 1.0f else 0.7f

            // Set again on each bind, capturing that bind's position. This stays correct because
            // the items array never changes.
            holder.itemView.setOnClickListener {
                onSelect(position)
            }

            // Rows that gain keyboard or D-pad focus grow by 5 percent in both directions and
            // return to normal size when focus leaves.
            holder.itemView.setOnFocusChangeListener { v, hasFocus ->
                v.scaleX = if (hasFocus) 1.05f else 1.0f
                v.scaleY = if (hasFocus) 1.05f else 1.0f
            }

            // Request initial focus
            if (position == checkedIndex || (checkedIndex < 0 && position == 0)) {
                holder.itemView.post {
                    holder.itemView.requestFocus()
                }
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * The row layout's root must be a TextView, or the cast below throws ClassCastException.
         * Rows are made focusable so D-pad navigation can reach them.
         */
        class ItemViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {
            companion object {
                const val VIEW_TYPE = 0
            }

            val textView: TextView = view as TextView

            init {
                view.isFocusable = true
            }
        }
    }
}
