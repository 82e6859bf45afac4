package unnamed;

import com.quadevex.ps.ui.profile.ProfilePickerActivity;

import dagger.hilt.internal.UnsafeCasts;

class ProfilePickerInjector implements Dispatcher3 {
    public final ProfilePickerActivity activity;

    public ProfilePickerInjector(ProfilePickerActivity profilePickerActivity) {
        this.activity = profilePickerActivity;
    }

    @Override
    public final void accept(Bundle2 ctx) {
        ProfilePickerActivityBase profilePickerActivityBase = this.activity;
        // Injection runs once per activity. A repeated context-available callback must not inject
        // members a second time.
        if (profilePickerActivityBase.injected) {
            return;
        }
        profilePickerActivityBase.injected = true;
        ((ProfilePickerActivity_GeneratedInjector) profilePickerActivityBase.generatedComponent()).injectProfilePickerActivity((ProfilePickerActivity) UnsafeCasts.unsafeCast(profilePickerActivityBase));
    }
}
