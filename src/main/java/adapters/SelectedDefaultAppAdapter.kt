/*
 * Feeds a RecyclerView from a list of SelectedDefaultAppListModel. Each inflated item_selected_app
 * row caches its icon, name and mark views in a ViewHolder, onBindViewHolder fills them from the
 * model at that position and sets the click, and updateList swaps the list and redraws every row.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaroria.setdefaultapp.R
import com.quaroria.setdefaultapp.datalayers.model.SelectedDefaultAppListModel
import listeners.SelectedAppListener

/**
 * Rows of the apps that handle a category or file type, the default one marked. A tap hands the
 * row's model to the listener.
 */
class SelectedDefaultAppAdapter(
    private var items: List<SelectedDefaultAppListModel>,
    private val listener: SelectedAppListener
) : RecyclerView.Adapter<SelectedDefaultAppAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAppIcon: ImageView = view.findViewById(R.id.ivAppIcon)
        val tvAppName: TextView = view.findViewById(R.id.tvAppName)
        val ivDefaultMark: ImageView = view.findViewById(R.id.ivDefaultMark)
    }

    /**
     * The parent gives layout params while attach stays false, because RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_selected_app, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.ivAppIcon.setImageDrawable(item.appIcon)
        holder.tvAppName.text = item.appName
        // Both branches are set because holders are recycled: a row that last showed the mark must
        // hide it again. GONE also frees the mark's space.
        holder.ivDefaultMark.visibility = if (item.isDefault) View.VISIBLE else View.GONE
        // The handler is rebuilt on every bind, so a click always reports the model this row
        // currently shows.
        holder.itemView.setOnClickListener { listener.onSelectedAppClicked(item) }
    }

    override fun getItemCount() = items.size

    /**
     * An empty list shows no rows. Any change, even to one entry, rebinds all rows.
     */
    fun updateList(list: List<SelectedDefaultAppListModel>) {
        items = list
        notifyDataSetChanged()
    }
}
