/*
 * Binds product comments to rows showing title, text, author and date, and limits the list to a
 * preview unless showAll is set.
 */
package com.app.farjad.source.goldmarket.feature.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.Comment
import com.app.farjad.source.goldmarket.databinding.CommentItemLayoutBinding

/**
 * Without showAll only the first three comments are shown.
 */
class CommentsAdapter(val showAll: Boolean = false) :
    RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    private var comments: List<Comment> = ArrayList()

    /**
     * The list is replaced, not merged, and every row is redrawn.
     */
    fun setComments(comments: List<Comment>) {
        this.comments = comments
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = CommentItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(comments[position])
    }

    override fun getItemCount(): Int {
        // For example, five comments give 3 rows without showAll and 5 with it, while two comments
        // give 2 either way. Because rows never exceed comments.size, the index in
        // onBindViewHolder is always in range.
        return if (showAll) comments.size else minOf(comments.size, 3)
    }

    inner class CommentViewHolder(private val binding: CommentItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(comment: Comment) {
            binding.commentTitle.text = comment.title
            binding.commentContent.text = comment.content
            binding.commentAuthor.text = comment.author
            binding.commentDate.text = comment.date
        }
    }
}
