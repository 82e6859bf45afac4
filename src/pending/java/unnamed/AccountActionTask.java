package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quadevex.ps.data.local.entity.TraktAccount;

import java.util.List;

/**
 * Runs one account action chosen by action: 0 activates the account, 1 asks to confirm logout, and
 * any other value opens the avatar picker.
 */
public final class AccountActionTask
  implements ResultProvider
{
  public final int action;
  
  public final SettingsFragment fragment;
  
  public final TraktAccount account;
  
  public AccountActionTask(SettingsFragment paramSettingsFragment, TraktAccount paramTraktAccount, int paramInt)
  {
    this.action = paramInt;
    this.fragment = paramSettingsFragment;
    this.account = paramTraktAccount;
  }
  
  @Override
  public final Object invoke()
  {
    switch (this.action)
    {
    default: 
      {
      List avatarIds = TrackingProvider.avatarIds;
      Integer avatarResourceId = this.account.getAvatarResourceId();
      // fall back to the default avatar when the stored one is unknown
      int currentAvatar = avatarResourceId != null && TrackingProvider.avatarIds.contains(avatarResourceId)
        ? avatarResourceId.intValue() : TrackingProvider.defaultAvatarId;
      AvatarSelectedCallback onSelected = new AvatarSelectedCallback(this.fragment, this.account, 1);
      AvatarPickerDialogFragment picker = new AvatarPickerDialogFragment();
      Bundle localBundle = new Bundle();
      // Passed through the arguments Bundle so the picker can read the preselected avatar after
      // being recreated.
      localBundle.putInt("current_avatar", currentAvatar);
      picker.setArguments(localBundle);
      picker.onAvatarSelected = onSelected;
      // Shown on the child fragment manager, so the dialog belongs to this fragment rather than
      // the activity.
      picker.show(this.fragment.getChildFragmentManager(), "avatar_picker");
      break;
      }
    case 1: 
      {
      Context context = this.fragment.requireContext();
      MaterialAlertDialogBuilder builder = new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.Theme_Quadevex_Dialog_TV);
      String userName = this.account.getUserName();
      // The title falls back to the user slug when there is no user name. Cancel has no listener,
      // so it only dismisses.
      builder.setTitle(this.fragment.getString(com.quadevex.ps.R.string.dialog_logout_title, userName == null ? this.account.getUserSlug() : userName)).setMessage(this.fragment.getString(com.quadevex.ps.R.string.dialog_logout_message)).setPositiveButton(this.fragment.getString(com.quadevex.ps.R.string.action_logout), new BuildVideoMessageHandler(this.fragment, this.account, 0)).setNegativeButton(this.fragment.getString(com.quadevex.ps.R.string.action_cancel), null).show();
      break;
      }
    case 0: 
      {
      // The work is launched against the view lifecycle owner, not the fragment itself.
      androidx.lifecycle.n owner = StringBuilders.viewLifecycle(this.fragment, "getViewLifecycleOwner(...)");
      SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
      CoroutineBuilders.startWithDefaults(owner, DefaultDispatchers.dispatcher, null, new ActivateTraktAccount(this.fragment, this.account, null), 2);
      break;
      }
    }
    // Every branch returns the same unit value, so callers get no result.
    return UnitValue.INSTANCE;
  }
}
