/*
 * Inflates the shop-format row layout into a RecyclerView holder and exposes its checkbox-row
 * binding, keeping the click callback the adapter attaches on each bind.
 */
package ru.belmevo.stores.presentation.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import binding.CheckboxRowBinding as ItemShopFormatBinding
import app.models.ShopFormat

class ShopFormatViewHolder(
    parent: ViewGroup,
    val onShopFormatClick: (ShopFormat) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_shop_format, parent, false)
) {

    val binding by viewBinding(ItemShopFormatBinding::bind)
}
