/*
 * Interface that combines ExtendedMenu with Android's SubMenu and adds no members of its own.
 */
package unnamed;

import android.view.SubMenu;

@AbstractWorkMarker
public interface ExtendedSubMenu extends ExtendedMenu, SubMenu
{

}
