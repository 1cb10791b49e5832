/*
 * Shows a product video and turns a refresh action from the video view into a call to onItemClick
 * with the holder's position at the time of the action.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemProductVideoBinding
import kz.belmevo.android.app.R
import catalog.product.ui.ProductRefreshListener
import app.videoplayer.MediaSourceUtil
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductVideoViewHolder(
    parent: ViewGroup,
    onItemClick: (Int) -> Unit,
    private val mediaSourceUtil: MediaSourceUtil
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_product_video)) {

    val binding by viewBinding(ItemProductVideoBinding::bind)

    init {
        // The listener keeps the holder rather than a fixed index, so the position is read when
        // the refresh happens and stays right after items move.
        binding.videoView.actionListener = ActionListener(onItemClick, this)
    }

    class ActionListener(
        private val onItemClick: (Int) -> Unit,
        private val holder: ProductVideoViewHolder
    ) : ProductRefreshListener {
        override fun onRefresh() {
            // While the holder has no adapter position, this value is RecyclerView.NO_POSITION.
            onItemClick(holder.absoluteAdapterPosition)
        }
    }
}
