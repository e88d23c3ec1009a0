// Stand-in for the maker's common module (not served by any registry): a list with an empty view.
package com.common.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.module.R

/**
 * A RecyclerView that shows its empty view (with the text and image of setEmptyData) while the
 * adapter has no items, and itself otherwise.
 */
class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var emptyView: View? = null
    private var isLoading = false

    private val observer = object : AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    fun setEmptyView(view: View) {
        emptyView = view
        updateEmptyView()
    }

    /**
     * While isLoading is true the empty view stays hidden.
     */
    fun setEmptyData(text: String, drawableRes: Int, isLoading: Boolean) {
        emptyView?.findViewById<TextView>(R.id.tvEmptyView)?.text = text
        emptyView?.findViewById<ImageView>(R.id.ivEmptyView)?.setImageResource(drawableRes)
        this.isLoading = isLoading
        updateEmptyView()
    }

    fun setEmptyViewTextColor(colorRes: Int) {
        emptyView?.findViewById<TextView>(R.id.tvEmptyView)
            ?.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        updateEmptyView()
    }

    private fun updateEmptyView() {
        val view = emptyView ?: return
        val isEmpty = (adapter?.itemCount ?: 0) == 0
        view.visibility = if (isEmpty && !isLoading) VISIBLE else GONE
        visibility = if (isEmpty) GONE else VISIBLE
    }
}
