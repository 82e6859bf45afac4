/*
 * Three-argument callback for the actor details screen whose kind selects the handling. Kind 0
 * launches a coroutine that loads content for an id, an item type and a flag. Kind 1 reacts to a
 * selected item: it drops events under 50 ms apart and repeats of the same item, then cancels the
 * previous selection coroutine and starts a new one. Any other kind opens a category when a row
 * config id starts with a known prefix. All branches read and write fields of the fragment, and
 * coroutines run in its view lifecycle scope, so the fragment's view must exist when this runs.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.actor.ActorDetailsFragment;

public final class ActorDetailsCallback implements ThreeArgFunction {

    /**
     * Selects the branch in invoke.
     */
    public final int kind;
    public final ActorDetailsFragment fragment;

    public ActorDetailsCallback(ActorDetailsFragment actorDetailsFragment, int n) {
        this.kind = n;
        this.fragment = actorDetailsFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n2 = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ActorDetailsFragment actorDetailsFragment = this.fragment;
        switch (n2) {
            default: {
                String rowConfigId = (String)object;
                String string2 = (String)object2;
                String string3 = (String)object3;
                Checks.checkNotNullParameter(rowConfigId, "rowConfigId");
                // The prefix picks the category, and the two remaining arguments are passed
                // through unchanged. An id matching neither prefix does nothing.
                if (StringHelpers.startsWith((CharSequence)rowConfigId, (CharSequence)"actor_movies:", false)) {
                    actorDetailsFragment.openCategory("actor_movies", string2, string3);
                    break;
                }
                if (StringHelpers.startsWith((CharSequence)rowConfigId, (CharSequence)"actor_tv:", false)) {
                    actorDetailsFragment.openCategory("actor_tv", string2, string3);
                    break;
                }
                break;
            }
            case 1: {
                ContentItem item = (ContentItem)object;
                int position = (Integer)object2;
                // Focus is recorded before the throttle check, so even a dropped event moves it.
                actorDetailsFragment.focusedPosition = position;
                long now = System.currentTimeMillis();
                // Ignore selection changes arriving less than 50 ms apart
                if (now - actorDetailsFragment.lastSelectionTime < 50L) break;
                // The time is stamped before the duplicate check, so a repeat of the same item
                // still restarts the 50 ms window.
                actorDetailsFragment.lastSelectionTime = now;
                item.getTitle();
                Integer tmdbId = item.getTmdbId();
                ContentItem.ItemType itemType = item.getItemType();
                // Item identity is the id paired with the item type.
                TwoTuple<Integer, ContentItem.ItemType> twoTuple = new TwoTuple<Integer, ContentItem.ItemType>(tmdbId, itemType);
                if (Checks.areEqual(actorDetailsFragment.lastSelectedKey, twoTuple)) break;
                actorDetailsFragment.lastSelectedKey = twoTuple;
                // Only one selection coroutine runs at a time, because the previous one is
                // cancelled before its replacement starts.
                TaskHandle previousJob = actorDetailsFragment.selectionJob;
                if (previousJob != null) {
                    ((TaskHandleImpl)previousJob).cancel(null);
                }
                LifecycleOwner viewLifecycleOwner = actorDetailsFragment.getViewLifecycleOwner();
                Checks.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                ActorItemCoroutine block = new ActorItemCoroutine(item, actorDetailsFragment, null);
                // The handle is kept so the next accepted selection can cancel this coroutine.
                actorDetailsFragment.selectionJob = CoroutineBuilders.startWithDefaults(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, block, 3);
                break;
            }
            case 0: {
                int intValue = (Integer)object;
                ContentItem.ItemType type = (ContentItem.ItemType)object2;
                boolean booleanValue = (Boolean)object3;
                Checks.checkNotNullParameter(type, "type");
                LifecycleOwner viewLifecycleOwner = actorDetailsFragment.getViewLifecycleOwner();
                Checks.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Unlike the selection branch, this branch does not keep the coroutine's handle,
                // so later calls never cancel it.
                ActorContentCoroutine block = new ActorContentCoroutine(actorDetailsFragment, intValue, type, booleanValue, null);
                CoroutineBuilders.startWithDefaults(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, block, 3);
            }
        }
        return unitValue;
    }
}
