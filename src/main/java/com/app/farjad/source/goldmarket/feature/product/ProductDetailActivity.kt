/*
 * Shows one product's details, lets the user share it, add it to the cart, toggle it as a favorite
 * and open comment screens. The view model is built from the launching intent's extras and
 * supplies product, comment, progress and error LiveData that the observers in onCreate turn into
 * UI. bindProduct fills the views when a product arrives, and the click handlers read that same
 * product back from productLiveData at click time. A scroll callback fades in the toolbar and
 * moves the image pager at half speed as the page scrolls.
 */
package com.app.farjad.source.goldmarket.feature.product

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.data.model.CartItemCount
import com.app.farjad.source.goldmarket.data.model.Comment
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.WITHOUT_SALE
import com.app.farjad.source.goldmarket.databinding.ActivityProductDetailBinding
import com.app.farjad.source.goldmarket.feature.comments.CommentsListActivity
import com.app.farjad.source.goldmarket.feature.comments.newComment.AddCommentActivity
import com.app.farjad.source.goldmarket.feature.product.adapter.CommentsAdapter
import com.app.farjad.source.goldmarket.feature.product.adapter.ImageSliderAdapter
import com.app.farjad.source.goldmarket.utils.StoreActivity
import com.app.farjad.source.goldmarket.utils.formatPrice
import com.app.farjad.source.goldmarket.view.scroll.ObservableScrollViewCallbacks
import com.app.farjad.source.goldmarket.view.scroll.ScrollState
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductDetailActivity() : StoreActivity() {

    lateinit var binding: ActivityProductDetailBinding


    /**
     * Koin scopes the view model to this activity and passes the intent extras as its construction
     * parameter, so the product to load comes from whoever started this screen.
     */
    internal val viewModel by viewModel<ProductDetailViewModel>(
        owner = {
            ViewModelOwner.from(this)
        },
        parameters = { parametersOf(intent.extras) }
    )
    /**
     * A single adapter instance is kept for the activity's lifetime, and each new comment list is
     * pushed into it through setComments.
     */
    private val commentAdapter = CommentsAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both calls only register listeners, so they can run before any data exists; the handlers
        // read the product when clicked.
        imageViewScrollingEvent()
        bindViews()
        viewModel.productLiveData.observe(this) {
            bindProduct(it)
        }
        viewModel.commentListLiveData.observe(this) {
            commentAdapter.setComments(it)
            // The "show more" button appears only when more than three comments are returned, for
            // example four or more.
            if (it.size > 3) {
                binding.btnShowMoreComment.visibility = View.VISIBLE
                binding.btnShowMoreComment.setOnClickListener {
                    startActivity(Intent(this, CommentsListActivity::class.java).apply {
                        // The `!!` assumes the product has loaded before comments can be clicked
                        // through; the product is passed under the "data" key, as it is for
                        // AddCommentActivity.
                        putExtra("data", viewModel.productLiveData.value!!)
                    })
                }
            }
            // This reassigns the layout manager and adapter on every emission of the comment list.
            setUpCommentRecycle(it)
        }
        viewModel.progressbarLiveData.observe(this) {
            binding.prgDetail.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.pageErrorLiveData.observe(this) {
            // The error body may be absent, which gives a null code; only a 404 closes the screen,
            // and other codes leave it open.
            val errorCode = it.error?.errorCode

            if (errorCode == 404) {
                Toast.makeText(this, "کالا یافت نشد", Toast.LENGTH_SHORT).show()
                onBackPressed()
            }
        }

        // Every connection error shows a toast and leaves the screen.
        viewModel.connectionError.observe(this) {
            Toast.makeText(this, "مشکلی در اتصال", Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
    }

    private fun bindViews() {
        binding.btnShareDetail.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "محصول ${viewModel.productLiveData.value!!.name} را در اپلیکیشن گلدمارکت ببین! www.shop.example"
            )

            startActivity(Intent.createChooser(shareIntent, "ارسال به  :"))

        }

        binding.addToCartBtn.setOnClickListener {
            lifecycleScope.launch {
                // The product must already be loaded; the suspend call runs in lifecycleScope, so
                // it is cancelled if the activity is destroyed.
                val result =
                    viewModel.addCartItemCount(viewModel.productLiveData.value!!.id)
                // A null result or a non-successful response is ignored, with no message shown.
                if (result?.isSuccessful == true) {

                    // The sticky CartItemCount event is changed in place and posted again so that
                    // subscribers see the new total; if no sticky event exists yet, nothing is
                    // posted.
                    val cartItemEvent = EventBus.getDefault().getStickyEvent(
                        CartItemCount::class.java)

                    cartItemEvent?.let {
                        cartItemEvent.count += 1

                        EventBus.getDefault().postSticky(cartItemEvent)
                    }
                    val view = binding.viewGroupDetail
                    val serverBody = result.body()
                    // The server's count is shown when the response body includes one; otherwise a
                    // generic added message is used.
                    val message = if (serverBody?.count == null) {
                        "کالا به سبد خرید اضافه شد"
                    } else {
                        "کالا به اندازه ${serverBody.count}  در سبد خرید"
                    }
                    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

                }
            }
        }

        binding.btnAddComment.setOnClickListener {
            Log.i("TAG", "onCreate: ${viewModel.productLiveData.value!!}")

            startActivity(Intent(this, AddCommentActivity::class.java).apply {
                putExtra("data", viewModel.productLiveData.value!!)
            })
        }

        binding.btnAddFavorite.setOnClickListener {
        }

        binding.backBtnDetail.setOnClickListener {
            onBackPressed()
        }

        binding.btnAddFavorite.setOnClickListener {
            lifecycleScope.launch {

                // addToFavorite returns a status code: 1 means the product is now a favorite and 2
                // means it was removed; any other value leaves the icon and color unchanged.
                when (viewModel.addToFavorite()) {
                    1 -> {

                        binding.btnAddFavorite.setImageResource(R.drawable.ic_round_favorite_fill)
                        binding.btnAddFavorite.setColorFilter(
                            ContextCompat.getColor(
                                this@ProductDetailActivity,
                                R.color.primaryColor
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                        Toast.makeText(
                            this@ProductDetailActivity,
                            "به منتخب اضافه شد",
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                    2 -> {
                        binding.btnAddFavorite.setImageResource(R.drawable.ic_round_favorite)
                        binding.btnAddFavorite.setColorFilter(
                            ContextCompat.getColor(
                                this@ProductDetailActivity,
                                R.color.blackPrimary
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                        Toast.makeText(
                            this@ProductDetailActivity,
                            "از منتخب حذف شد",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    private fun bindProduct(product: Product) {

        binding.txtProductName.text = product.name
        binding.productTextToolbar.text = product.name
        // The shop is optional; its image is set only when the URL is present and non-empty.
        product.shop?.let {

            binding.txtShop.text = it.name


            product.shop.image?.let {
                if (it.isNotEmpty()) {
                    binding.imgShop.setImageURI(product.shop.image)
                }
            }
        }
        binding.txtNameCategory.text = product.category.name
        binding.imgIconCategory.setImageURI(product.category.iconUrl)
        binding.txtDescription.text = product.description
        // Blank side images are dropped by createUrlSliders, so the pager and its indicator show
        // one to three pages.
        binding.viewpager.adapter =
            ImageSliderAdapter(createUrlSliders(product.imageUrl,product.firstSideImageUrl,product.secondSideImageUrl))

        binding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.mainBannerIndicator.setViewPager2(binding.viewpager)

        // A sale other than zero or none takes the discounted layout, and that layout requires
        // salePrice to be non-null.
        if (product.sale != null && product.sale != WITHOUT_SALE) {
            binding.txtSaleAmount.text = "${product.sale}%"
            binding.txtPreviousPrice.text = product.price
            binding.txtPreviousPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // The sale branch shows the original price struck through and the sale price
            // formatted; the other branch parses the price string with toInt, which throws if it
            // is not numeric.
            binding.txtProductPrice.text = formatPrice(product.salePrice!!)
        } else {
            binding.txtSaleAmount.visibility = View.INVISIBLE
            binding.txtPreviousPrice.visibility = View.INVISIBLE
            binding.txtProductPrice.text = formatPrice(product.price.toInt())

        }

        // This runs after the price block on purpose: for an out-of-stock product it overwrites
        // the price text and hides the sale and previous price views, and the add-to-cart button
        // is not made visible.
        if (product.state == "NOT_EXIST") {
            binding.txtProductPrice.text = "نا موجـود"
            binding.txtStateProduct.visibility = View.GONE
            binding.txtSaleAmount.visibility = View.GONE
            binding.txtPreviousPrice.visibility = View.GONE

        } else {
            binding.addToCartBtn.visibility = View.VISIBLE
        }

        // The initial favorite icon mirrors product.isFavorite, using the same icon and tint as
        // code 1 in the favorite toggle.
        if (product.isFavorite) {
            binding.btnAddFavorite.setImageResource(R.drawable.ic_round_favorite_fill)
            binding.btnAddFavorite.setColorFilter(
                ContextCompat.getColor(
                    this@ProductDetailActivity,
                    R.color.primaryColor
                ), android.graphics.PorterDuff.Mode.MULTIPLY
            )
        } else {
            binding.btnAddFavorite.setImageResource(R.drawable.ic_round_favorite)
        }

    }

    /**
     * Builds the pager's URL list. The first URL is always kept, and each side URL is kept unless
     * it equals the marker "NONE". For example, ("a", "NONE", "c") gives [a, c].
     */
    private fun createUrlSliders(
        url1: String,
        url2: String,
        url3: String
    ): ArrayList<String> {
        val sliderList = ArrayList<String>()

        sliderList.add(url1)
        if (url2 != "NONE") {
            sliderList.add(url2)
        }
        if (url3 != "NONE") {
            sliderList.add(url3)
        }

        return sliderList
    }


    private fun imageViewScrollingEvent() {

        // Posted so the image pager has been laid out and its height is known
        binding.viewpager.post(Runnable {
            // The height is read once; the callback below divides by it on every scroll.
            val imgHeight = binding.viewpager.getHeight()
            val toolbar = binding.cardViewToolbarDetail
            val imageView = binding.viewpager

            binding.observableScrollViewDetail.addScrollViewCallbacks(object :
                ObservableScrollViewCallbacks {
                override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
                    // The toolbar fades in over the image's height: with a 600 px image, scrollY
                    // 300 gives alpha 0.5.
                    toolbar.alpha = scrollY.toFloat() / imgHeight
                    // Moving the pager down by half the scroll makes it move up at half the
                    // content's speed, which gives a parallax effect.
                    imageView.translationY = scrollY.toFloat() / 2
                }


                override fun onDownMotionEvent() {}

                override fun onUpOrCancelMotionEvent(scrollState: ScrollState) {}

            })
        })

    }

    /**
     * This is called on every comment emission, not just once; an empty list replaces the heading
     * text with a "no comments" message.
     */
    private fun setUpCommentRecycle(comments: List<Comment>) {
        binding.rclProductComments.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rclProductComments.adapter = commentAdapter
        // Nested scrolling is turned off so the list scrolls with the outer observable scroll view
        // rather than on its own.
        binding.rclProductComments.isNestedScrollingEnabled = false
        if (comments.isEmpty()) {
            binding.txtComments.text = "نظری ثبت نشده"
        }
    }
}
