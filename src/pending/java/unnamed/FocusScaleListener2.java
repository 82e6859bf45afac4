/*
 * Animates a view's response to focus changes across many list and dialog screens, with variant
 * choosing the effect. Most variants scale the view up on gaining focus and back to 1.0 on losing
 * it, through Auth.animateScale with a scale for each axis and a duration. A few drive the view's
 * animator directly, and variant 5 lifts the view on the Z axis instead. Some variants also copy
 * focus into the selected state. Every case returns at once, so only one effect applies per
 * change.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.quadevex.ps.ui.actor.ActorBiographyDialog;
import com.quadevex.ps.ui.contextmenu.ContextMenuAdapter;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.player.TrackSelectionDialog;

public final class FocusScaleListener2 implements View.OnFocusChangeListener {
    /**
     * Fixed at construction; values 0 to 15 have their own case and any other value takes the
     * default branch.
     */
    public final int variant;

    public FocusScaleListener2(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int variant = this.variant;
        // Shared defaults for the direct-animator cases; only case 1 reassigns largeScale, and
        // because each case ends in a return, no other case sees that change.
        float smallScale = 1.02f;
        float largeScale = 1.1f;
        switch (variant) {
            case 0: {
                int defaultValue = ActorBiographyDialog.defaultValue;
                if (hasFocus) {
                    Auth.animateScale(view, 1.03f, 1.03f, 100L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 100L);
                }
                return;
            }
            case 1: {
                int defaultIndex = AvatarPickerDialogFragment.AvatarAdapter.AvatarViewHolder.DEFAULT_INDEX;
                // Reuses largeScale for both states: focused gives 1.1 over 150, and unfocused
                // lowers it to 1.0 first, so one call covers both gain and loss.
                if (!hasFocus) {
                    largeScale = 1.0f;
                }
                Auth.animateScale(view, largeScale, largeScale, 150L);
                return;
            }
            case 2: {
                int defaultValue = ContextMenuAdapter.ActionViewHolder.defaultValue;
                // Selection mirrors focus before the scale starts, so selected-state styling
                // follows the same change.
                view.setSelected(hasFocus);
                if (hasFocus) {
                    Auth.animateScale(view, 1.02f, 1.02f, 100L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 100L);
                }
                return;
            }
            case 3: {
                int defaultValue = DetailsFragment.defaultValue;
                if (hasFocus) {
                    Auth.animateScale(view, 1.1f, 1.1f, 150L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 150L);
                }
                return;
            }
            case 4: {
                int defaultValue = DeviceManagementAdapter.DeviceViewHolder.DEFAULT_VALUE;
                if (hasFocus) {
                    Auth.animateScale(view, 1.1f, 1.1f, 100L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 100L);
                }
                return;
            }
            case 5:
                // Raises elevation to 8 instead of scaling, easing in and out over 150; losing
                // focus returns it to 0.
                if (hasFocus) {
                    view.animate().translationZ(8.0f).setDuration(150L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                } else {
                    view.animate().translationZ(0.0f).setDuration(150L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }
                return;
            case 6: {
                int defaultValue = TraktListPicker.PickerAdapter.PickerViewHolder.defaultValue;
                // As in variant 2, selection mirrors focus before a 1.02 scale over 100.
                view.setSelected(hasFocus);
                if (hasFocus) {
                    Auth.animateScale(view, 1.02f, 1.02f, 100L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 100L);
                }
                return;
            }
            case 7:
                if (hasFocus) {
                    // Variants 7 and 8 share the largest scale here, 1.15 over 150.
                    Auth.animateScale(view, 1.15f, 1.15f, 150L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 150L);
                }
                return;
            case 8:
                if (hasFocus) {
                    Auth.animateScale(view, 1.15f, 1.15f, 150L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 150L);
                }
                return;
            case 9: {
                int defaultValue = ItemViewHolder.SubtleScaleHolder.defaultValue;
                // Drives the animator directly; the scaleY ternary is written inverted but picks
                // smallScale 1.02 when focused, the same as scaleX, and 1.0 otherwise.
                view.animate().scaleX(hasFocus ? 1.02f : 1.0f).scaleY(!hasFocus ? 1.0f : smallScale).setDuration(150L).start();
                return;
            }
            case 10: {
                int defaultValue = ItemViewHolder.ScaleHolder.defaultValue;
                // Variants 10 and 11 run the same 1.1 scale over 150.
                if (hasFocus) {
                    Auth.animateScale(view, 1.1f, 1.1f, 150L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 150L);
                }
                return;
            }
            case 11: {
                int defaultValue = ItemViewHolder.ScaleHolder.defaultValue;
                if (hasFocus) {
                    Auth.animateScale(view, 1.1f, 1.1f, 150L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 150L);
                }
                return;
            }
            case 12: {
                int defaultValue = ItemViewHolder.MediumScaleHolder.defaultValue;
                if (hasFocus) {
                    Auth.animateScale(view, 1.05f, 1.05f, 150L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 150L);
                }
                return;
            }
            case 13: {
                int defaultValue = ItemViewHolder.AnimatedScaleHolder.defaultValue;
                // Focused gives largeScale, still 1.1 here, on both axes over 150; unfocused gives
                // 1.0.
                view.animate().scaleX(hasFocus ? 1.1f : 1.0f).scaleY(!hasFocus ? 1.0f : largeScale).setDuration(150L).start();
                return;
            }
            case 14: {
                int viewType = StreamingServiceAdapter.StreamingServiceViewHolder.VIEW_TYPE;
                // Same direct animation as variant 13.
                view.animate().scaleX(hasFocus ? 1.1f : 1.0f).scaleY(!hasFocus ? 1.0f : largeScale).setDuration(150L).start();
                return;
            }
            case 15: {
                Object companion = TrackSelectionDialog.companion;
                // As in variant 2, selection mirrors focus before a 1.02 scale over 100.
                view.setSelected(hasFocus);
                if (hasFocus) {
                    Auth.animateScale(view, 1.02f, 1.02f, 100L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 100L);
                }
                return;
            }
            // Any unlisted variant, for example 16 or -1, scales to 1.03 over 100, like variant 0.
            default: {
                int defaultValue = DialogHost.defaultValue;
                if (hasFocus) {
                    Auth.animateScale(view, 1.03f, 1.03f, 100L);
                } else {
                    Auth.animateScale(view, 1.0f, 1.0f, 100L);
                }
                return;
            }
        }
    }
}
