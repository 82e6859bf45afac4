package com.quadevex.ps.ui.mobile.actor

import androidx.lifecycle.ai

// Collects the UI state bound to the view lifecycle
internal suspend fun MobileActorDetailsFragment.observeLifecycle() {
  // Each emitted state is rendered by a StateRenderer bound to this fragment.
  ai.a(viewLifecycleOwner) { viewModel.uiState.collect(StateRenderer(this@observeLifecycle)) }
}
