/*
 * Click listener shared by an addon list row's buttons. The action code picks which adapter
 * callback receives the row's installed-addon entity: 0 for configure, 1 for delete, and any other
 * value for refresh.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.data.local.entity.InstalledAddonEntity;

public final class AddonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 and 1 falls through to the refresh callback.
     */
    public final int action;
    public final com.quadevex.ps.ui.mobile.settings.AddonListAdapter adapter;
    /**
     * Entity handed unchanged to whichever adapter callback the action selects.
     */
    public final InstalledAddonEntity entity;

    public AddonClickListener(com.quadevex.ps.ui.mobile.settings.AddonListAdapter adapter, InstalledAddonEntity entity, int i) {
        this.action = i;
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        InstalledAddonEntity entity = this.entity;
        com.quadevex.ps.ui.mobile.settings.AddonListAdapter adapter = this.adapter;
        switch (action) {
            case 0: {
                int position = ((com.quadevex.ps.ui.mobile.settings.AddonListAdapter.AddonViewHolder) null).position;
                adapter.onConfigure.invoke(entity);
                return;
            }
            case 1: {
                int position = ((com.quadevex.ps.ui.mobile.settings.AddonListAdapter.AddonViewHolder) null).position;
                adapter.onDelete.invoke(entity);
                return;
            }
            default: {
                int position = ((com.quadevex.ps.ui.mobile.settings.AddonListAdapter.AddonViewHolder) null).position;
                adapter.onRefresh.invoke(entity);
                return;
            }
        }
    }
}
