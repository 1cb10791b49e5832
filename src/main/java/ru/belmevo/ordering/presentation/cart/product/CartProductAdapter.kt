/*
 * Binds full cart product rows into a swipeable list and keeps each row's pending work, a quantity
 * change or a favourite toggle, in a shared state cache keyed by cart item id. When an operation
 * reports a new state, onStateChanged stores it and rebinds the matching row. onBindViewHolder
 * then reads that state back and shows spinners in place of the count or the favourite icon.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ordering.cart.ui2.CartItemViewHolder
import app.cart.ui.UiCartItemFull
import app.cartstate.CartItemStateCache
import diffutil.DiffUtilItemCallbackFactory
import app.format.RuIntegerFormat
import kz.belmevo.android.app.R
import ordering.OrderingFeatureToggle
import app.phone.PriceFormatter
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeListAdapter
import ru.belmevo.ordering.presentation.cart.operations.CartItemActionListener
import ru.belmevo.ordering.presentation.cart.operations.CartItemState
import ru.belmevo.ordering.presentation.cart.operations.CartItemStateListener
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

class CartProductAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter,
    private val cartStatesStorage: CartItemStateCache,
    private val orderingFeatureToggle: OrderingFeatureToggle,
) : SwipeListAdapter<UiCartItemFull, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory
), CartItemStateListener {

    /**
     * Both callbacks are handed to every holder in onCreateViewHolder, so they must be set before
     * the first row is created. Reading either one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartItemOperation: CartItemActionListener
    lateinit var onRecClick: (ExternalRecommendationGroup) -> Unit

    /**
     * Writes the state before notifying, so the rebind for that row reads the new state from the
     * cache; the row is looked up by cart item id in the current list.
     */
    override fun onStateChanged(state: CartItemState) {
        cartStatesStorage.setState(state)
        val index = currentList.indexOfFirst { state.cartItemId == it.cartItemId }
        notifyItemChanged(index)
    }

    /**
     * The cast holds because onCreateViewHolder only makes CartItemViewHolder instances;
     * getOrCreateState gives a row a state even before any operation has run for it.
     */
    override fun onBindViewHolder(holderProduct: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holderProduct as CartItemViewHolder
        val item = getItem(position)
        val state = cartStatesStorage.getOrCreateState(item.cartItemId)

        viewHolder.bindImage(item.image)

        with(viewHolder.binding.content) {
            this.name.text = item.name

            viewHolder.bindParams(item.params)

            viewHolder.bindPrice(
                item.availableAmount,
                item.quantity,
                item.itemPriceFormatted
            )

            viewHolder.bindTotalPrice(
                item.totalPriceFormatted,
                item.totalPriceWoDiscountFormatted
            )

            val deliveryInfo = item.deliveryInfo
            with(viewHolder.contentBinding) {
                if (deliveryInfo.onlyIntPickup) {
                    textViewOnlyIntPickup.visibility = View.VISIBLE
                } else {
                    textViewOnlyIntPickup.visibility = View.GONE
                }

                // With the new checkout off, both express labels stay hidden; with it on, only the
                // available label can appear, following the item's express delivery flag.
                val isNewCartCheckoutEnabled = viewHolder.orderingFeatureToggle.newCartCheckoutEnabled
                when {
                    !isNewCartCheckoutEnabled -> {
                        textViewExpressAvailable.isVisible = false
                        textViewExpressUnavailable.isVisible = false
                    }
                    else -> {
                        textViewExpressAvailable.isVisible = deliveryInfo.isExpressDeliveryEnabled
                        textViewExpressUnavailable.isVisible = false
                    }
                }
            }

            val badges = item.badges
            // Only the first two badges are shown, so an item with five badges displays two.
            viewHolder.badgeAdapter.submitList(badges.take(2))
            // A recycled holder may still be marked as swiped from an earlier row, so the flag is
            // reset here.
            viewHolder.swiped = false

            val recBlock = item.recBlock
            // The button shows only for a non-empty caption, while the click listener is attached
            // whenever the block is present.
            val hasRecBlock = !recBlock?.caption.isNullOrEmpty()
            buttonShowRec.isVisible = hasRecBlock
            if (recBlock != null) {
                if (hasRecBlock) {
                    buttonShowRec.text = recBlock.caption
                }
                buttonShowRec.setOnClickListener {
                    viewHolder.onRecClick(recBlock)
                }
            }
        }

        with(viewHolder.counterBinding) {
            // Marks an error when the cart quantity exceeds stock, e.g. quantity 3 against 2
            // available.
            counterView.setErrorVisibility(
                item.availableAmount < item.quantity
            )
            val onCounterClick: (UiCartItemFull) -> Unit = CartCounterQuantityListener(viewHolder)

            val counterState = state.setCountState
            with(counterView.binding) {
                // During a quantity change the content becomes invisible but keeps its space while
                // the spinner shows; the count text is updated only when nothing is pending.
                linearLayoutContent.isInvisible = counterState.inProgress
                progressBar.isVisible = counterState.inProgress
                if (!counterState.inProgress) {
                    textViewCount.text = RuIntegerFormat.formatIntegerRu(item.quantity)
                }
            }
            // The check uses the state captured at this bind; a newer state reaches the row
            // through onStateChanged, which rebinds it with a new listener.
            counterView.setOnClickListener {
                if (!counterState.inProgress) {
                    onCounterClick(item)
                }
            }
        }

        with(viewHolder.binding.layoutActions) {
            imageViewFavorite.setImageResource(
                if (state.favoriteState.isFavorite) {
                    R.drawable.ic_cart_favorite_selected
                } else {
                    R.drawable.ic_cart_favorite
                }
            )

            // While a favourite toggle is in progress, the spinner takes the icon's place.
            progressBarFavorite.isVisible = state.favoriteState.inProgress
            imageViewFavorite.isVisible = !state.favoriteState.inProgress

            frameEnd.setOnClickListener {
                viewHolder.swipeAction(item)
            }
            frameStart.setOnClickListener {
                viewHolder.onItemFavoriteChanged(state, item)
            }
        }
        viewHolder.binding.content.root.setOnClickListener {
            viewHolder.onItemClicked(item)
        }

    }

    /**
     * Rebinds every row, e.g. after a favourites change that any line may show.
     */
    override fun onRefresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CartItemViewHolder(
        parent,
        priceFormatter,
        orderingFeatureToggle,
        cartItemOperation,
        swipeActions,
        onRecClick,
    )

}
