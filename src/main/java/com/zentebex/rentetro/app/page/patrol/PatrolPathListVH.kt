/*
 * Binds one route file name to a row, showing its one-based position and the name without ".json",
 * while pData keeps the raw name.
 */
package com.zentebex.rentetro.app.page.patrol

import androidx.recyclerview.widget.RecyclerView

import com.zentebex.rentetro.app.databinding.ItemListStartPatrolPathBinding

/**
 * 巡查路线列表项ViewHolder
 */
class PatrolPathListVH(itemViewbinding: ItemListStartPatrolPathBinding) : RecyclerView.ViewHolder(itemViewbinding.root) {
    lateinit var pData : String // 使用String类型（文件名）
    var binding = itemViewbinding

    fun bindViewHolder(patrolPath: String, position:Int) {
        pData = patrolPath
        binding.tvIndex.text = (position + 1).toString()
        binding.tvPointInfo.text = patrolPath.replace(".json", "")
    }
}
