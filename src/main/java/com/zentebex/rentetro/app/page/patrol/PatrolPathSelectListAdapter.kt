/*
 * Lists route file names so one can be picked, remembering the pick in currentSelect (-1 for none)
 * and highlighting that row. A tap on another row tells the PatrolPathListVievModel tied to the
 * row's context to enter SELECT_LIST, then rebinds every row. deleteCurrent and currentItem both
 * work on that stored index.
 */
package com.zentebex.rentetro.app.page.patrol

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.databinding.ItemListPatrolPointBinding

class PatrolPathSelectListAdapter : RecyclerView.Adapter<PatrolPathSelectListVH>() {

    var currentSelect = -1 //当前选择的路线
    var items : MutableList<String> = ArrayList() //路线列表

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatrolPathSelectListVH {
        return PatrolPathSelectListVH(ItemListPatrolPointBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_list_patrol_point,parent, false)))
    }

    override fun onBindViewHolder(holder: PatrolPathSelectListVH, position: Int) {
        holder.bindViewHolder(items[position], position)

        // Clamps a stale index after items shrink; for example, 5 with three items becomes 2.
        if(currentSelect > items.size - 1){
            currentSelect = items.size - 1
        }

        if(position == currentSelect){
            holder.binding.llBg.isSelected = true
        }else{
            holder.binding.llBg.isSelected = false
        }

        holder.binding.root.setOnClickListener {
            if(currentSelect != position){
                val holderContext: Context = holder.binding.root.context
                // The row's context must be a ViewModelStoreOwner, or the cast throws.
                ViewModelProvider(holderContext as ViewModelStoreOwner).get(PatrolPathListVievModel::class.java)
                    .selectPath(position)
                currentSelect = position
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    //删除当前
    fun deleteCurrent(){
        // Requires a selection; with currentSelect at -1, removeAt throws.
        items.removeAt(currentSelect)
        currentSelect = -1
        notifyDataSetChanged()
    }

    //拿到选的东西
    fun currentItem(): String? {
        if(currentSelect == -1){
            return null
        }else{
            return items[this.currentSelect]
        }
    }

}
