/*
 * Shows one banner image as a pager page. newInstance stores the Banner in the argument bundle
 * under the "data" key, and onCreateView reads it back and passes its image to the inflated drawee
 * view. Pages therefore have to be built through newInstance, or the arguments will not exist.
 */
package com.app.farjad.source.goldmarket.feature.main.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.data.model.Banner
import com.facebook.drawee.view.SimpleDraweeView

class BannerFragment: Fragment() {

    companion object {
        fun newInstance(banner: Banner): BannerFragment {
            val bannerSlider = BannerFragment()
            val args = Bundle()
            args.putParcelable("data", banner)

            bannerSlider.arguments = args
            return bannerSlider
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: SimpleDraweeView =
            inflater.inflate(R.layout.fragment_banner, container, false) as SimpleDraweeView
        // A missing banner fails fast with IllegalStateException instead of showing an empty page.
        val data: Banner =
            requireArguments().getParcelable<Banner>("data") ?: throw IllegalStateException(
                "banner is null"
            )
        view.setImageURI(data.image)

        return view
    }
}
