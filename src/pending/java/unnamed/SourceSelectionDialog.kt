/*
 * Full-screen dialog, aligned to the end edge, that lists stream sources in a RecyclerView. The
 * row at selectedIndex is marked as current and gets the first focus. With one source or none, an
 * empty-state text replaces the list. Rows report clicks as positions through a LambdaDispatcher
 * built from this dialog and 15. dispatchKeyEvent consumes the first D-pad center or Enter
 * down-and-up after each show, and the flag that show resets re-arms this.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.StreamInfo

class SourceSelectionDialog(
    context: Context,
    private val sources: List<StreamInfo>,
    private val selectedIndex: Int,
    private val onSelect: LambdaDispatcher
) : Dialog(context, R.style.PlayerPanelDialogTheme) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyText: TextView

    // Prevent double-retriggering after key-up until a fresh show
    private var ignoreNextShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features have to be requested before setContentView, so this call must stay
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_source_selection)

        // Right-align
        window?.apply {
            setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.END)
        }

        recyclerView = findViewById(R.id.source_list)
        emptyText = findViewById(R.id.empty_text)

        // Swap visibility before adding the ItemDecoration
        if (sources.size <= 1) {
            // A size of 1 also counts as empty, so a single source shows only emptyText.
            emptyText.isVisible = true
            recyclerView.isGone = true
        } else {
            emptyText.isGone = true
            recyclerView.isVisible = true
        }

        // The adapter calls this dispatcher's onClick with the bound row position.
        val adapter = SourceAdapter(sources, selectedIndex, LambdaDispatcher(this,15))
        recyclerView.apply {
            // The label picks the dialog's context, because a bare context inside apply resolves
            // to the RecyclerView's.
            layoutManager = LinearLayoutManager(this@SourceSelectionDialog.context)
            addItemDecoration(SpacingItemDecoration())
            this.adapter = adapter
        }

        // Focus: current → first → container
        when {
            // post defers the lookup until after layout, because no view holder exists before
            // then. If the row is still not laid out, focus falls back to the list itself.
            selectedIndex in sources.indices -> recyclerView.post {
                recyclerView.findViewHolderForAdapterPosition(selectedIndex)?.itemView?.requestFocus()
                    ?: recyclerView.requestFocus()
            }
            // An out-of-range selectedIndex, such as -1, focuses row 0 instead.
            sources.isNotEmpty() -> recyclerView.post {
                recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                    ?: recyclerView.requestFocus()
            }
            else -> { /* empty state: nothing to focus */ }
        }
    }

    override fun show() {
        super.show()
        // Swallow the next center/enter press again after the dialog shows
        ignoreNextShow = false
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Swallow the first D-pad center/enter press to prevent an immediate retrigger
        if (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER) {
            // With the flag false, the first DOWN is consumed. The following UP is also consumed
            // and sets the flag. Later presses go to super until show clears the flag again.
            if (event.action == KeyEvent.ACTION_UP && !ignoreNextShow) {
                ignoreNextShow = true
                return true
            }
            if (event.action == KeyEvent.ACTION_DOWN && !ignoreNextShow) {
                return true
            }
        }
        // Every other key, such as D-pad movement, goes to the default dispatch.
        return super.dispatchKeyEvent(event)
    }

    /**
     * Binds StreamInfo entries to rows by position. Rows come straight from sources, and this
     * adapter makes no notify calls.
     */
    class SourceAdapter(
        private val sources: List<StreamInfo>,
        private val selectedIndex: Int,
        private val onSelect: LambdaDispatcher
    ) : RecyclerView.Adapter<SourceAdapter.SourceViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceViewHolder {
            val view = ConcatUtils.inflate(parent, "parent", R.layout.item_source_simple, parent, false)
            return SourceViewHolder(view)
        }

        override fun onBindViewHolder(holder: SourceViewHolder, position: Int) {
            val source = sources[position]

            // Rows are recycled, so each optional view is set in both branches. Without the else
            // branches, a row could keep a previous row's badge, codec line or current mark.
            holder.apply {
                // Debrid service badge
                if (source.debridBadge != null) {
                    sourceBadge.text = source.debridBadge
                    sourceBadge.isVisible = true
                } else {
                    sourceBadge.isGone = true
                }

                // Quality badge
                qualityBadge.text = source.quality.label

                // Source name
                nameText.text = source.fileName

                // Size
                sizeText.text = source.sizeFormatted

                // Build codec/audio line
                val parts = buildString {
                    // Codec and audio are joined as "codec / audio". With only one of them, there
                    // is no separator, so audio alone shows just the audio text.
                    source.codec?.let { append(it) }
                    source.audio?.let {
                        if (isNotEmpty()) append(" / ")
                        append(it)
                    }
                }
                // isNotBlank also hides the line when the joined text is only whitespace.
                if (parts.isNotBlank()) {
                    codecText.text = parts
                    codecText.isVisible = true
                } else {
                    codecText.isGone = true
                }

                // Current indicator
                val isCurrent = (position == selectedIndex)
                // The activated state and the indicator are set on every bind, so only the row at
                // selectedIndex shows as current.
                itemView.isActivated = isCurrent
                currentIndicator.isVisible = isCurrent

                // Click
                itemView.setOnClickListener {
                    // The position is captured at bind time and passed to the dispatcher
                    // unchanged.
                    onSelect.onClick(position)
                }

                // Focus: mark the name text selected while focused
                itemView.setOnFocusChangeListener { _, hasFocus ->
                    nameText.isSelected = hasFocus
                }
            }
        }

        override fun getItemCount(): Int = sources.size

        inner class SourceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val sourceBadge: TextView = view.findViewById(R.id.source_badge)
            val qualityBadge: TextView = view.findViewById(R.id.quality_badge)
            val nameText: TextView = view.findViewById(R.id.source_name)
            val sizeText: TextView = view.findViewById(R.id.source_size)
            val codecText: TextView = view.findViewById(R.id.source_codec)
            val currentIndicator: ImageView = view.findViewById(R.id.current_indicator)

            init {
                // On leanback devices, rows take focus even in touch mode so D-pad focus keeps
                // working. Elsewhere, a tap clicks a row without first moving focus to it.
                val isLeanback = view.context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK)
                view.isFocusable = true
                view.isFocusableInTouchMode = isLeanback
            }
        }
    }
}
