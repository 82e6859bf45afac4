package com.quadevex.ps.ui.library

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.quadevex.ps.R
import unnamed.ThemedListDialogBuilder

/**
 * "Play URL" on the debrid library: asks for a link and hands it to the host as a
 * "startPlayback" result, the same result the library sends for a resolved file.
 */
class AddDebridStreamDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { hint = getString(R.string.library_play_url_hint) }
        return ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(getString(R.string.library_play_url))
            .setView(input)
            .setPositiveButton(getString(R.string.cd_play)) { _, _ ->
                val url = input.text.toString().trim()
                if (url.isNotEmpty()) {
                    parentFragmentManager.setFragmentResult(
                        "startPlayback",
                        Bundle().apply {
                            putString("uri", url)
                            putString("title", url)
                            putInt("debridAction", 1)
                            putString("debridData", url)
                        }
                    )
                }
            }
            .setNegativeButton("Cancel", null)
            .create()
    }
}
