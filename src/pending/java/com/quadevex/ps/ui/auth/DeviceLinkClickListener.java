/*
 * Handles a click on the device link screen by clearing the error state and starting a new device
 * code request. The error text and retry button are hidden first, then the request runs in the
 * view model's scope, so it is tied to the view model rather than to this click.
 */
package com.quadevex.ps.ui.auth;

import android.view.View;

import unnamed.DeviceLinkBinding;
import unnamed.Intrinsics;
import unnamed.ViewModelScopes;
import unnamed.WithContextHelper;

public final class DeviceLinkClickListener implements View.OnClickListener {
    public final DeviceLinkActivity activity;

    public DeviceLinkClickListener(DeviceLinkActivity deviceLinkActivity) {
        this.activity = deviceLinkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceLinkActivity deviceLinkActivity = this.activity;
        DeviceLinkBinding deviceLinkBinding = deviceLinkActivity.binding;
        // The binding must be set before any click arrives; a null binding never reaches the view
        // updates.
        if (deviceLinkBinding == null) {
            Intrinsics.n("binding");
            throw null;
        }
        // Visibility 8 is View.GONE, so the error text is hidden and takes no layout space.
        deviceLinkBinding.errorText.setVisibility(8);
        // The binding is read again from the activity, with the same guard, instead of reusing the
        // earlier local.
        DeviceLinkBinding deviceLinkBinding2 = deviceLinkActivity.binding;
        if (deviceLinkBinding2 == null) {
            Intrinsics.n("binding");
            throw null;
        }
        deviceLinkBinding2.retryButton.setVisibility(8);
        DeviceLinkViewModel viewModel = deviceLinkActivity.getViewModel();
        // The requester is built with the view model and a null argument and then launched in the
        // view model's scope.
        WithContextHelper.startWithDefaults(ViewModelScopes.getViewModelScope(viewModel), null, null, new DeviceCodeRequester(viewModel, null), 3);
    }
}
