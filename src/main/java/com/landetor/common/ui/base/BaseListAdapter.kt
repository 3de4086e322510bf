/*
 * Diffs submitted lists with DiffUtil, which consults areContentsTheSame only for pairs that
 * areItemsTheSame has matched. Holder creation goes to subclasses through an overload that also
 * receives a LayoutInflater.
 */
package com.landetor.common.ui.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ListAdapter whose item comparison is given as two lambdas. Subclasses create holders from an
 * inflater built on the parent's context.
 */
abstract class BaseListAdapter<T : Any>(
    areItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
    areContentsTheSame: (oldItem: T, newItem: T) -> Boolean
) : ListAdapter<T, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame(oldItem, newItem)

    /**
     * The DiffUtilEquals lint check is suppressed here, so a content lambda that compares items
     * with equals or == raises no warning.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = areContentsTheSame(oldItem, newItem)
}) {

    // A fresh inflater is made from the parent's context for each holder, so the inflated views
    // take the parent's theme.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent, LayoutInflater.from(parent.context), viewType)

    abstract fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder
}
