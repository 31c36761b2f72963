/*
 * Fills one list row's views from a PatrolPoint and keeps that point in pData so the adapter's
 * click handler can pass it on. The row number is shown 1-based. Tag visibility is set again on
 * every bind, because recycled holders keep whatever the previous row set. The speed tag is then
 * shown or hidden by the device language.
 */
package com.zentebex.rentetro.app.page.patrol

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zentebex.rentetro.app.databinding.ItemListPatrolPointBinding

import java.util.Locale

class PatrolPointListVH(itemViewbinding: ItemListPatrolPointBinding): RecyclerView.ViewHolder(itemViewbinding.root) {
    var binding: ItemListPatrolPointBinding = itemViewbinding
    /**
     * Set only by bindViewHolder, so reading it before the first bind throws.
     */
    lateinit var pData: PatrolPoint
    fun bindViewHolder(patrolPoint: PatrolPoint, position: Int) {
        pData = patrolPoint
        // Position 0 displays as "1".
        binding.tvIndex.text = (position + 1).toString()
        binding.tvPointInfo.text = pData.getPointInfoName(binding.root.resources)
        binding.tvTagWalkType.text = pData.getGaitName(binding.root.resources)
        binding.tvTagSpeed.text = pData.getSpeedName()
        binding.tvTagForward.text = pData.getForwardName(binding.root.resources)
        binding.tvTagWalkType.visibility = View.VISIBLE
        // This is only a default; the language check below decides the final visibility of the
        // speed tag.
        binding.tvTagSpeed.visibility = View.VISIBLE
        binding.tvTagForward.visibility = View.VISIBLE
        binding.tvTagObstacle.visibility = View.GONE
        binding.tvTagNavMode.visibility = View.GONE
        binding.tvTagTerrain.visibility = View.GONE

        // Speed names are only available in Chinese
        if (binding.root.resources.configuration.locale.language != Locale.CHINESE.language) {
            binding.tvTagSpeed.visibility = View.GONE
        } else {
            binding.tvTagSpeed.visibility = View.VISIBLE
        }
    }
}
