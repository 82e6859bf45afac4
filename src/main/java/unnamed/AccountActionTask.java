/*
 * Runs one of three account actions for the accounts settings screen, chosen by the action code
 * given at construction. Code 0 launches ActivateTraktAccount as a coroutine on the IO dispatcher
 * in the fragment's view lifecycle scope. Code 1 shows a logout confirmation dialog whose positive
 * button is handled by BuildVideoMessageHandler. Any other code opens an avatar picker preselected
 * with the account's current avatar, and AvatarSelectedCallback receives the choice. Every path
 * returns Unit.
 */
package unnamed;

import com.quadevex.ps.ui.settings.fragments.AccountsFragment;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quadevex.ps.data.local.entity.TraktAccount;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AccountActionTask
  implements Function0<Unit>
{
  public final int action;
  
  public final AccountsFragment fragment;
  
  public final TraktAccount account;
  
  public AccountActionTask(AccountsFragment paramSettingsFragment, TraktAccount paramTraktAccount, int paramInt)
  {
    this.action = paramInt;
    this.fragment = paramSettingsFragment;
    this.account = paramTraktAccount;
  }
  
  @Override
  public final Unit invoke()
  {
    switch (this.action)
    {
    default: 
      {
      Integer avatarResourceId = this.account.getAvatarResourceId();
      // fall back to the default avatar when the stored one is unknown
      int currentAvatar = avatarResourceId != null && AvatarDefaults.avatars.contains(avatarResourceId)
        ? avatarResourceId.intValue() : AvatarDefaults.defaultIndex;
      AvatarSelectedCallback onSelected = new AvatarSelectedCallback(this.fragment, this.account, 1);
      AvatarPickerDialogFragment picker = new AvatarPickerDialogFragment();
      Bundle localBundle = new Bundle();
      localBundle.putInt("current_avatar", currentAvatar);
      picker.setArguments(localBundle);
      picker.setOnAvatarSelected(onSelected);
      picker.show(this.fragment.getChildFragmentManager(), "avatar_picker");
      break;
      }
    case 1: 
      {
      // requireContext throws if the fragment is not attached, so this action must run while the
      // fragment is on screen.
      Context context = this.fragment.requireContext();
      MaterialAlertDialogBuilder builder = new ThemedListDialogBuilder(context, com.quadevex.ps.R.style.Theme_Quadevex_Dialog_TV);
      String userName = this.account.getUserName();
      // The title shows the user name, or the user slug when the name is null; the cancel button
      // has no listener, so it only dismisses the dialog.
      builder.setTitle(this.fragment.getString(com.quadevex.ps.R.string.dialog_logout_title, userName == null ? this.account.getUserSlug() : userName)).setMessage(this.fragment.getString(com.quadevex.ps.R.string.dialog_logout_message)).setPositiveButton(this.fragment.getString(com.quadevex.ps.R.string.action_logout), new BuildVideoMessageHandler(this.fragment, this.account, 0)).setNegativeButton(this.fragment.getString(com.quadevex.ps.R.string.action_cancel), null).show();
      break;
      }
    case 0: 
      {
      // The view lifecycle scope cancels the coroutine when the fragment's view is destroyed;
      // getViewLifecycleOwner throws if there is no view yet.
      LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ActivateTraktAccount(this.fragment, this.account));
      break;
      }
    }
    return Unit.INSTANCE;
  }
}
