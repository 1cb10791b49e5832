/*
 * Wraps one inflated item_order_filter view with its lazily bound ItemOrderFilterBinding and keeps
 * the click callback given at creation for the adapter's bind step.
 */
package ru.belmevo.ordering.presentation.orders.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.FilterItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemOrderFilterBinding

internal class OrderFilterViewHolder(
    parent: ViewGroup,
    val onItemClick: (FilterItem, Int) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_order_filter)) {

    val binding by viewBinding(ItemOrderFilterBinding::bind)
}
