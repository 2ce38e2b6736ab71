/*
 * Feeds a ViewPager2 with one BannerFragment per banner, using the banners list for both the page
 * count and the lookup by position, and reports page taps to the host's BannerHomeItemListener.
 */
package com.app.farjad.source.goldmarket.feature.main.home.banner

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import com.app.farjad.source.goldmarket.data.model.Banner

class BannerSliderAdapter(
    fragment: Fragment,
    val banners: List<Banner>,
    val callBack: BannerHomeItemListener
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun createFragment(position: Int): Fragment {
        return BannerFragment.newInstance(banners[position])
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The click handler uses the position from this bind. super must still run afterwards
        // because it places the page's fragment in the holder.
        holder.itemView.setOnClickListener {
            callBack.onClick(banners[position])
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    interface BannerHomeItemListener {
        fun onClick(banner: Banner)
    }

}
