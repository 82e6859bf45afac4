package com.quadevex.ps.ui.details

import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.internal.GeneratedEntryPoint

/** Hilt entry point of [DetailsFragment] in the fragment component (named by its aggregated-deps marker). */
@OriginatingElement(topLevelClass = DetailsFragment::class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent::class)
interface DetailsFragment_GeneratedInjector {
    fun injectDetailsFragment(fragment: DetailsFragment)
}
