/*
 * Routes a chosen source item to one of three MobileSourcesFragment actions, based on kind and
 * flag. Download mode takes priority and downloads the source. Outside download mode, kind 0 calls
 * onSourceChosen when flag is set and otherwise shows the player picker. Other kinds swap those
 * two, so flag selects the opposite action for the other gesture.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 routes a tapped source, any other kind a long-pressed one.
 */
public final class SourceAction implements Function1<Object, Object> {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public SourceAction(int kind, Object target, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object value) {
      switch (kind) {
         case 0: {
            MobileSourcesFragment fragment = (MobileSourcesFragment) this.target;
            LibraryItem sourceItem = (LibraryItem) value;
            // Checked first in both branches, so flag has no effect in download mode.
            if (fragment.getDownloadMode()) {
               fragment.downloadSource(sourceItem);
            } else if (this.flag) {
               fragment.onSourceChosen(sourceItem);
            } else {
               fragment.showPlayerPicker(sourceItem);
            }

            return UnitValue.INSTANCE;
         }
         default: {
            MobileSourcesFragment fragment = (MobileSourcesFragment) this.target;
            LibraryItem sourceItem = (LibraryItem) value;
            if (fragment.getDownloadMode()) {
               fragment.downloadSource(sourceItem);
            } else if (this.flag) {
               fragment.showPlayerPicker(sourceItem);
            } else {
               fragment.onSourceChosen(sourceItem);
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
