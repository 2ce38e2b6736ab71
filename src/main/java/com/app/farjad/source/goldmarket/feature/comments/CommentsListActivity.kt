/*
 * Shows a product's comments in a vertical list and lets the user open the add-comment screen for
 * that product. The activity hands its intent extras to the view model, which does the loading. It
 * then reacts to three view-model streams: a connection error shows a short toast, the loading
 * flag toggles the progress bar, and each comment list that arrives is passed to one shared
 * adapter.
 */
package com.app.farjad.source.goldmarket.feature.comments

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.Comment
import com.app.farjad.source.goldmarket.databinding.ActivityCommentsListBinding
import com.app.farjad.source.goldmarket.feature.comments.newComment.AddCommentActivity
import com.app.farjad.source.goldmarket.feature.product.adapter.CommentsAdapter
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CommentsListActivity : AppCompatActivity() {

    lateinit var binding: ActivityCommentsListBinding
    /**
     * The extras bundle goes into the view model's constructor, so it must hold a Product under
     * the key "data" or loading fails as soon as the view model is created.
     */
    private val viewModel: CommentsListViewModel by viewModel { parametersOf(intent.extras) }
    /**
     * Created once with the activity and reused for every comment list that arrives.
     */
    private val adapter = CommentsAdapter(true)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindViews()

        viewModel.connectionError.observe(this) {
            Toast.makeText(this, "خطای نامشخص لطفا اتصال خود را بررسی کنید", Toast.LENGTH_SHORT)
                .show()
        }
        viewModel.progressbarLiveData.observe(this) {
            binding.prgComments.isVisible = it
        }

        viewModel.commentListLiveData.observe(this) {
            setupCommentRecyclerView(it)
        }
    }
    private fun bindViews() {
        binding.btnAddComment.setOnClickListener {
            val intent = Intent(this, AddCommentActivity::class.java)
            // Forwards the product the view model read from the extras; it is published before the
            // comments request is sent.
            intent.putExtra("data", viewModel.productLiveData.value!!)
            startActivity(intent)
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupCommentRecyclerView(list: List<Comment>) {
        adapter.setComments(list)
        binding.rclCommentsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rclCommentsList.adapter = adapter
    }
}
