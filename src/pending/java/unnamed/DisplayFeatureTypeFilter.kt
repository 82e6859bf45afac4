package unnamed

import androidx.window.sidecar.SidecarDisplayFeature

/**
 * Accepts only fold and hinge display features.
 */
internal val DisplayFeatureTypeFilter: (SidecarDisplayFeature) -> Boolean = { feature ->
    feature.type == SidecarDisplayFeature.TYPE_FOLD ||
    feature.type == SidecarDisplayFeature.TYPE_HINGE
}
