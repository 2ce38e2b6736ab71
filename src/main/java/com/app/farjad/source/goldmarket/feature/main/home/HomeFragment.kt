/*
 * Shows the store home screen and turns one home response into its sections: a category row, a
 * banner slider, popular and sale product rows, and up to four body banners. Data flows from
 * HomeViewModel's LiveData into the setup methods. Each setup method builds a fresh adapter whose
 * click callbacks start ProductListActivity or ProductDetailActivity with string extras. Adding to
 * the cart goes through a suspend call on the view model, then raises the sticky CartItemCount
 * event by one. The view binding is usable only between onCreateView and onDestroyView, and every
 * view access here depends on that window.
 */
package com.app.farjad.source.goldmarket.feature.main.home

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.data.model.Banner
import com.app.farjad.source.goldmarket.data.model.CartItemCount
import com.app.farjad.source.goldmarket.data.model.Category
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.databinding.FragmentHomeBinding
import com.app.farjad.source.goldmarket.feature.main.home.adapter.CategoryAdapter
import com.app.farjad.source.goldmarket.feature.main.home.adapter.ProductSmallAdapter
import com.app.farjad.source.goldmarket.feature.main.home.adapter.VIEW_ROW
import com.app.farjad.source.goldmarket.feature.main.home.banner.BannerSliderAdapter
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import com.app.farjad.source.goldmarket.feature.productList.ProductListActivity
import com.app.farjad.source.goldmarket.utils.StoreFragment
import com.app.farjad.source.goldmarket.utils.bannerController
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements ProductSmallAdapter.ProductItemsListener so that both product rows send their item
 * clicks and add-to-cart taps back to this fragment.
 */
class HomeFragment : StoreFragment(), ProductSmallAdapter.ProductItemsListener {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Koin's viewModel delegate resolves HomeViewModel lazily, on first access, for this fragment.
     */
    private val viewModel: HomeViewModel by viewModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()

        // Observed with viewLifecycleOwner, so emissions stop once the view is destroyed. Every
        // emission rebuilds all sections with new adapters instead of updating the existing ones.
        viewModel.homeLiveData.observe(viewLifecycleOwner, { response ->

            // Offer a download when the server reports a version newer than 4
            if ((response.home?.update
                ?.toInt() ?: 0) > 4
            ) {
                // A new dialog is built on every emission, so a response that arrives after
                // pressing try-again can show it again.
                val builder = AlertDialog.Builder(context)

                with(builder) {
                    setIcon(R.mipmap.ic_launcher_round)
                    setTitle("نسخه جدید گلدمارکت ")
                    setMessage("نسخه جدید اپلیکیشن گلدمارکت هم اکنون موجود است و می توانید دانلود نمایید!")

                    setPositiveButton("بیخال بعدا")
                    { dialog, which ->
                        // User cancelled the dialog

                        dialog.dismiss()
                    }
                    // Starts an ACTION_VIEW intent, so whatever app handles the store address
                    // opens it.
                    setNegativeButton("دانلود") { dialog, which -> //Download
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://www.store.example")
                        startActivity(intent)

                    }
                    val dialog = builder.create()
                    dialog.show()

                }
            }
            // Without home there is nothing more to show.
            if (response.home == null) return@observe
            // After the null return above, Kotlin smart-casts response.home to non-null for the
            // calls that follow.
            setupCategoryList(response.home.categories)

            setupBanner(response.home.banners)

            setupRecyclerViewPopular(response.home.popularProducts)

            setupRecyclerViewSales(response.home.saleProducts)

            // isNullOrEmpty treats a null list the same as an empty one, and both lead to hiding
            // all four body banner slots.
            if (!response.home.bodyBanners.isNullOrEmpty()) {
                setupBodyBanners(response.home.bodyBanners)
            } else {
                invisibleBodyBanners()
            }

        })

        viewModel.progressbarLiveData.observe(viewLifecycleOwner) {
            binding.prgHome.isVisible = it
        }

