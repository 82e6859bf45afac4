/*
 * Callback for the device management screen whose kind picks how the passed value is handled: kind
 * 0 takes the device list, kind 1 a loading flag, kind 2 a message that may be null, and any other
 * kind a device the user asked to remove. The list case feeds the activity's adapter, switches
 * between the empty view and the list, and updates a count text. The remove case only asks for
 * confirmation and leaves the removal itself to the view model. Branches that touch the adapter or
 * binding throw if those are not yet set, so it must run only after the activity has created them.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.ListAdapter;

import com.quadevex.ps.R;
import com.quadevex.ps.ui.settings.DeviceManagementActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceManagementObserver implements Function1<Object, Unit> {

    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int kind;
    public final DeviceManagementActivity activity;

    public DeviceManagementObserver(DeviceManagementActivity deviceManagementActivity, int kind) {
        this.kind = kind;
        this.activity = deviceManagementActivity;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit unitValue = Unit.INSTANCE;
        DeviceManagementActivity deviceManagementActivity = this.activity;
        // Each branch casts the value to its own type, so a value of the wrong type for this kind
        // throws ClassCastException.
        switch (this.kind) {
            default: {
                UserDevice device = (UserDevice)object;
                Intrinsics.checkNotNullParameter(device, "device");
                // Confirmation dialog naming the device. Only the positive button calls
                // removeDevice; cancel has no listener, so it just dismisses the dialog.
                new ThemedListDialogBuilder(deviceManagementActivity, R.style.Theme_Quadevex_Dialog_TV).setTitle(R.string.device_management_remove_title).setMessage(deviceManagementActivity.getString(R.string.device_management_remove_message, device.getDeviceName())).setPositiveButton(R.string.device_management_remove_confirm, (dialog, which) -> deviceManagementActivity.viewModel().removeDevice(device)).setNegativeButton(android.R.string.cancel, null).show();
                break;
            }
            case 2: {
                String message = (String)object;
                // A null message shows nothing.
                if (message != null) {
                    Toast.makeText(deviceManagementActivity, message, Toast.LENGTH_LONG).show();
                    break;
                }
                break;
            }
            case 1: {
                // The flag is unboxed on use, so a null flag throws NullPointerException.
                Boolean visible = (Boolean)object;
                ActivityDeviceManagementBinding binding = deviceManagementActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A hidden spinner takes no layout space.
                binding.loadingView.setVisibility((visible ? View.VISIBLE : View.GONE));
                break;
            }
            case 0: {
                List list = (List)object;
                ListAdapter adapter = deviceManagementActivity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter receives the list first, and the same list then drives the
                // visibility and the count below.
                adapter.submitList(list);
                ActivityDeviceManagementBinding binding = deviceManagementActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only for an empty
                // list.
                int visibility = list.isEmpty() ? 0 : 8;
                binding.emptyView.setVisibility(visibility);
                binding = deviceManagementActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list takes the opposite state of the empty view, so exactly one of the two
                // is visible.
                visibility = list.isEmpty() ^ true ? 0 : 8;
                binding.deviceList.setVisibility(visibility);
                binding = deviceManagementActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count text is formatted from the list size and the fixed value 5.
                String countText = deviceManagementActivity.getString(R.string.device_management_count, new Object[]{list.size(), 5});
                binding.countText.setText(countText);
            }
        }
        return unitValue;
    }
}
