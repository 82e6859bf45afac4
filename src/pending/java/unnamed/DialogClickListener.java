/*
 * Routes a click from one of many dialogs to the action that dialog stands for, chosen by the type
 * code given at construction. The three Object slots carry that dialog's inputs, and each case
 * casts them to the types it expects, so a mismatched type code and arguments fail with
 * ClassCastException only at click time. Some cases build a follow-up dialog whose buttons get a
 * new instance of this class with another code: row options lead to types 6 and 7. The work itself
 * is handed to view models or launched as coroutines.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quadevex.ps.R;
import com.quadevex.ps.data.local.entity.InstalledAddonEntity;
import com.quadevex.ps.data.local.entity.RowConfigEntity;
import com.quadevex.ps.data.local.entity.RowConfigExtensionsKt;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.DebridProvider;
import com.quadevex.ps.data.model.debrid.DebridFileItem;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.subscription.ProSubscriptionManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.library.DebridLibraryFragment;
import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment;
import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;

import java.util.ArrayList;
import java.util.List;

/** Click listener shared by several dialogs; {@code type} selects which dialog it serves. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
  /**
   * Selects the case in onClick and so also fixes how first, second and third are cast.
   */
  public final int type;
  public final Object first;
  public final Object second;
  public final Object third;

  public DialogClickListener(Object first, Object second, Object third, int type) {
    this.type = type;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Shared by the rename cases 4 and 9: newName stays empty unless trimmed text is found, and an
    // empty name counts as blank, so missing text leads to no rename.
    String newName = "";
    String trimmed = null;
    switch (type) {
      case 0: {
        EditText input = (EditText) first;
        ContextMenuController controller = (ContextMenuController) second;
        ContentItem item = (ContentItem) third;
        // The name is trimmed before the length test, so input of only spaces counts as empty and
        // nothing is launched.
        String listName = TextHelpers.trim(input.getText().toString()).toString();
        if (listName.length() > 0) {
          CoroutineLaunchers.launch(controller.scope, null, null,
              new ContextMenuTextTask(controller, item, listName, null), 3);
        }
        return;
      }
      case 1: {
        MobileAddonsFragment fragment = (MobileAddonsFragment) first;
        InstalledAddonEntity entity = (InstalledAddonEntity) second;
        String value = (String) third;
        // The scope comes from the view's lifecycle, not the fragment's, so the AddonActionTask is
        // cancelled when the fragment's view is destroyed; the work runs on BackgroundDispatcher.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        CoroutineDispatcherBase dispatcher = DispatcherProvider.defaultDispatcher;
        CoroutineLaunchers.launch(scope, BackgroundDispatcher.INSTANCE, null,
            new AddonActionTask(fragment, entity, value, null), 2);
        return;
      }
      case 2: {
        LifecycleCoroutineScope scope = (LifecycleCoroutineScope) first;
        ProSubscriptionManager manager = (ProSubscriptionManager) second;
        Context context = (Context) third;
        // The coroutine runs in the scope passed as first, so its lifetime follows whatever
        // lifecycle owns that scope.
        CoroutineLaunchers.launch(scope, null, null, new SubscriptionActionTask(manager, context, null), 3);
        return;
      }
      case 3: {
        DebridLibraryFragment fragment = (DebridLibraryFragment) first;
        DebridFileItem item = (DebridFileItem) second;
        String message = (String) third;
        // The view model does the delete; the callback gets the message text and the code 0, where
        // the rename in case 4 passes 1.
        fragment.getViewModel().deleteItem(item, new LibraryActionCallback(fragment, message, 0));
        return;
      }
      case 4: {
        EditText input = (EditText) first;
        DebridFileItem item = (DebridFileItem) second;
        DebridLibraryFragment fragment = (DebridLibraryFragment) third;
        Editable text = input.getText();
        if (text != null) {
          String raw = text.toString();
          if (raw != null) {
            trimmed = TextHelpers.trim(raw).toString();
          }
        }
        if (trimmed != null) {
          newName = trimmed;
        }
        // A rename happens only when the trimmed name is not blank and differs from the current
        // name. For an item named "a.mkv", typing " a.mkv " trims to the same text, so nothing is
        // sent.
        if (!TextHelpers.isBlank(newName) && !newName.equals(item.getName())) {
          fragment.getViewModel().renameItem(item, newName, new LibraryActionCallback(fragment, newName, 1));
        }
        return;
      }
      case 5: {
        String[] options = (String[]) first;
        Fragment fragment = (MobileLayoutRowsFragment) second;
        RowConfigEntity entity = (RowConfigEntity) third;
        // which is the index of the tapped entry, so the options array must be in the same order
        // as the items shown; the label text then picks the action.
        String option = options[which];
        switch (option) {
          case "Rename Row": {
            // Builds a rename dialog whose field starts with the row's resolved title and the
            // cursor at its end. Its Rename button gets a type 7 listener that holds this same
            // field, fragment and entity.
            Context context = fragment.requireContext();
            EditText input = new EditText(context);
            Context titleContext = fragment.requireContext();
            input.setText(RowConfigExtensionsKt.resolveTitle(entity, titleContext));
            input.setSelection(input.getText().length());
            input.setHint("Enter row name");
            input.setPadding(48, 32, 48, 32);
            Context dialogContext = fragment.requireContext();
            new ThemedDialogBuilder(dialogContext, R.style.QuadevexDialogTheme).setTitle("Rename Row").setView(input)
                .setPositiveButton("Rename", new DialogClickListener(input, fragment, entity, 7))
                .setNegativeButton("Cancel", null).show();
            break;
          }
          case "Visible Items": {
            Integer cap20 = 20;
            Integer cap15 = 15;
            Integer cap10 = 10;
            Integer cap6 = 6;
            // A cap of zero or below is treated like no cap, so the Unlimited label is the one
            // marked as current.
            Integer visibleItemsCap = entity.getVisibleItemsCap();
            if (visibleItemsCap == null || visibleItemsCap.intValue() <= 0) {
              visibleItemsCap = null;
            }
            String[] labels = {MobileLayoutRowsFragment.optionLabel(visibleItemsCap, null, "Unlimited"),
                MobileLayoutRowsFragment.optionLabel(visibleItemsCap, cap6, "6"),
                MobileLayoutRowsFragment.optionLabel(visibleItemsCap, cap10, "10"),
                MobileLayoutRowsFragment.optionLabel(visibleItemsCap, cap15, "15"),
                MobileLayoutRowsFragment.optionLabel(visibleItemsCap, cap20, "20")};
            // caps matches labels index for index, so the type 6 listener maps the tapped index
            // straight to a cap; index 0 is null, meaning Unlimited.
            Integer[] caps = {null, cap6, cap10, cap15, cap20};
            Context context = fragment.requireContext();
            new ThemedDialogBuilder(context, R.style.QuadevexDialogTheme).setTitle("Items before \"View More\"")
                .setItems((CharSequence[]) labels, new DialogClickListener(fragment, entity, caps, 6))
                .setNegativeButton("Cancel", null).show();
            break;
          }
          // Only asks for confirmation; the ActionClickListener on the Delete button does the
          // delete.
          case "Delete Row": {
            Context context = fragment.requireContext();
            MaterialAlertDialogBuilder builder = new ThemedDialogBuilder(context, R.style.QuadevexDialogTheme)
                .setTitle("Delete Row");
            Context titleContext = fragment.requireContext();
            builder.setMessage("Delete \"" + RowConfigExtensionsKt.resolveTitle(entity, titleContext)
                    + "\"? This can be restored with Reset to Defaults.")
                .setPositiveButton("Delete", new ActionClickListener(fragment, entity, 18))
                .setNegativeButton("Cancel", null)
                .show();
            break;
          }
          // Any other label does nothing.
          default:
            break;
        }
        return;
      }
      case 6: {
        MobileLayoutRowsFragment fragment = (MobileLayoutRowsFragment) first;
        RowConfigEntity entity = (RowConfigEntity) second;
        Integer[] caps = (Integer[]) third;
        // A null cap from the Unlimited entry is passed unchanged to the view model.
        fragment.getViewModel().setVisibleItemsCap(entity, caps[which]);
        return;
      }
      case 7: {
        EditText input = (EditText) first;
        MobileLayoutRowsFragment fragment = (MobileLayoutRowsFragment) second;
        RowConfigEntity entity = (RowConfigEntity) third;
        // Unlike cases 4 and 9, the row name is not trimmed but only tested for blankness, so
        // leading and trailing spaces stay in the saved name and in the toast.
        String rowName = input.getText().toString();
        if (!TextHelpers.isBlank(rowName)) {
          fragment.getViewModel().renameRow(entity, rowName);
          Toast.makeText(fragment.requireContext(), "Row renamed to \"" + rowName + "\"", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 8: {
        MobileLibraryFragment fragment = (MobileLibraryFragment) first;
        DebridFileItem item = (DebridFileItem) second;
        String message = (String) third;
        // Same as case 3, but for the mobile library with its own callback type.
        fragment.getViewModel().deleteItem(item, new MobileLibraryActionCallback(fragment, message, 0));
        return;
      }
      case 9: {
        EditText input = (EditText) first;
        DebridFileItem item = (DebridFileItem) second;
        MobileLibraryFragment fragment = (MobileLibraryFragment) third;
        Editable text = input.getText();
        if (text != null) {
          String raw = text.toString();
          if (raw != null) {
            trimmed = TextHelpers.trim(raw).toString();
          }
        }
        if (trimmed != null) {
          newName = trimmed;
        }
        // Same rule as case 4: a blank or unchanged name is ignored.
        if (!TextHelpers.isBlank(newName) && !newName.equals(item.getName())) {
          fragment.getViewModel().renameItem(item, newName, new MobileLibraryActionCallback(fragment, newName, 1));
        }
        return;
      }
      case 10: {
        ArrayList engines = (ArrayList) first;
        MobileSourcesFragment fragment = (MobileSourcesFragment) second;
        SourceOption option = (SourceOption) third;
        // The entry after the listed engines opens the full option list.
        if (which == engines.size()) {
          fragment.showMoreOptions(option);
        } else {
          PreferencesRepository.VideoPlayerEngine engine = (PreferencesRepository.VideoPlayerEngine) engines.get(which);
          // Any running sources job and resolve job are cancelled, and manualSelection is set,
          // before playback starts; a null job is skipped.
          CancellableJob sourcesJob = fragment.sourcesJob;
          if (sourcesJob != null) {
            ((JobImpl) sourcesJob).cancel(null);
          }
          fragment.manualSelection = true;
          CancellableJob resolveJob = fragment.resolveJob;
          if (resolveJob != null) {
            ((JobImpl) resolveJob).cancel(null);
          }
          // A Paired option is played with secondary passed before primary; an option of neither
          // kind gets its jobs cancelled but nothing plays.
          if (option instanceof SourceOption.Paired) {
            SourceOption.Paired paired = (SourceOption.Paired) option;
            fragment.playPairedSource(paired.secondary, paired.primary, engine);
          } else if (option instanceof SourceOption.Single) {
            MobileSourcesFragment.playSourceWithDefaults(fragment, ((SourceOption.Single) option).source, engine, 26);
          }
        }
        return;
      }
      // Reached for type 11 and for any other unmatched code; third is cast to
      // SourceOption.Single, so only a single source is valid here.
      default: {
        List providers = (List) first;
        MobileSourcesFragment fragment = (MobileSourcesFragment) second;
        SourceOption.Single option = (SourceOption.Single) third;
        // The entry after the listed providers opens the full option list.
        if (which == providers.size()) {
          fragment.showMoreOptions(option);
        } else {
          DebridProvider provider = (DebridProvider) providers.get(which);
          CancellableJob sourcesJob = fragment.sourcesJob;
          if (sourcesJob != null) {
            ((JobImpl) sourcesJob).cancel(null);
          }
          fragment.manualSelection = true;
          CancellableJob resolveJob = fragment.resolveJob;
          if (resolveJob != null) {
            ((JobImpl) resolveJob).cancel(null);
          }
          // Unlike case 10, this resolves the source with the chosen provider instead of playing
          // it with an engine.
          fragment.resolveSource(option.source, false, null, provider, true);
        }
        return;
      }
    }
  }
}
