/*
 * Binds the views of the fragment_trakt_media layout to typed fields. The static inflate method
 * inflates the layout and looks up each required child by ID in a fixed order. It then either
 * builds a binding from the found views or throws a NullPointerException that names the first
 * missing ID. The constructor only stores what it is given, so inflate is the path that checks
 * each view is present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import com.quadevex.ps.R;
import com.quadevex.ps.ui.widget.AutoScrollTextView;
import com.quadevex.ps.ui.widget.FadingImageView;

public final class TraktMediaBinding implements LayoutBinding {
  /**
   * Root of the inflated layout. inflate casts it to FrameLayout, so the layout's top-level
   * element must be a FrameLayout, or a ClassCastException follows.
   */
  public final FrameLayout rootView;

  public final View ambientBackgroundOverlay;

  public final View backgroundDimOverlay;

  public final VerticalGridView contentRows;

  public final ImageView heroBackdrop;

  public final ImageView heroBackdropIncoming;

  public final TextView heroCast;

  public final TextView heroGenreText;

  public final ImageView heroLogo;

  public final TextView heroMetadata;

  public final AutoScrollTextView heroOverview;

  public final FadingImageView heroSidecar;

  public final TextView heroTitle;

  public final ProgressBar loadingIndicator;

  public final View sidecarScrim;

  /**
   * Stores each view exactly as passed, with no null checks, so any caller other than inflate must
   * supply non-null views itself.
   */
  public TraktMediaBinding(FrameLayout rootView,
      View ambientBackgroundOverlay, View backgroundDimOverlay,
      VerticalGridView contentRows, ImageView heroBackdrop,
      ImageView heroBackdropIncoming, TextView heroCast,
      TextView heroGenreText, ImageView heroLogo, TextView heroMetadata,
      AutoScrollTextView heroOverview, FadingImageView heroSidecar,
      TextView heroTitle, ProgressBar loadingIndicator,
      View sidecarScrim) {
    this.rootView = rootView;
    this.ambientBackgroundOverlay = ambientBackgroundOverlay;
    this.backgroundDimOverlay = backgroundDimOverlay;
    this.contentRows = contentRows;
    this.heroBackdrop = heroBackdrop;
    this.heroBackdropIncoming = heroBackdropIncoming;
    this.heroCast = heroCast;
    this.heroGenreText = heroGenreText;
    this.heroLogo = heroLogo;
    this.heroMetadata = heroMetadata;
    this.heroOverview = heroOverview;
    this.heroSidecar = heroSidecar;
    this.heroTitle = heroTitle;
    this.loadingIndicator = loadingIndicator;
    this.sidecarScrim = sidecarScrim;
  }

  /**
   * Each lookup searches under the inflated root, and the casts assume each ID's view has the
   * matching class. A view of another class gives a ClassCastException instead of the missing-view
   * error.
   */
  public static TraktMediaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Because attachToRoot is false, the layout is not added to parent; parent only supplies
    // layout parameters, and the caller must attach rootView.
    View root = inflater.inflate(R.layout.fragment_trakt_media, parent, false);
    // Holds the ID being looked up. It is set before each lookup, so after a break it names the
    // view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, landing on the error
    // path below; on success the method returns from inside the block.
    missingId: {
      id = R.id.ambient_background_overlay;
      View ambientBackgroundOverlay = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ambientBackgroundOverlay == null) {
        break missingId;
      }

      id = R.id.background_dim_overlay;
      View backgroundDimOverlay = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (backgroundDimOverlay == null) {
        break missingId;
      }

      id = R.id.content_rows;
      VerticalGridView contentRows = (VerticalGridView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (contentRows == null) {
        break missingId;
      }

      id = R.id.hero_backdrop;
      ImageView heroBackdrop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroBackdrop == null) {
        break missingId;
      }

      id = R.id.hero_backdrop_incoming;
      ImageView heroBackdropIncoming = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroBackdropIncoming == null) {
        break missingId;
      }

      id = R.id.hero_cast;
      TextView heroCast = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroCast == null) {
        break missingId;
      }

      id = R.id.hero_genre_text;
      TextView heroGenreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroGenreText == null) {
        break missingId;
      }

      // This view must exist for inflate to succeed, yet the binding keeps no reference to it. The
      // tagline and trakt_media_content lookups work the same way.
      id = R.id.hero_info_container;
      LinearLayout heroInfoContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroInfoContainer == null) {
        break missingId;
      }

      id = R.id.hero_logo;
      ImageView heroLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroLogo == null) {
        break missingId;
      }

      id = R.id.hero_metadata;
      TextView heroMetadata = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroMetadata == null) {
        break missingId;
      }

      id = R.id.hero_overview;
      AutoScrollTextView heroOverview = (AutoScrollTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroOverview == null) {
        break missingId;
      }

      id = R.id.hero_sidecar;
      FadingImageView heroSidecar = (FadingImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroSidecar == null) {
        break missingId;
      }

      id = R.id.hero_tagline;
      TextView heroTagline = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroTagline == null) {
        break missingId;
      }

      id = R.id.hero_title;
      TextView heroTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (heroTitle == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.sidecar_scrim;
      View sidecarScrim = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (sidecarScrim == null) {
        break missingId;
      }

      id = R.id.trakt_media_content;
      FrameLayout traktMediaContent = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (traktMediaContent == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view. Arguments must follow the constructor's
      // parameter order, and the compiler cannot catch a swap between same-typed views such as
      // heroCast and heroGenreText.
      return new TraktMediaBinding((FrameLayout) root, ambientBackgroundOverlay,
          backgroundDimOverlay, contentRows, heroBackdrop, heroBackdropIncoming, heroCast,
          heroGenreText, heroLogo, heroMetadata, heroOverview, heroSidecar, heroTitle,
          loadingIndicator, sidecarScrim);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing hero_logo yields a message ending in id/hero_logo rather than a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
