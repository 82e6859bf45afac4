/*
 * Maps an action code to what the downloads fragment does with one entry. Code 6 plays it, and 0,
 * 1 and 2 start pause, resume and retry jobs on the view model's scope. Every other code,
 * including 3 to 5, opens the delete confirmation.
 */
package unnamed;

import com.quadevex.ps.data.local.entity.DownloadEntity;
import com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel;
import com.quadevex.ps.ui.mobile.downloads.MobileDownloadsFragment;

public final class DownloadActionTask implements ResultProvider
{
   public final MobileDownloadsFragment fragment;
   public final DownloadEntity entity;
   public final int id;

   @Override
   public final Object invoke ()
   {
      switch (id)
      {
         case 6:
         {
            fragment.playDownload (entity);
            break;
         }
         case 5:
         {
            fragment.showDeleteConfirmation (entity);
            break;
         }
         case 4:
         {
            fragment.showDeleteConfirmation (entity);
            break;
         }
         case 3:
         {
            fragment.showDeleteConfirmation (entity);
            break;
         }
         case 2:
         {
            DownloadsViewModel vm = fragment.getViewModel();
            String id = entity.getId();
            // The pause, resume and retry cases differ only in the job class; each job gets the
            // view model and the entry's id, not the entity itself.
            CoroutineBuilders.startWithDefaults (ViewModelScopes.scopeOf (vm), null, null, new RetryDownloadJob (vm, id, null), 3);
            break;
         }
         case 1:
         {
            DownloadsViewModel vm = fragment.getViewModel();
            String id = entity.getId();
            CoroutineBuilders.startWithDefaults (ViewModelScopes.scopeOf (vm), null, null, new ResumeDownloadJob (vm, id, null), 3);
            break;
         }
         case 0:
         {
            DownloadsViewModel vm = fragment.getViewModel();
            String id = entity.getId();
            CoroutineBuilders.startWithDefaults (ViewModelScopes.scopeOf (vm), null, null, new PauseDownloadJob (vm, id, null), 3);
            break;
         }
         default:
         {
            fragment.showDeleteConfirmation (entity);
            break;
         }
      }
      // The unit result carries no data, which fits the ResultProvider return type.
      return UnitValue.INSTANCE;
   }

   public DownloadActionTask (MobileDownloadsFragment fragment, DownloadEntity entity, int i)
   {
      this.id = i;
      this.fragment = fragment;
      this.entity = entity;
   }
}
