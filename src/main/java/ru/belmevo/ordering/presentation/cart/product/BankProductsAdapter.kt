/*
 * Adapts a list of bank product banners in the cart to rows. Every row is a
 * BankProductsViewHolder, whatever the view type, and each holder gets the shared
 * bankProductOperations listener. Diffing uses the callback built by the factory, with identity
 * and content defined by BankProductItem.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.UiCartBanner
import diff.DiffItem
import diffutil.DiffUtilItemCallbackFactory
import ordering.OrderingFeatureToggle
import ru.belmevo.ordering.presentation.cart.operations.BankProductListener as BankProductOperations

class BankProductsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    val orderingFeatureToggle: OrderingFeatureToggle,
) : ListAdapter<BankProductsAdapter.BankProductItem, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Must be set before the first holder is created, since each holder keeps the instance it was
     * given and later reassignment does not reach it.
     */
    lateinit var bankProductOperations: BankProductOperations

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BankProductsViewHolder(parent, bankProductOperations)

    /**
     * The cast holds because onCreateViewHolder only ever creates BankProductsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BankProductsViewHolder).bind(getItem(position))
    }

    data class BankProductItem(val cartBanner: UiCartBanner, val isAvailable: Boolean, val type: Type) :
        DiffItem<BankProductItem> {

        /**
         * Identity is the banner alone, so the same banner with a new isAvailable or type counts
         * as the same row with changed content.
         */
        override fun isSameItem(other: BankProductItem): Boolean = cartBanner == other.cartBanner

        /**
         * Data class equality compares banner, availability and type, so a change in any of them
         * marks the content as changed.
         */
        override fun isSameContent(other: BankProductItem): Boolean = this == other

        enum class Type {
            CREDIT,
            INSTALLMENT,
            BNPL
        }
    }
}
