/*
 * Routes a click to a PlayerControls handler chosen by the action code fixed at construction: 0
 * invokes clickCallback, 1 onActionClick, 2 onOptionsClick, and any other code onDefaultClick.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.ui.player.PlayerControls;

public final class PlayerClickListener implements View.OnClickListener
{
    public final PlayerControls player;
    public final int action;

    public PlayerClickListener(PlayerControls player, int action)
    {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View v)
    {
        switch (action)
        {
            case 0:
                player.clickCallback.invoke();
                break;

            case 1:
                player.onActionClick();
                break;

            case 2:
                player.onOptionsClick();
                break;

            default:
                player.onDefaultClick();
                break;
        }
    }
}
