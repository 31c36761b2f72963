/*
 * Binds a route file name into the point-row layout, showing its one-based position and the name
 * without ".json", and hides the six point tags the layout carries.
 */
package com.zentebex.rentetro.app.page.patrol

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zentebex.rentetro.app.databinding.ItemListPatrolPointBinding

class PatrolPathSelectListVH(itemViewbinding: ItemListPatrolPointBinding) : RecyclerView.ViewHolder(itemViewbinding.root) {
    /**
     * Holds the display name with ".json" removed, unlike PatrolPathListVH, which keeps the raw
     * file name.
     */
    lateinit var pData : String // 使用String类型（文件名）
    var binding = itemViewbinding

    fun bindViewHolder(patrolPath: String, position: Int) {
        // 显示文件名（去掉.json后缀）
        pData = patrolPath.replace(".json", "")
        binding.tvIndex.text = (position + 1).toString()
        binding.tvPointInfo.text = pData
        // 隐藏PatrolPoint特有的标签
        binding.tvTagWalkType.visibility = View.GONE
        binding.tvTagSpeed.visibility = View.GONE
        binding.tvTagForward.visibility = View.GONE
        binding.tvTagNavMode.visibility = View.GONE
        binding.tvTagObstacle.visibility = View.GONE
        binding.tvTagTerrain.visibility = View.GONE
    }
}
