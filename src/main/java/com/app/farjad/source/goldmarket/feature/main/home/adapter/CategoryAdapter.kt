/*
 * Shows a list of categories where every item uses the same layout, picked by the viewType field.
 * getItemViewType returns that one value for each position. onCreateViewHolder inflates the row or
 * list binding to match, and any unknown value falls back to the list binding. onBindViewHolder
 * dispatches on the holder class. Both holders fill the same icon and name views and pass a tap on
 * an item to callBack with its category.
 */
package com.app.farjad.source.goldmarket.feature.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.Category
import com.app.farjad.source.goldmarket.databinding.CategoryItemLayoutBinding
import com.app.farjad.source.goldmarket.databinding.CategoryListItemLayoutBinding

/**
 * Layout codes that onCreateViewHolder accepts for the viewType field.
 */
const val VIEW_ROW: Int = 1
const val VIEW_LIST: Int = 2

/**
 * viewType is mutable and is read on each getItemViewType call, so a new value affects only
 * holders created after the change.
 */
class CategoryAdapter(
    var viewType: Int = VIEW_LIST,
    private val categoriesList: List<Category>,
    val callBack: CategoryAdapterItemListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Differs from CategoryRowViewHolder only in the binding it inflates; both write the icon URI
     * and the name and set a click listener on the root.
     */
    inner class CategoryListViewHolder(private val binding: CategoryListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {

            binding.imgIconCategory.setImageURI(category.iconUrl)
            binding.txtNameCategory.text = category.name

            binding.root.setOnClickListener {
                callBack.onClicked(category)
            }
        }
    }

    inner class CategoryRowViewHolder(private val binding: CategoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {

            binding.imgIconCategory.setImageURI(category.iconUrl)
            binding.txtNameCategory.text = category.name

            binding.root.setOnClickListener {
                callBack.onClicked(category)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_ROW -> {
                val binding =
                    CategoryItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CategoryRowViewHolder(binding)
            }
            VIEW_LIST -> {
                val binding =
                    CategoryListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CategoryListViewHolder(binding)
            }
            else -> {
                val binding =
                    CategoryListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CategoryListViewHolder(binding)

            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryListViewHolder -> {
                holder.bind(categoriesList[position])
            }
            is CategoryRowViewHolder -> {
                holder.bind(categoriesList[position])
            }
            else -> return
        }
    }

    /**
     * Returns the same value for every position, so one adapter never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }



    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * Implemented by the screen that owns the adapter, to act on the tapped category.
     */
    interface CategoryAdapterItemListener {
        fun onClicked(category: Category)

    }

}
