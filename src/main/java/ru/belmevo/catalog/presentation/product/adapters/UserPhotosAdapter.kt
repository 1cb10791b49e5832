/*
 * Shows at most four user photos in one row. The tile size is worked out once from the attached
 * RecyclerView's width minus three gaps, split four ways. When there are more than four photos,
 * the fourth tile shows how many are left over.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import ui.adapter.BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import kz.belmevo.android.app.R

class UserPhotosAdapter : BaseListAdapter<String, UserPhotoViewHolder>() {

    var recyclerView: RecyclerView? = null
    var onPhotoClick: (Int) -> Unit = {}

    /**
     * A value of 0 means the size has not been computed yet. It stays 0, and is retried on the
     * next holder creation, while recyclerView is null or its width gives nothing after the gaps.
     */
    private var photoSize: Int = 0

    /**
     * The row is capped at four items even when more photos are set.
     */
    override fun getItemCount(): Int = min(items.size, 4)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserPhotoViewHolder {
        if (photoSize == 0) {
            recyclerView?.let { recyclerView ->
                val spaceInPx = recyclerView.resources.getDimensionPixelSize(R.dimen.product_user_photos_space)
                // For a width of 1000 px and a gap of 16 px, the value is 1000 − 48 = 952, and
                // each tile gets 952 / 4 = 238 px.
                photoSize = (recyclerView.measuredWidth - spaceInPx * 3).coerceAtLeast(0)
            }
        }

        return UserPhotoViewHolder(parent, photoSize / 4, onPhotoClick)
    }

    override fun onBindViewHolder(holder: UserPhotoViewHolder, position: Int) {
        val url = getItem(position)

        // With 7 photos, the tile at position 3 shows "+3" for the three photos that are not
        // shown.
        val otherPhotoCount: Int? = if (position == 3 && items.size > 4) {
            items.size - 4
        } else {
            null
        }

        holder.bind(url, otherPhotoCount)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The reference is kept only while the adapter is attached, and it is used to measure the
        // width.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
