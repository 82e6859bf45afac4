package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.ArrayList;

public class ActionItem {
	/**
	 * The action item icon.
	 */
	public Drawable icon;

	/**
	 * The action item title (primary text).
	 */
	public CharSequence title;

	/**
	 * The action item subtitle (secondary text).
	 */
	public CharSequence subtitle;

	/**
	 * The item ID (used by adapter view).
	 */
	public long itemId = -1;
	
	/**
	 * Raw list of boxed Integer ids, added in call order with duplicates kept.
	 */
	final public ArrayList actionIds = new ArrayList();

	final public void addActionId(int actionId) {
		this.actionIds.add(actionId);
	}
	/**
	 * Creates a new ActionItem.
	 *
	 * @param id The item ID.
	 */
	public ActionItem( long id) {
		// Empty title and null subtitle.
		this( id, "", null);
	}

	/**
	 * Creates a new ActionItem.
	 *
	 * @param id       The item ID.
	 * @param title    The action item title.
	 * @param subtitle The action item subtitle.
	 */
	public ActionItem(long id, String title, String subtitle) {
		this.itemId = id;
		this.title = title;
		this.subtitle = subtitle;
		this.icon = null;
	}

	@Override
	public final String toString() {
		StringBuilder s = new StringBuilder();
		if(!TextUtils.isEmpty(title)) {
			s.append(title);
		}
		if(!TextUtils.isEmpty(subtitle)) {
			if(!TextUtils.isEmpty(title)) {
				s.append(" ");
			}
			s.append(subtitle);
		}
		
		if(icon != null && s.length() == 0) s.append("(action icon)");
		return s.toString();
	}
}
