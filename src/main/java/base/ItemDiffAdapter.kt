/*
 * A ListAdapter over items of any type. The two supplied lambdas decide item identity and content
 * equality for diffing. Subclasses create holders through an overload that also gets a
 * LayoutInflater built from the parent's context.
 */
package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class ItemDiffAdapter(
    itemsSame: (oldItem: Any, newItem: Any) -> Boolean,
    contentsSame: (oldItem: Any, newItem: Any) -> Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(itemsSame, contentsSame)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return onCreateViewHolder(parent, inflater, viewType)
    }

    abstract fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int):  RecyclerView.ViewHolder
}
