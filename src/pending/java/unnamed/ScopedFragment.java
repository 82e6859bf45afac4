/*
 * Platform fragment that forwards its start, resume, stop and destroy callbacks to an optional
 * FragmentDelegate. On destroy it also detaches the delegate and drops its reference on a shared
 * counter. The counted value is cleared when the last reference goes.
 */
package unnamed;

import android.app.Fragment;

@AbstractWorkMarker
public final class ScopedFragment extends Fragment
{
   public FragmentDelegate controller;

   public ScopedFragment ()
   {
   }

   @Override
   public final void onDestroy ()
   {
      super.onDestroy();
      FragmentDelegate fragmentDelegate = controller;
      if (fragmentDelegate != null)
      {
         fragmentDelegate.stop();
         fragmentDelegate.host = null;
         fragmentDelegate.active = false;
         FragmentDelegate.RefCounter refCounter = fragmentDelegate.refCounter;
         if (refCounter != null)
         {
            // A count of zero or less cannot be decremented and throws. Count 1 becomes 0, which
            // nulls the shared value, and the delegate then forgets the counter.
            int i = refCounter.count;
            if (i > 0)
            {
               refCounter.count = i - 1;
               if (i - 1 == 0)
               {
                  refCounter.value = null;
               }
               fragmentDelegate.refCounter = null;
            }
            else
            {
               throw new IllegalStateException ("Can't unref, count " + refCounter.count);
            }
         }
      }
   }

   @Override
   public final void onResume ()
   {
      super.onResume();
      FragmentDelegate fragmentDelegate = controller;
      if (fragmentDelegate != null)
      {
         fragmentDelegate.resume();
      }
   }

   @Override
   public final void onStart ()
   {
      super.onStart();
      FragmentDelegate fragmentDelegate = controller;
      if (fragmentDelegate != null)
      {
         fragmentDelegate.start();
      }
   }

   @Override
   public final void onStop ()
   {
      // Stops the delegate before the superclass stop, the reverse of onStart's order.
      FragmentDelegate fragmentDelegate = controller;
      if (fragmentDelegate != null)
      {
         fragmentDelegate.stop();
      }
      super.onStop();
   }

   public ScopedFragment (int i)
   {
   }
}
