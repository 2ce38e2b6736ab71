/*
 * Shows one image page per URL in urls, each page loading the URL at its own position.
 */
package com.app.farjad.source.goldmarket.feature.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.databinding.ImageSliderItemBinding

/**
 * The list is fixed at construction and has no setter, so showing other images needs a new
 * adapter.
 */
class ImageSliderAdapter(val urls: List<String>) :
    RecyclerView.Adapter<ImageSliderAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ImageSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Recycled holders are rebound here, so each page's image is always replaced with the URL
        // for its current position.
        holder.binding.productImageDetail.setImageURI(urls[position])
    }

    override fun getItemCount(): Int {
        return urls.size
    }

    class ImageViewHolder(val binding: ImageSliderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