        viewModel.connectionError.observe(viewLifecycleOwner) {
            visibilityConnectionError(it)
        }

    }

    private fun invisibleBodyBanners() {
        binding.bannerBodyTop.isVisible = false
        binding.bannerBodyTop2.isVisible = false
        binding.bannerBodyTop3.isVisible = false
        binding.bannerBodyTop4.isVisible = false

    }

    /**
     * Maps banners by index onto four fixed image slots; slot n is shown only when the list has at
     * least n entries. For example, with 2 banners slots 1 and 2 are shown and slots 3 and 4 are
     * hidden. The else branches matter because an earlier emission may have made those slots
     * visible. Banners past the fourth are ignored.
     */
    private fun setupBodyBanners(bodyBanners: List<Banner>) {

        if (bodyBanners.isNotEmpty()) {
            binding.bannerBodyTop.isVisible = true
            binding.bannerBodyTop.setImageURI(bodyBanners[0].image)
            binding.bannerBodyTop.setOnClickListener {
                // Each click listener captures its banner by index, so a later call replaces the
                // listener with the new banner.
                bannerController(bodyBanners[0], requireActivity())
            }
        } else binding.bannerBodyTop.isVisible = false



        if (bodyBanners.size >= 2) {
            binding.bannerBodyTop2.isVisible = true
            binding.bannerBodyTop2.setImageURI(bodyBanners[1].image)
            binding.bannerBodyTop2.setOnClickListener {
                bannerController(bodyBanners[1], requireActivity())
            }
        } else binding.bannerBodyTop2.isVisible = false


        if (bodyBanners.size >= 3) {
            binding.bannerBodyTop3.isVisible = true
            binding.bannerBodyTop3.setImageURI(bodyBanners[2].image)
            binding.bannerBodyTop3.setOnClickListener {
                bannerController(bodyBanners[2], requireActivity())
            }
        } else binding.bannerBodyTop3.isVisible = false


        if (bodyBanners.size >= 4) {
            binding.bannerBodyTop4.isVisible = true
            binding.bannerBodyTop4.setImageURI(bodyBanners[3].image)
            binding.bannerBodyTop4.setOnClickListener {
                bannerController(bodyBanners[3], requireActivity())
            }
        } else binding.bannerBodyTop4.isVisible = false

    }

    private fun bindViews() {
        with(binding) {

            btnTryAgainConnection.setOnClickListener {
                // Asks the view model to reload; the home, progress and error observers then react
                // to the result.
                viewModel.refreshHome()
            }
            btnMorePopular.setOnClickListener {
                val productListIntent = Intent(requireContext(), ProductListActivity::class.java)
                // ProductListActivity reads the "sort" extra; this button sends "popular", and the
                // sales button below sends "sale".
                productListIntent.putExtra("sort", "popular")
                startActivity(productListIntent)
            }
            btnMoreSales.setOnClickListener {
                val productListIntent = Intent(requireContext(), ProductListActivity::class.java)
                productListIntent.putExtra("sort", "sale")
                startActivity(productListIntent)
            }

            // Handles only IME_ACTION_GO. Returning true consumes the action, and false leaves
            // other actions to the default handling.
            edtSearchHome.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    val productListIntent =
                        Intent(requireContext(), ProductListActivity::class.java)
                    productListIntent.putExtra("sort", "last")
                    // Sends the trimmed text with sort "last". Empty text still launches the list.
                    productListIntent.putExtra("search", edtSearchHome.text.toString().trim())
                    startActivity(productListIntent)
                    true
                } else false

            }
        }


    }

    private fun setupBanner(data: List<Banner>) {

        binding.run {
            val adapter =
                BannerSliderAdapter(this@HomeFragment, data,
                    object : BannerSliderAdapter.BannerHomeItemListener {
                        override fun onClick(banner: Banner) {
                            bannerController(banner, requireActivity())

                        }
                    })

            // The adapter is set before setViewPager2, so the indicator attaches to a pager that
            // already holds the page data.
            bannerSliderViewPage.adapter = adapter
            mainBannerIndicator.setViewPager2(bannerSliderViewPage)
        }
    }

    private fun setupRecyclerViewPopular(data: List<Product>) {

        // Passes this fragment as the listener, so product clicks arrive at onProductClicked and
        // onAddToCartClicked.
        val adapter = ProductSmallAdapter(data, this)
        binding.rclPopulars.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rclPopulars.adapter = adapter
    }

    private fun setupRecyclerViewSales(data: List<Product>) {

        val adapter = ProductSmallAdapter(data, this)
        binding.rclSales.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rclSales.adapter = adapter
    }

    private fun setupCategoryList(categories: List<Category>) {

        val adapter =
            CategoryAdapter(
                VIEW_ROW,
                categories,
                object : CategoryAdapter.CategoryAdapterItemListener {
                    override fun onClicked(category: Category) {
                        val intent =
                            Intent(requireContext(), ProductListActivity::class.java).apply {
                                // The category id goes out as a String under "category", not as a
                                // number.
                                putExtra("category", category.id.toString())

                            }
                        startActivity(intent)
                    }

                })
        binding.rclCategories.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rclCategories.adapter = adapter
    }

    private fun visibilityConnectionError(visibility: Boolean) {
        binding.connectionErrorViewGroup.isVisible = visibility
    }

    override fun onProductClicked(product: Product) {
        val intentProduct = Intent(requireActivity(), ProductDetailActivity::class.java)
        // The key is "Id" with a capital I, and it must match what ProductDetailActivity reads.
        intentProduct.putExtra("Id", product.id)
        startActivity(intentProduct)
    }

    override fun onAddToCartClicked(product: Product) {

        // Tied to the view lifecycle, so the reply never reads a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {

            // A null response, or one that is not successful, skips the whole block: no count
            // change and no message.
            val response = viewModel.addCartItemCount(product.id)

            if (response != null && response.isSuccessful) {

                // Reads the last sticky CartItemCount without consuming it. If none has been
                // posted yet, the badge count is left alone.
                val cartItemCount = EventBus.getDefault()
                    .getStickyEvent(CartItemCount::class.java)

                if (cartItemCount != null) {

                    // Changes the sticky object in place, for example from 3 to 4. Posting it
                    // again sends the new count to subscribers and keeps it as the sticky value.
                    cartItemCount.count += 1

                    EventBus.getDefault().postSticky(cartItemCount)
                }

                // When the body carries a count, that count goes into the message; otherwise the
                // plain added-to-cart text is shown.
                Snackbar.make(
                    binding.viewGroupHome,
                    if (response.body()?.count == null) "کالا به سبد خرید اضافه شد"
                    else "کالا به اندازه ${response.body()?.count}  در سبد خرید"
                    , Snackbar.LENGTH_LONG
                ).show()


            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that nothing keeps the destroyed view hierarchy alive while the
        // fragment itself lives on.
        _binding = null
    }

}
