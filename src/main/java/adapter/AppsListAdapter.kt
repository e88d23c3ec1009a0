/*
 * Feeds a RecyclerView from a list of DefaultAppsListModel. onCreateViewHolder inflates
 * item_default_app and caches its views, onBindViewHolder copies one model into them and sets the
 * click, and updateList swaps the list and redraws.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaroria.setdefaultapp.R
import com.quaroria.setdefaultapp.datalayers.model.DefaultAppsListModel
import listeners.SelectedAppListener

/**
 * Home cards: one per category with its default app's icon and label. A tap hands the card's
 * model to the listener.
 */
class AppsListAdapter(
    private var items: List<DefaultAppsListModel>,
    private val listener: SelectedAppListener
) : RecyclerView.Adapter<AppsListAdapter.ViewHolder>() {

    /**
     * Finds the three views once per inflated card, so rebinding a recycled card needs no further
     * lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAppIcon: ImageView = view.findViewById(R.id.ivAppIcon)
        val tvAppCategory: TextView = view.findViewById(R.id.tvAppCategory)
        val tvAppName: TextView = view.findViewById(R.id.tvAppName)
    }

    /**
     * Passes the parent only so the item's layout params resolve; attach is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_default_app, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.ivAppIcon.setImageDrawable(item.appIcon)
        holder.tvAppCategory.text = item.appCategoryName
        holder.tvAppName.text = item.appName
        // The lambda captures the model bound at this moment, so a recycled holder gets a new
        // handler each time it is bound.
        holder.itemView.setOnClickListener { listener.onDefaultAppSelected(item) }
    }

    override fun getItemCount() = items.size

    /**
     * Keeps the list that is passed in and rebinds every visible card, so texts, icons and click
     * targets all follow the new list.
     */
    fun updateList(list: List<DefaultAppsListModel>) {
        items = list
        notifyDataSetChanged()
    }
}
