/*
 * Feeds PatrolPoint rows into a RecyclerView and tracks one selected row by its index in
 * currentSelect. Each bind highlights llBg on the selected row only. Clicking another row reports
 * that point to PatrolPathListVievModel, moves the index and redraws every row. Callers fill items
 * directly, then can clamp the index with fixCurrentSelect, read it with getCurrentSelectItem, or
 * reset everything with clearData.
 */
package com.zentebex.rentetro.app.page.patrol

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.databinding.ItemListPatrolPointBinding

class PatrolPointListAdapter() : RecyclerView.Adapter<PatrolPointListVH>() {
    var items = mutableListOf<PatrolPoint>()
    /**
     * A position in items, not a stable id, so it points at a different point if items are
     * reordered.
     */
    var currentSelect = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatrolPointListVH {
        val binding = ItemListPatrolPointBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_list_patrol_point, parent, false))
        return PatrolPointListVH(binding)
    }

    override fun onBindViewHolder(holder: PatrolPointListVH, position: Int) {
        holder.bindViewHolder(items[position], position)
        // Clamps after items shrink. For example, with 5 items and currentSelect 7 it becomes 4,
        // so the last row is highlighted.
        if (currentSelect > items.size - 1)
            currentSelect = items.size -1

        holder.binding.llBg.isSelected = (position == currentSelect)

        holder.binding.root.setOnClickListener {
            // Uses the position captured at bind time. This stays correct because
            // notifyDataSetChanged rebinds every row after each change.
            if (currentSelect != position) {
                // The view's context must be a ViewModelStoreOwner, or this cast throws.
                ViewModelProvider(holder.binding.root.context as ViewModelStoreOwner).get(PatrolPathListVievModel::class.java).selectPatrolPoint(holder.pData)
                currentSelect = position
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the index in 0..size-1. On an empty list the first check gives -1 and the second
     * raises it to 0.
     */
    fun fixCurrentSelect() {
        if (currentSelect > items.size -1 )
            currentSelect = items.size - 1
        if (currentSelect < 0)
            currentSelect = 0
    }

    /**
     * Returns null rather than throwing, for example on an empty list with index 0.
     */
    fun getCurrentSelectItem(): PatrolPoint? {
        return if (currentSelect > items.size -1)
            null
        else if (currentSelect < 0)
            null
        else
            items[currentSelect]
    }

    fun clearData() {
        items.clear()
        currentSelect = 0
        notifyDataSetChanged()
    }
}
