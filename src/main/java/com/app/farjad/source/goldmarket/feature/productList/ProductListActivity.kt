/*
 * Shows a paged product list, filtered by search text or category and ordered by one of three sort
 * keys taken from the launching intent. onCreate reads the intent extras into sort, search and
 * category, sets the sort label and sortID, wires the grid and adapter, then asks the view model
 * for a paging stream and feeds it into the adapter. The sort dialog later updates sortID and the
 * label through onSortChangedManager, then starts a fresh stream through initObservers. Item taps
 * either open the detail screen or add one unit to the cart and bump a sticky EventBus cart count.
 */
package com.app.farjad.source.goldmarket.feature.productList

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.data.model.CartItemCount
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.databinding.ActivityProductListBinding
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import com.app.farjad.source.goldmarket.feature.productList.adapter.ProductPagingListAdapter
import com.app.farjad.source.goldmarket.feature.productList.adapter.VIEW_TYPE_LARGE
import com.app.farjad.source.goldmarket.feature.productList.adapter.VIEW_TYPE_SMALL
import com.app.farjad.source.goldmarket.utils.StoreActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

class ProductListActivity : StoreActivity(),
    ProductPagingListAdapter.ProductListOnClickListener {

    private val viewModel: ProductListViewModel by viewModel()
    private val listAdapter: ProductPagingListAdapter by lazy {
        ProductPagingListAdapter(callBack = this)
    }
    lateinit var binding: ActivityProductListBinding
    /**
     * Checked index in the sort dialog: 0 for last, 1 for popular, 2 for sale, matching the order
     * of the when branches in bindViews.
     */
    private var sortID = 0
    private var sort: String? = null
    private var search: String? = null
    private var category: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the sort and observer calls below because it fills sort, search and
        // category from the intent; with no "sort" extra, "none" is passed on, which
        // onSortChangedManager maps to index 0.
        bindToolbarContent()
        bindViews()
        onSortChangedManager(sort ?: "none")
        setupRecyclerView()
        initAdapter()
        initObservers(search, sort ?: "none", category)

        viewModel.progressbarLiveData.observe(this) { visible ->
            binding.prgList.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.connectionError.observe(this){
            Toast.makeText(this,"خطا در اتصال",Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindToolbarContent() {

        sort = intent.extras?.getString("sort")
        // Provisional value: any sort other than "popular" gives 2 here, but onSortChangedManager
        // in onCreate overwrites it, so a missing extra ends at 0.
        sortID = if (sort == "popular") 1 else 2

        search = intent.extras?.getString("search")


        category = intent.extras?.getString("category")

        // Category takes precedence over search when both extras are present, so a category list
        // with a search term still shows the category title.
        if (category != null) {
            binding.txtToolbarList.text = "محصولات دسته بندی"
        } else if (search != null) {
            binding.txtToolbarList.text = "جستجو برای $search..."
        } else {
            binding.txtToolbarList.text = "لیست محصولات"
        }

    }

    private fun bindViews() {

        binding.sortBtn.setOnClickListener {

            val builder = MaterialAlertDialogBuilder(this)
            // The current sortID is pre-checked; picking an item updates the label, restarts the
            // stream with the chosen key and dismisses the dialog.
            builder.setSingleChoiceItems(R.array.sortArray, sortID) { di, i ->
                when (i) {
                    0 -> {
                        onSortChangedManager("last")
                        initObservers(search, "last", category)
                    }
                    1 -> {
                        onSortChangedManager("popular")
                        initObservers(search, "popular", category)
                    }

                    2 -> {
                        onSortChangedManager("sale")
                        initObservers(search, "sale", category)
                    }
                }
                di.dismiss()
            }
                .setTitle("مرتب سازی")

            builder.show()
        }

        binding.btnBack.setOnClickListener() {
            onBackPressed()
        }
    }

    /**
     * Scrolls to the top, then observes the paging LiveData for the given filters and hands each
     * PagingData to the adapter, which replaces the list it shows with the new stream.
     */
    private fun initObservers(search: String?, sort: String, category: String?) {

        binding.rclProducts.smoothScrollToPosition(0)

        lifecycleScope.launch {
            viewModel.getProducts(sort, search, category).observe(this@ProductListActivity) {
                listAdapter.submitData(lifecycle, it)
            }
        }

    }

    private fun setupRecyclerView() {

        val manager = GridLayoutManager(this, 2)
        binding.rclProducts.layoutManager = manager
        binding.rclProducts.adapter = listAdapter

        // VIEW_TYPE_SMALL shows a two-column grid, VIEW_TYPE_LARGE shows single-column rows
        binding.viewTypeChangerBtn.setOnClickListener {
            if (listAdapter.viewType == VIEW_TYPE_SMALL) {
                binding.viewTypeChangerBtn.setImageResource(R.drawable.ic_menu_row)
                listAdapter.viewType = VIEW_TYPE_LARGE
                // The span count must follow viewType: 2 columns for VIEW_TYPE_SMALL, 1 column for
                // VIEW_TYPE_LARGE.
                manager.spanCount = 1
                // Forces every visible holder to rebind, so items switch to the layout of the new
                // viewType.
                listAdapter.notifyDataSetChanged()
            } else {
                binding.viewTypeChangerBtn.setImageResource(R.drawable.ic_menu_grid)
                listAdapter.viewType = VIEW_TYPE_SMALL
                manager.spanCount = 2
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initAdapter() {
        // The empty-state view shows only when the refresh load has finished without error and
        // produced no items; while loading, on error, or with results, it is hidden.
        listAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading && listAdapter.itemCount == 0) {
                binding.emptyState.visibility = View.VISIBLE
            } else {
                binding.emptyState.visibility = View.GONE
            }
        }
    }

    /**
     * Maps a sort key to its dialog index and label; any key other than "popular" or "sale",
     * including "none" and "last", falls to index 0.
     */
    private fun onSortChangedManager(sort: String) {
        if (sort == "popular") {
            sortID = 1
            binding.textSelectedSortTitle.text = "محبوب ترین"
        } else if (sort == "sale") {
            sortID = 2
            binding.textSelectedSortTitle.text = "تخفیف های ویژه"
        } else {
            sortID = 0
            binding.textSelectedSortTitle.text = "جدید ترین"
        }
    }

    override fun onProductClicked(product: Product) {
        val intent = Intent(this, ProductDetailActivity::class.java)
        // The product id travels under the extra key "Id".
        intent.putExtra("Id", product.id)
        startActivity(intent)
    }

    override fun onAddToCartClicked(product: Product) {

        // A null or unsuccessful response from the view model leaves the screen unchanged. On
        // success, the sticky CartItemCount, if one was posted earlier, is incremented and
        // reposted so subscribers see the new total; none is created if absent.
        lifecycleScope.launch {
            val response = viewModel.addCartItemCount(product.id)
            if (response != null) {
                if (response.isSuccessful) {
                    val oldItemCountModel =
                        EventBus.getDefault().getStickyEvent(CartItemCount::class.java)
                    if (oldItemCountModel != null) {
                        oldItemCountModel.count = oldItemCountModel.count + 1
                        EventBus.getDefault().postSticky(oldItemCountModel)
                    }

                    // let runs even when count is null, so the message depends on whether the
                    // response body carries a count: null gives the plain added message, otherwise
                    // the count is inserted, e.g. a count of 3 shows 3.
                    Snackbar.make(binding.viewGroup, response.body()?.count.let {
                        if (it == null) "کالا به سبد خرید اضافه شد"
                        else "کالا به اندازه ${response.body()?.count}  در سبد خرید"
                    }, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

}
