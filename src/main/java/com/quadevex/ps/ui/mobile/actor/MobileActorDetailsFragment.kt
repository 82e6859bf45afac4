/*
 * Shows one person's details screen. When the view is created it sets up the toolbar and two
 * horizontal poster lists, starts collecting the view model's state while the view is at least
 * STARTED, and asks the view model to load the person named in the navigation arguments. Each
 * emitted state goes through updateUi. While loading it shows a spinner, on error it stops after
 * hiding the spinner, and otherwise it fills the text fields and profile image and rebuilds both
 * poster adapters. binding exists only between onCreateView and onDestroyView, so updateUi and
 * toggleBiography reach it through safe calls and do nothing once it is null.
 */
package com.quadevex.ps.ui.mobile.actor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quadevex.ps.R
import com.quadevex.ps.databinding.FragmentMobileActorDetailsBinding
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel.ActorUiState
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Hilt_MobileActorDetailsFragment
import unnamed.MobileActorDetailsFragmentArgs
import unnamed.MobilePosterAdapter
import unnamed.applyPaddingInsets

@AndroidEntryPoint
class MobileActorDetailsFragment : Hilt_MobileActorDetailsFragment() {

    @Inject lateinit var dimensionScaler: DimensionScaler

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * onCreateView having set it just before.
     */
    private var binding: FragmentMobileActorDetailsBinding? = null
    private val navArgs: MobileActorDetailsFragmentArgs by navArgs()
    private val viewModel: MobileActorDetailsViewModel by viewModels()
    private var isFirstLoad = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val localBinding = FragmentMobileActorDetailsBinding.inflate(inflater, container, false)
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, for example on the back stack, so clearing
        // this drops references to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Apply padding insets to the content
        binding!!.actorContentContainer.applyPaddingInsets(top = false, bottom = true)

        // Setup toolbar
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // An empty name from the arguments leaves the title unset here, so updateUi fills it from
        // the loaded actorInfo instead.
        if (navArgs.personName.isNotEmpty()) {
            binding!!.toolbar.title = navArgs.personName
        }

        // Setup RecyclerViews
        binding!!.moviesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }

        binding!!.tvShowsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }

        // Setup Read More button
        binding!!.readMoreButton.setOnClickListener {
            toggleBiography()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts when it
            // returns. Because uiState is a StateFlow, each restart receives the current value at
            // once and the screen redraws from it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Observe UI state
                launch {
                    viewModel.uiState.collect { state ->
                        updateUi(state)
                    }
                }
            }
        }

        // Runs on every view creation, so coming back to this fragment from the back stack
        // launches a fresh request for the same personId.
        viewModel.loadActorDetails(navArgs.personId)
    }

    private fun updateUi(state: ActorUiState) {
        // While loading, only the spinner changes; every other view keeps whatever it showed
        // before.
        if (state.isLoading) {
            binding?.loadingIndicator?.visibility = View.VISIBLE
            return
        }

        binding?.loadingIndicator?.visibility = View.GONE

        // The error string is not displayed here, and content from an earlier state stays as it
        // was.
        if (state.error != null) {
            return
        }

        // Update actor info
        state.actorInfo?.let { actorInfo ->
            // Update toolbar title if we haven't set it from navArgs
            if (navArgs.personName.isEmpty()) {
                binding?.toolbar?.title = actorInfo.name
            }

            // Update name
            binding?.actorName?.text = actorInfo.name

            // Update biography
            binding?.actorBiography?.apply {
                // A null biography and an empty one both fall back to the placeholder text.
                text =
                    actorInfo.biography?.takeIf { it.isNotEmpty() }
                        ?: "No biography available"
            }

            // Update additional info
            binding?.actorBirthday?.text = actorInfo.birthday ?: "Unknown"
            binding?.actorBirthplace?.text = actorInfo.placeOfBirth ?: "Unknown"
            binding?.actorKnownFor?.text = actorInfo.knownForDepartment ?: "Unknown"

            // Load profile image
            val imageUrl = actorInfo.profileUrl

            // If binding is already null, the elvis return leaves updateUi before into(), so
            // neither poster list is updated for this state.
            Glide.with(requireContext())
                .load(imageUrl)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_poster)
                .error(R.drawable.placeholder_poster)
                .into(binding?.profileImage ?: return)
        }

        // Setup movies
        if (state.movies.isNotEmpty()) {
            binding?.moviesHeader?.apply {
                visibility = View.VISIBLE
                // The header carries the list size, so 12 movies give "Movies (12)".
                text = "Movies (${state.movies.size})"
            }

            binding?.moviesRecyclerView?.apply {
                visibility = View.VISIBLE
                // The posted block runs after the current message, asking for a full layout pass
                // once the adapter assigned below is attached.
                post {
                    requestLayout()
                    invalidate() // Force a complete layout cycle
                }
                // A new adapter is built on every emitted state. A tap opens the item's details.
                adapter =
                    MobilePosterAdapter(
                        onItemClick = ActorDetailsNavigation(this@MobileActorDetailsFragment, 1),
                        scaler = dimensionScaler,
                    ).apply { submitList(state.movies) }
            }
        } else {
            // With no movies, the header and list stay visible, the header reads "Movies (0)", and
            // any adapter from an earlier state is left in place.
            binding?.moviesHeader?.visibility = View.VISIBLE
            binding?.moviesRecyclerView?.visibility = View.VISIBLE
            binding?.moviesHeader?.text = "Movies (0)"
        }

        // Setup TV shows
        if (state.tvShows.isNotEmpty()) {
            binding?.tvShowsHeader?.apply {
                visibility = View.VISIBLE
                text = "TV Shows (${state.tvShows.size})"
            }

            binding?.tvShowsRecyclerView?.apply {
                visibility = View.VISIBLE
                post {
                    requestLayout()
                    invalidate() // Force a complete layout cycle
                }
                // Built the same way as the movies adapter, but passes 0 instead of 1 to
                // ActorDetailsNavigation and is given the TV list.
                adapter =
                    MobilePosterAdapter(
                        onItemClick = ActorDetailsNavigation(this@MobileActorDetailsFragment, 0),
                        scaler = dimensionScaler,
                    ).apply { submitList(state.tvShows) }
            }
        } else {
            binding?.tvShowsHeader?.visibility = View.VISIBLE
            binding?.tvShowsRecyclerView?.visibility = View.VISIBLE
            binding?.tvShowsHeader?.text = "TV Shows (0)"
        }
    }

    /**
     * Treats maxLines == 4 as the collapsed state. A value of 4 expands to Integer.MAX_VALUE and
     * shows "Read Less"; any other value, including the layout's starting value if it is not 4,
     * collapses to 4 and shows "Read More".
     */
    private fun toggleBiography() {
        val biographyTextView = binding?.actorBiography ?: return
        val readMoreButton = binding?.readMoreButton ?: return

        if (biographyTextView.maxLines == 4) {
            biographyTextView.maxLines = Integer.MAX_VALUE
            readMoreButton.text = "Read Less"
        } else {
            biographyTextView.maxLines = 4
            readMoreButton.text = "Read More"
        }
    }
}
