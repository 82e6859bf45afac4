/*
 * Shows a dialog with a four-column grid of avatar images, reading the current choice from the
 * fragment arguments in onCreate and handing it to the adapter when the dialog is built. Tapping
 * an item passes that item's value to onAvatarSelected, if set, and then dismisses the dialog. The
 * callback is a plain property, so the caller has to assign it again whenever the fragment is
 * recreated.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R

/**
 * DialogFragment for selecting a profile avatar from a grid.
 */
class AvatarPickerDialogFragment : DialogFragment() {

    var selectedAvatar: Int = AvatarDefaults.defaultIndex
    var onAvatarSelected: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle the default index is used, but a bundle without the key gives
        // getInt's 0 instead.
        selectedAvatar = arguments?.getInt("current_avatar") ?: AvatarDefaults.defaultIndex
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = LayoutInflater.from(
            requireContext()
        ).inflate(R.layout.dialog_avatar_picker, null)

        val gridView = dialogView.findViewById<RecyclerView>(R.id.avatar_grid)
        gridView.layoutManager = GridLayoutManager(
            requireContext(),
            4
        )
        gridView.adapter = AvatarAdapter(
            AvatarDefaults.avatars,
            selectedAvatar
        ) { avatar ->
            onAvatarSelected?.invoke(avatar)
            // Runs after the callback, so the dialog closes even when onAvatarSelected is null.
            dismiss()
        }

        return ThemedListDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_Quadevex_Dialog
        )
            .setView(dialogView)
            .create()
    }

    inner class AvatarAdapter(
        private val avatars: List<Int>,
        private var selectedIndex: Int,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AvatarViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_avatar_option,
                    parent,
                    false
                )
            return AvatarViewHolder(view)
        }

        override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
            val avatar = avatars[position]
            holder.avatarImage.setImageResource(avatar)
            // The check shows on the item whose own list value equals selectedIndex; the value is
            // compared, not the position.
            holder.checkIndicator.visibility =
                if (avatar == selectedIndex) View.VISIBLE else View.GONE
            holder.card.setCardBackgroundColor(0xFF2A2A35.toInt())
            // The callback receives the list value at this position, the same value drawn as the
            // image, not the position.
            holder.itemView.setOnClickListener { onClick(avatar) }
        }

        override fun getItemCount(): Int = avatars.size

        inner class AvatarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val card: CardView = view.findViewById(R.id.avatar_card)
            val avatarImage: ImageView = view.findViewById(R.id.avatar_image)
            val checkIndicator: ImageView = view.findViewById(R.id.check_indicator)

            init {
                // A focused item grows to 110% over 150 ms and returns to full size when focus
                // leaves.
                view.setOnFocusChangeListener { v, hasFocus ->
                    v.animate()
                        .scaleX(if (hasFocus) 1.1f else 1f)
                        .scaleY(if (hasFocus) 1.1f else 1f)
                        .setDuration(150)
                        .start()
                }
            }
        }
    }

    companion object
}
