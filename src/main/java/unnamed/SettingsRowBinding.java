/*
 * View binding for a settings row whose root is a LinearLayout: bind checks that the description
 * text, icon image and title text children exist, then wraps the root without keeping the
 * children.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.quadevex.ps.R;

public final class SettingsRowBinding implements ViewBinding {
    public final LinearLayout layout;

    public SettingsRowBinding(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    public static SettingsRowBinding bind(View view) {
        int i = R.id.settings_description;
        // Each check stores its ID in i first, so the exception names the first child not found.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.settings_description)) != null) {
            i = R.id.settings_icon;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.settings_icon)) != null) {
                i = R.id.settings_title;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.settings_title)) != null) {
                    // A root that is not a LinearLayout throws ClassCastException here.
                    return new SettingsRowBinding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
