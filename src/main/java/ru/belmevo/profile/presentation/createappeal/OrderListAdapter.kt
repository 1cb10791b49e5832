/*
 * Shows a list of OrderItem rows, one view type only, each bound by an OrderViewHolder that gets
 * both formatters and the click listener.
 */
package ru.belmevo.profile.presentation.createappeal

import ui.adapter.BaseSingleTypeListAdapter as BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import profile.ProfileDateFormatter

class OrderListAdapter(
    private val dateFormatter: ProfileDateFormatter,
    private val priceFormatter: PriceFormatter
) : BaseListAdapter<OrderItem>() {

    /**
     * Defaults to a no-op. The current function is handed to each holder when it is created, so a
     * listener assigned later misses the holders that already exist.
     */
    var onOrderClickListener: ((OrderItem) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OrderViewHolder(parent, onOrderClickListener, dateFormatter, priceFormatter)

    /**
     * The cast holds because onCreateViewHolder only ever creates OrderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as OrderViewHolder).bind(getItem(position))
}
