/*
 * Dialog fragment that lets the user pick a poster or backdrop image for a TMDB title from a
 * horizontal list. Factory.newInstance packs the id, the image type and the images as JSON into
 * the arguments, and onViewCreated reads them back to fill the list or show the empty text.
 * Picking an item builds a full image URL, runs SetOverrideAction in the view's lifecycle scope
 * and then dismisses the dialog. onStart sizes the window: full width and centred on leanback
 * devices, otherwise 95% of the screen width at the bottom.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.quadevex.ps.R
import com.quadevex.ps.data.model.tmdb.TMDBImages
import com.quadevex.ps.data.model.tmdb.TMDBLogo
import com.quadevex.ps.data.repository.ContentImageOverrideRepository

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImagePickerDialogFragment : InjectedFragment() {

    /**
     * Set by Hilt field injection, so it stays null until injection has run.
     */
    @kotlin.jvm.JvmField @javax.inject.Inject var imageOverrideRepository: ContentImageOverrideRepository? = null

    /**
     * Both fields are filled from the arguments in onViewCreated, so they are only valid from then
     * on.
     */
    internal var tmdbId: Int = 0
    internal lateinit var imageType: String

    /**
     * Created on first use, when the argument JSON is parsed.
     */
    private val gson: kotlin.Lazy<Gson> = lazy { Gson() }


    override fun getTheme(): kotlin.Int {
        return R.style.ContextMenuDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_image_picker, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The leanback system feature marks a TV device and selects the centred, full-width layout
        // below.
        val isAndroidTV = requireContext().packageManager.hasSystemFeature("android.software.leanback")
        dialog?.window?.let { window ->
            if (isAndroidTV) {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(android.view.Gravity.CENTER)
            } else {
                // For example, a screen 1080 px wide gives a dialog 1026 px wide.
                val width = (resources.displayMetrics.widthPixels * 0.95f).toInt()
                window.setLayout(
                    width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(android.view.Gravity.BOTTOM)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        tmdbId = args.getInt("tmdb_id")
        // A missing image type falls back to "poster".
        imageType = args.getString("image_type") ?: "poster"

        val imagesJson = args.getString("images_json")
        // Missing or unparsable JSON yields null images, which leads to the empty view further
        // down.
        val images = imagesJson?.let { json ->
            runCatching { gson.value.fromJson(json, TMDBImages::class.java) }
                .getOrNull()
        }

        val titleView: TextView = view.findViewById(R.id.picker_title)
        val rv: RecyclerView = view.findViewById(R.id.picker_images)
        val empty: TextView = view.findViewById(R.id.picker_empty)
        val progressBar: ProgressBar = view.findViewById(R.id.picker_progress)

        // Any type other than "poster" gets the backdrop title.
        val titleRes = when (imageType) {
            "poster" -> R.string.image_picker_title_poster
            else -> R.string.image_picker_title_backdrop
        }
        titleView.setText(titleRes)
        // The images already come with the arguments, so nothing is loading here.
        progressBar.visibility = View.GONE

        // Only "poster" and "backdrop" supply images; any other type ends with an empty list.
        val allImages: List<TMDBLogo> = when (imageType) {
            "poster" -> images?.posters ?: emptyList()
            "backdrop" -> images?.backdrops ?: emptyList()
            else -> emptyList()
        }
        // Entries without a file path are dropped because no URL can be built from them.
        val filteredImages = allImages.filter { !it.filePath.isNullOrBlank() }

        // A missing tmdb_id argument reads as 0, so it also shows the empty view.
        if (filteredImages.isEmpty() || tmdbId <= 0) {
            rv.visibility = View.GONE
            empty.visibility = View.VISIBLE
            return
        }

        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rv.adapter = ImageAdapter(ArrayList(filteredImages), imageType, ::onImagePicked)
        // Posting waits until layout has created the first child, so it can take focus; if there
        // is no child, nothing happens.
        rv.post { rv.getChildAt(0)?.requestFocus() }
    }

    /**
     * Posters use the w500 size and every other image type w1280, e.g. "/a.jpg" as a poster becomes
     * ".../t/p/w500/a.jpg". The override is kept, then the dialog closes.
     */
    private fun onImagePicked(logo: TMDBLogo) {
        // Returns without saving anything if the entry has no file path.
        val filePath = logo.filePath ?: return
        val url = (if (imageType == "poster") "https://image.tmdb.org/t/p/w500" else "https://image.tmdb.org/t/p/w1280") + filePath
        // The coroutine is tied to the view lifecycle, and the dialog is only dismissed after
        // SetOverrideAction has finished.
        viewLifecycleOwner.lifecycleScope.launch {
            SetOverrideAction(this@ImagePickerDialogFragment, url)()
            dismiss()
        }
    }

    companion object Factory {
        fun newInstance(tmdbId: Int, imageType: String, images: TMDBImages): ImagePickerDialogFragment {
            val fragment = ImagePickerDialogFragment()
            val bundle = Bundle()
            bundle.putInt("tmdb_id", tmdbId)
            bundle.putString("image_type", imageType)
            // The images are sent as JSON so that they fit in the Bundle; onViewCreated parses
            // them back.
            bundle.putString("images_json", Gson().toJson(images))
            fragment.arguments = bundle
            return fragment
        }
    }

}
