/*
 * Draws each emitted actor UI state onto the fragment's view binding. It toggles the progress bar,
 * fills the header texts and the profile image, and rebuilds the movie and TV poster lists. Each
 * optional field either fills and shows its view or hides it, so a later state with a null field
 * hides what an earlier state showed. The poster adapters are recreated on each emission and
 * stored on the fragment, with 1 passed to ActorDetailsNavigation for movies and 0 for TV shows.
 */
package com.quadevex.ps.ui.mobile.actor

import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quadevex.ps.R

import unnamed.MobilePosterAdapter

internal class StateRenderer(private val fragment: MobileActorDetailsFragment) : kotlinx.coroutines.flow.FlowCollector<MobileActorDetailsViewModel.ActorUiState> {
    /**
     * fragment.binding is read on every emission, so emit relies on the fragment's view existing;
     * the collection is started with viewLifecycleOwner.
     */
    override suspend fun emit(value: MobileActorDetailsViewModel.ActorUiState) { val binding = fragment.binding; val state = value

        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE

        // Update actor information
        state.actorInfo?.let { actorInfo ->
            binding.toolbar.title = actorInfo.name
            binding.nameText.text = actorInfo.name

            // Load profile image
            actorInfo.profileUrl?.let { url ->
                Glide.with(fragment)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.poster_placeholder)
                    .error(R.drawable.poster_placeholder)
                    .centerCrop()
                    .into(binding.profileImage)
            }

            // Birthday
            actorInfo.birthday?.let { birthday ->
                binding.birthdayText.text = "Born: $birthday"
                // The birthday is already formatted by loadDetails, and only the "Born: " prefix
                // is added here.
                binding.birthdayText.visibility = View.VISIBLE
            } ?: run {
                binding.birthdayText.visibility = View.GONE
            }

            // Place of birth
            actorInfo.placeOfBirth?.let { place ->
                binding.placeOfBirthText.text = place
                binding.placeOfBirthText.visibility = View.VISIBLE
            } ?: run {
                binding.placeOfBirthText.visibility = View.GONE
            }

            // Known for
            actorInfo.knownForDepartment?.let { known ->
                binding.knownForText.text = known
                binding.knownForText.visibility = View.VISIBLE
            } ?: run {
                binding.knownForText.visibility = View.GONE
            }

            // Biography
            actorInfo.bio?.let { bio ->
                binding.biographyText.text = bio
                binding.biographyText.visibility = View.VISIBLE
                // lineCount is known only after layout, so the check is posted to run once the
                // text is measured. A 12-line bio is capped at 8 lines, while one of 8 or fewer
                // keeps its current maxLines.
                binding.biographyText.post {
                    val lineCount = binding.biographyText.lineCount
                    if (lineCount > 8) {
                        // Set max lines
                        binding.biographyText.maxLines = 8
                    }
                }
            } ?: run {
                // With no bio, both the text and its label are hidden.
                binding.biographyText.visibility = View.GONE
                binding.biographyLabel.visibility = View.GONE
            }
        }

        // Show movies section
        if (state.movies.isNotEmpty()) {
            // The name comes from the view model's current state rather than from value. If no
            // actor info is loaded it falls back to the personName navigation argument, and an
            // empty name gives the plain "Movies" header.
            val actorName = fragment.viewModel.uiState.value.actorInfo?.name ?: fragment.navArgs.personName
            binding.moviesHeader.text = if (actorName.isNotEmpty()) "$actorName's Movies" else "Movies"
            binding.moviesHeader.visibility = View.VISIBLE
            // A new adapter replaces the fragment's previous one each time a non-empty movie list
            // arrives.
            fragment.movieAdapter = MobilePosterAdapter(
                navigationHandler = ActorDetailsNavigation(fragment, 1),
                dimensionScaler = fragment.dimensionScaler
            )
            fragment.movieAdapter?.submitList(state.movies)
            binding.moviesRecycler.adapter = fragment.movieAdapter
            binding.moviesRecycler.visibility = View.VISIBLE
        } else {
            binding.moviesHeader.visibility = View.GONE
            binding.moviesRecycler.visibility = View.GONE
        }

        // Show TV shows section
        if (state.tvShows.isNotEmpty()) {
            val actorName = fragment.viewModel.uiState.value.actorInfo?.name ?: fragment.navArgs.personName
            binding.tvHeader.text = if (actorName.isNotEmpty()) "$actorName's TV Shows" else "TV Shows"
            binding.tvHeader.visibility = View.VISIBLE
            // This mirrors the movie section, but passes 0 to ActorDetailsNavigation and stores
            // the adapter in tvAdapter.
            fragment.tvAdapter = MobilePosterAdapter(
                navigationHandler = ActorDetailsNavigation(fragment, 0),
                dimensionScaler = fragment.dimensionScaler
            )
            fragment.tvAdapter?.submitList(state.tvShows)
            binding.tvRecycler.adapter = fragment.tvAdapter
            binding.tvRecycler.visibility = View.VISIBLE
        } else {
            binding.tvHeader.visibility = View.GONE
            binding.tvRecycler.visibility = View.GONE
        }

        // Show error
        state.error?.let { error -> Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_SHORT).show() }
    }
}
