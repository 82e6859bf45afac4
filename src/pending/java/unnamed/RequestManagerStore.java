/*
 * Keeps one ImageRequestManager per Lifecycle in a HashMap and builds it through the supplied
 * factory on first request. getOrCreate must run on the main thread. A new manager gets a
 * LifecycleAdapter over the lifecycle and an empty tree node, and a StoreLifecycleListener is
 * added for that lifecycle.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

final class RequestManagerStore {

   public final HashMap requestManagers = new HashMap<>();
   public final RequestManagerSource.Factory factory;

   public RequestManagerStore(RequestManagerSource.Factory factory) {
      this.factory = factory;
   }

   public final class EmptyTreeNode implements RequestTreeNode {
   }

   // Returns the manager bound to the lifecycle, creating and registering it on first use.
   public final ImageRequestManager getOrCreate(Context context, com.bumptech.glide.a glide, Lifecycle lifecycle, androidx.fragment.app.ab childFragmentManager, boolean isParentVisible) {
      ThreadChecks.assertMainThread();
      ThreadChecks.assertMainThread();
      HashMap managers = this.requestManagers;
      ImageRequestManager existing = (ImageRequestManager) managers.get(lifecycle);
      if (existing == null) {
         LifecycleAdapter lifecycleAdapter = new LifecycleAdapter(lifecycle);
         EmptyTreeNode treeNode = new EmptyTreeNode();
         ImageRequestManager created = factory.build(glide, lifecycleAdapter, treeNode, context);
         managers.put(lifecycle, created);
         lifecycleAdapter.addListener(new StoreLifecycleListener(this, lifecycle));
         // A new manager is started at once only when the parent is visible; an existing manager
         // is returned unchanged.
         if (isParentVisible) {
            created.onStart();
         }
         return created;
      }

      return existing;
   }
}
