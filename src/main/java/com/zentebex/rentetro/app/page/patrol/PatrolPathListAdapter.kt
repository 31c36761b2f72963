/*
 * Lists patrol route names, and a tap starts a patrol action chosen by the type given at
 * construction. Type 0 starts a path and sends the tapped file's points through PatrolViewModel.
 * Type 1 starts an origin run and ignores the name. Other types do nothing. Both view models come
 * from the row's context, which must be a ViewModelStoreOwner, so they are the same instances that
 * owner already holds.
 */
package com.zentebex.rentetro.app.page.patrol

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.databinding.ItemListStartPatrolPathBinding

class PatrolPathListAdapter(private val type: Int) : RecyclerView.Adapter<PatrolPathListVH>() {

    /**
     * Assigning a new list does not notify the adapter; the caller has to do that.
     */
    var items: List<String> = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatrolPathListVH {
        val binding = ItemListStartPatrolPathBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_start_patrol_path,
                parent,
                false
            ),
        )
        return PatrolPathListVH(binding)
    }

    override fun onBindViewHolder(holder: PatrolPathListVH, position: Int) {
        val name = items[position]
        holder.bindViewHolder(name, position)
        holder.binding.llBg.setOnClickListener {
            // The type is fixed for the adapter, so every row in one list performs the same kind
            // of action.
            if (type == 0) {
                //按路线文件巡检
                ViewModelProvider(holder.binding.root.context as ViewModelStoreOwner).get(
                    PatrolPathListVievModel::class.java
                ).startPath()
                // The file name is taken from items at the position captured when the row was
                // bound.
                ViewModelProvider(holder.binding.root.context as ViewModelStoreOwner).get(
                    PatrolViewModel::class.java
                ).sendPatrolPointsByFileName(holder.binding.root.context, items[position])
            } else if (type == 1) {
                //原点
                ViewModelProvider(holder.binding.root.context as ViewModelStoreOwner).get(
                    PatrolPathListVievModel::class.java
                ).startOrigin()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
