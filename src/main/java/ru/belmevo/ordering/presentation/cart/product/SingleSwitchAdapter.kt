/*
 * Lists bonus switch rows by creating a SingleSwitchViewHolder for each one and binding it to the
 * item at its position.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseListAdapter
import app.cart.ui.UiCartBonusesInfo

class SingleSwitchAdapter : BaseListAdapter<UiCartBonusesInfo, RecyclerView.ViewHolder>() {

    var onItemSelected: (Boolean) -> Unit = {}
    var onInfoClick: (String) -> Unit = {}

    /**
     * The current callback values are passed in, so both must be assigned before holders are
     * created; a later reassignment reaches only holders created after it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SingleSwitchViewHolder(
            parent,
            onItemClicked = onItemSelected,
            onInfoClick = onInfoClick
        )

    /**
     * The unchecked cast holds because this adapter creates no other holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as SingleSwitchViewHolder).bind(getItem(position))
}
