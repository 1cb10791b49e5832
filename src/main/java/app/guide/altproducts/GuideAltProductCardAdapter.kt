/*
 * Shows a list of cards, where each card item is itself a List of GuideAltProduct that goes to the
 * card holder's own productsAdapter. The attached RecyclerView is kept so that render and dismiss
 * can reach the cards now laid out and pass an operation state or a full rebind to each inner
 * adapter. When a card is recycled, the scroll of its inner list is saved through the optional
 * ScrollStateRestorer. updateScroll runs once each inner list has been submitted.
 */
package app.guide.altproducts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.listeners.ProductClickListener
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PriceFormatter
import app.catalog.GuideAltProduct
import app.slider.ScrollStateRestorer
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.guide.GuideAltProductCardViewHolder
import ui.adapter.BaseListAdapter
import util.defaultIfNull

class GuideAltProductCardAdapter(
    private val productStatesStorage: ProductStateCache,
    private val diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter
) : BaseListAdapter<List<GuideAltProduct>, RecyclerView.ViewHolder>(),
    ProductOperationsListener {

    lateinit var productOperationsClickListener: ProductOperationsClickListener

    lateinit var productItemClickListener: ProductClickListener

    /**
     * Read only in onCreateViewHolder. While it is null, recycling skips the scroll save, because
     * save is called through a safe call.
     */
    var viewRecycledListener: ScrollStateRestorer? = null

    /**
     * Stays null until the adapter is attached. Until then, render and dismiss count zero
     * children.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GuideAltProductCardViewHolder(
            parent = parent,
            productStatesStorage = productStatesStorage,
            diffUtilItemCallbackFactory = diffUtilItemCallbackFactory,
            priceFormatter = priceFormatter,
            productItemClickListener = productItemClickListener,
            productOperationsClickListener = productOperationsClickListener,
            scrollStateRestorer = viewRecycledListener
        )

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as GuideAltProductCardViewHolder
        super.onViewRecycled(holder)
        // Saves the inner list's scroll, with the holder acting as the key provider, before the
        // holder is reused for another card.
        holder.scrollStateRestorer?.save(
            recyclerView = holder.binding.recyclerView,
            scrollKeyProvider = holder
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GuideAltProductCardViewHolder
        val item = getItem(position)
        with(holder) {
            val cardBinding = binding
            // updateScroll is passed as the submitList callback, so it runs after the new inner
            // list is submitted rather than before.
            productsAdapter.submitList(item) { updateScroll(cardBinding) }
        }
    }

    override fun render(state: ProductState) {
        val childCount = defaultIfNull(0, recyclerView?.childCount)
        // Only children laid out right now are visited. A child whose holder is not a card holder
        // becomes null after the safe cast and is skipped.
        repeat(childCount) { index ->
            val viewHolder =
                recyclerView?.getChildAt(index)
                    ?.let { child -> recyclerView?.getChildViewHolder(child) }
                        as? GuideAltProductCardViewHolder
            viewHolder?.productsAdapter?.render(state)
        }
        // Нет ни одной отображённой карточки — сохраняем состояние в хранилище
        if (childCount == 0) {
            productStatesStorage.putProductState(state)
        }
    }

    override fun dismiss() {
        val childCount = defaultIfNull(0, recyclerView?.childCount)
        repeat(childCount) { index ->
            val viewHolder =
                recyclerView?.getChildAt(index)
                    ?.let { child -> recyclerView?.getChildViewHolder(child) }
                        as? GuideAltProductCardViewHolder
            // Every visible card rebinds all of its inner rows, and cards that are not laid out
            // are left untouched.
            viewHolder?.productsAdapter?.notifyDataSetChanged()
        }
    }
}
