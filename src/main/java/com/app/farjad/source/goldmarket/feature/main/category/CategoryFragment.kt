/*
 * Shows a vertical list of categories supplied by a Koin-injected view model and opens the product
 * list screen for a tapped category. After the view is created, it sets the list's layout manager
 * and then observes three LiveData streams tied to the view lifecycle: the category list builds
 * the adapter, the progress flag shows or hides the spinner, and the connection-error flag shows
 * or hides the error group. The binding is usable only between onCreateView and onDestroyView.
 */
package com.app.farjad.source.goldmarket.feature.main.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.farjad.source.goldmarket.data.model.Category
import com.app.farjad.source.goldmarket.databinding.FragmentCategoryBinding
import com.app.farjad.source.goldmarket.feature.main.home.adapter.CategoryAdapter
import com.app.farjad.source.goldmarket.feature.main.home.adapter.VIEW_LIST
import com.app.farjad.source.goldmarket.feature.productList.ProductListActivity
import org.koin.android.viewmodel.ext.android.viewModel

class CategoryFragment : Fragment() {
    private val viewModel: CategoryViewModel by viewModel()

    private var _binding: FragmentCategoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only when the first category list arrives, so reading it earlier throws.
     */
    lateinit var adapter: CategoryAdapter

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers, because the RecyclerView needs a layout manager to show
        // the adapter's items.
        bindViews()
        // Each emission builds a new listener and adapter rather than updating the existing one.
        viewModel.categoryListLiveData.observe(viewLifecycleOwner) { categories ->
           val itemListener = object : CategoryAdapter.CategoryAdapterItemListener {
                override fun onClicked(category: Category) {
                    val intent = Intent(requireContext(), ProductListActivity::class.java)
                    // The id is sent as a string under the key "category", so the receiving screen
                    // must read it as a string.
                    intent.putExtra("category", category.id.toString())
                    startActivity(intent)
                }
            }
            adapter = CategoryAdapter(VIEW_LIST, categories, itemListener)
            binding.rclCategoryList.adapter = adapter

        }

        // true shows the spinner and false hides it with GONE, so it takes no layout space.
        viewModel.progressbarLiveData.observe(viewLifecycleOwner) {
            if (it)
                showLoading()
            else
                hideLoading()
        }
        viewModel.connectionError.observe(viewLifecycleOwner) {
            visibilityConnectionError(it)
        }

    }

    private fun bindViews() {
        binding.rclCategoryList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
    }

    private fun showLoading() {
        binding.prgCategories.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.prgCategories.visibility = View.GONE
    }

    private fun visibilityConnectionError(visibility: Boolean) {
        binding.connectionErrorViewGroup.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy because the fragment can outlive its view, for example while
        // it sits on the back stack.
        _binding = null
    }


}
