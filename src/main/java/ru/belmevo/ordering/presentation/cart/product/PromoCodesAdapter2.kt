/*
 * Shows promo-code rows in a RecyclerView. Submitted lists are diffed with a callback from the
 * injected factory, and each item is bound by a PromoCodesViewHolder that is built with the
 * onItemSelected listener.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diff.DiffItem
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.ordering.presentation.cart.operations.CartCommentListener

class PromoCodesAdapter2(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<PromoCodesAdapter2.PromoCodeItem, PromoCodesViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Must be assigned before the adapter creates its first view holder, or that call throws
     * UninitializedPropertyAccessException. Each holder gets the listener object current at its
     * creation, so reassigning the property later does not reach holders that already exist.
     */
    lateinit var onItemSelected: CartCommentListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodesViewHolder =
        PromoCodesViewHolder(parent, onItemSelected)

    override fun onBindViewHolder(viewHolder: PromoCodesViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.bind(item)
    }

    data class PromoCodeItem(
        val promoCodes: List<String>,
        var errorText: String = ""
    ) : DiffItem<PromoCodeItem> {

        /**
         * Items whose code lists are equal count as the same row.
         */
        override fun isSameItem(other: PromoCodeItem): Boolean =
            promoCodes == other.promoCodes

        /**
         * Data-class equality also compares errorText, so an item with the same codes but a new
         * error counts as changed content and is rebound.
         */
        override fun isSameContent(other: PromoCodeItem): Boolean =
            this == other
    }
}
