/*
 * RecyclerView adapter for sidebar icons. Each new row inflates item_sidebar_icon, is wrapped in
 * an IconViewHolder and gets focus-change and click handlers set on the row view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R

class SidebarIconAdapter : RecyclerView.Adapter<SidebarIconAdapter.IconViewHolder>() {

    class IconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val TYPE_ICON = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        // attachToRoot is false, so RecyclerView attaches the row itself while parent still
        // supplies its layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sidebar_icon, parent, false)
        val holder = IconViewHolder(view)
        val icon: ImageView = view.findViewById(R.id.icon)
        // Handlers are set once for each created view and stay in place when RecyclerView rebinds
        // that holder.
        view.setOnFocusChangeListener(FocusChangeHandler(view, 0))
        view.setOnClickListener(ClickHandler(holder, this, 5))
        return holder
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        throw NullPointerException()
    }

    override fun getItemCount(): Int = throw NullPointerException()
}
