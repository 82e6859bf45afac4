/*
 * Context-available callback that injects a ProfilePickerActivity through its generated component
 * the first time a context appears; the injected flag on the activity's base class makes later
 * calls return early.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ui.profile.ProfilePickerActivity;

import dagger.hilt.internal.UnsafeCasts;

class ProfilePickerInjector implements OnContextAvailableListener {
    public final ProfilePickerActivity activity;

    public ProfilePickerInjector(ProfilePickerActivity profilePickerActivity) {
        this.activity = profilePickerActivity;
    }

    @Override
    public final void onContextAvailable(Context ctx) {
        BaseActivity profilePickerActivityBase = this.activity;
        if (profilePickerActivityBase.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated callback never injects twice.
        profilePickerActivityBase.injected = true;
        ((ProfilePickerActivity_GeneratedInjector) profilePickerActivityBase.generatedComponent()).injectProfilePickerActivity((ProfilePickerActivity) UnsafeCasts.unsafeCast(profilePickerActivityBase));
    }
}
