/*
 * Presents subtitle choices in a list and passes the picked one to a callback. onCreate builds the
 * rows and the loading and empty indicators from the constructor arguments, then attaches the
 * nested adapter, whose click handler dismisses the dialog before calling back. show() and
 * dispatchKeyEvent share keyHandled: show() clears it, and the first center/enter event after that
 * sets it. The adapter fills each row by choice kind and checks the one equal to the current
 * selection.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.subtitle.SubtitleManager
import com.quadevex.ps.data.subtitle.SubtitleSelection
import com.quadevex.ps.data.subtitle.SubtitleTrack

/**
 * Subtitle list dialog that filters center/enter key events so a stray key release right after
 * showing is not treated as a press. Lists Off, then [tracks]; a pick goes to [onSelect].
 * [searched] tells an empty list after a search from one still waiting for it.
 */
class SubtitleDialog(
    context: Context,
    private val tracks: List<SubtitleTrack>,
    private val selected: SubtitleSelection?,
    private val searched: Boolean,
    @Suppress("UNUSED_PARAMETER") useExternal: Boolean,
    private val onSelect: (SubtitleSelection) -> Unit,
) : Dialog(context) {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleText: TextView

    /**
     * Set by the first center/enter event after show(); while it is false, a release of those keys
     * is swallowed.
     */
    private var keyHandled = false

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // Swallow an ACTION_UP that arrives before any other center/enter event since the dialog was shown
                return if (!keyHandled && event.action == KeyEvent.ACTION_UP) {
                    keyHandled = true
                    true
                } else {
                    // A leading press and every later center/enter event dispatch normally; for
                    // example, a press and then a release both reach the list.
                    keyHandled = true
                    super.dispatchKeyEvent(event)
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_subtitle_selection)

        val list = findViewById<RecyclerView>(R.id.subtitle_list)
        titleText = findViewById(R.id.dialog_title)
        val loading = findViewById<ProgressBar>(R.id.loading_indicator)
        val empty = findViewById<TextView>(R.id.empty_text)

        titleText.text = "Subtitles"
        // Off always sits at position 0, so track i appears at adapter position i + 1; two tracks
        // give three rows.
        val choices = listOf<SubtitleSelection>(SubtitleSelection.Off) + tracks.map {
            when (it) {
                is SubtitleTrack.Embedded -> SubtitleSelection.Embedded(it.groupIndex, it.trackIndex, it.label)
                is SubtitleTrack.External -> SubtitleSelection.External(it)
            }
        }
        // Spinner only when searched is false and tracks is empty; empty text only when searched
        // is true and tracks is empty; otherwise both are hidden.
        loading.visibility = if (searched || tracks.isNotEmpty()) View.GONE else View.VISIBLE
        empty.visibility = if (searched && tracks.isEmpty()) View.VISIBLE else View.GONE
        empty.text = "No subtitles found"
        list.layoutManager = LinearLayoutManager(context)
        // A null selection checks the Off row; the dialog is dismissed before onSelect receives
        // the choice.
        list.adapter = SubtitleAdapter(choices, selected ?: SubtitleSelection.Off) { choice ->
            dismiss()
            onSelect(choice)
        }
    }

    /**
     * Binds one row per choice and shows the check on the row whose choice == selected.
     */
    class SubtitleAdapter(
        private val choices: List<SubtitleSelection>,
        private val selected: SubtitleSelection,
        private val onClick: (SubtitleSelection) -> Unit,
    ) : RecyclerView.Adapter<SubtitleAdapter.SubtitleHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitleHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_subtitle_option, parent, false)
            val holder = SubtitleHolder(view)

            val icon = holder.itemView.findViewById<ImageView>(R.id.subtitle_icon)
            val label = holder.itemView.findViewById<TextView>(R.id.subtitle_label)
            val detail = holder.itemView.findViewById<TextView>(R.id.subtitle_detail)
            val check = holder.itemView.findViewById<ImageView>(R.id.subtitle_check)
            val badge = holder.itemView.findViewById<FrameLayout>(R.id.badge_container)
            val badgeText = holder.itemView.findViewById<TextView>(R.id.badge_text)

            // Rows are focusable in touch mode only on leanback (TV) devices, so a D-pad can move
            // focus between them there.
            val isTv = view.context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
            view.isFocusable = true
            view.isFocusableInTouchMode = isTv

            // bindingAdapterPosition is -1 while the holder has no bound position, so such clicks
            // are ignored rather than indexing choices with -1.
            view.setOnClickListener { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { onClick(choices[it]) } }

            view.setOnFocusChangeListener { _, hasFocus -> }

            return holder
        }

        class SubtitleHolder(view: View) : RecyclerView.ViewHolder(view) {
            companion object {
                const val VIEW_TYPE = 0
            }
        }

        /**
         * An embedded track without a label and with trackIndex 0 shows "Track 1"; an external
         * track takes its language from languageCode, else language, and its format is uppercased,
         * so "vtt" shows "VTT".
         */
        override fun onBindViewHolder(holder: SubtitleHolder, position: Int) {
            val choice = choices[position]
            val (label, detail, badge) = when (choice) {
                is SubtitleSelection.Off -> Triple("Off", "", null)
                is SubtitleSelection.Embedded -> Triple(choice.label ?: "Track ${choice.trackIndex + 1}", "Embedded", null)
                is SubtitleSelection.External -> choice.track.result.let {
                    Triple(SubtitleManager.getLanguageName(it.languageCode ?: it.language), it.fileName ?: "", it.format?.uppercase())
                }
            }
            holder.itemView.findViewById<TextView>(R.id.subtitle_label).text = label
            holder.itemView.findViewById<TextView>(R.id.subtitle_detail).text = detail
            // Off and Embedded rows never show a badge; an External row shows one only when its
            // format is non-null.
            holder.itemView.findViewById<FrameLayout>(R.id.badge_container).visibility = if (badge == null) View.GONE else View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.badge_text).text = badge
            holder.itemView.findViewById<ImageView>(R.id.subtitle_check).visibility = if (choice == selected) View.VISIBLE else View.GONE
        }

        override fun getItemCount(): Int = choices.size

    }
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Clearing the flag on each show lets a reused dialog swallow a leading release again.
     */
    override fun show() {
        super.show()
        keyHandled = false
    }
}
