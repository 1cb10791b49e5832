/*
 * Shows cart items in a RecyclerView list, with one InstallmentProductsViewHolder per row.
 * Per-item state lives in the shared CartItemStateCache: binding reads it or creates it, and
 * onStateChanged writes it back and redraws the matching row. Each row's action icon gets an
 * ItemClickListener built from that state, the holder, this adapter and the item, and onRefresh
 * redraws every row.
 */
package ru.belmevo.ordering.presentation.notinstallmentproducts

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ordering.cart.ItemClickListener
import app.cart.ui.UiCartItemFull
import app.cartstate.CartItemStateCache
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.presentation.cart.operations.CartItemState
import ru.belmevo.ordering.presentation.cart.operations.CartItemStateListener

class InstallmentProductsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val cartStatesStorage: CartItemStateCache,
) : ListAdapter<UiCartItemFull, RecyclerView.ViewHolder>(
    DiffUtilItemCallback()
), CartItemStateListener {
    @Suppress("EmptyFunctionBlock")
    var onActionClickListener: (View, UiCartItemFull) -> Unit = { _, _ -> }

    override fun onStateChanged(state: CartItemState) {
        // The state is stored before the row is redrawn, so the rebind in onBindViewHolder reads
        // the new value.
        cartStatesStorage.setState(state)
        notifyItemChanged(
            currentList.indexOfFirst { state.cartItemId == it.cartItemId }
        )
    }

    /** Rebinds every row, as after a favourites change (the popup reads each line's favourite state). */
    override fun onRefresh() {
        notifyDataSetChanged()
    }

    /**
     * Each holder keeps the listener value it was given here, so assigning onActionClickListener
     * later does not reach holders that already exist.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = InstallmentProductsViewHolder(parent, onActionClickListener)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // This cast holds because onCreateViewHolder only builds InstallmentProductsViewHolder.
        holder as InstallmentProductsViewHolder
        val item = getItem(position)
        // Creating a missing state here ensures the click listener always receives one.
        val cartItemState = cartStatesStorage.getOrCreateState(item.cartItemId)
        with(holder.binding) {
            imageViewIcon.load(url = item.image, placeHolder = R.drawable.app_placeholder_products_small)
            textViewName.text = item.name
            textViewMainPrice.text = item.itemPriceFormatted
            with(holder.binding) {
                // The params line is hidden when the list is empty. Otherwise each param becomes
                // its own "name: value" line, so params Color=red and Size=M give "Color: red" and
                // "Size: M" on two lines.
                textViewParams.isVisible = item.params.isNotEmpty()
                if (item.params.isNotEmpty()) {
                    textViewParams.text = item.params.joinToString(separator = "\n") {
                        "${it.name}: ${it.value}"
                    }
                }
            }

            // The listener is replaced on every bind, so a recycled holder acts on its current
            // item and state.
            imageViewActions.setOnClickListener(
                ItemClickListener(cartItemState, holder, this, item)
            )
        }
    }
}
