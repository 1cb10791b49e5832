/*
 * Holds one row of the shop schedule list. It inflates item_shop_schedule into the parent and
 * reaches the row's views through a binding delegate built from the item view. The condition and
 * promo flag are kept as the constructor receives them.
 */
package ru.belmevo.subfeaturebasestores.presentation.views.shopworktime

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.subfeaturebasestores.data.model.ShopCondition
import ru.belmevo.subfeaturebasestores.databinding.ItemShopScheduleBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class ShopScheduleViewHolder(
    parent: ViewGroup,
    private val condition: ShopCondition?,
    private val isPromoCondition: Boolean
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_shop_schedule)) {
    private val binding by viewBinding(ItemShopScheduleBinding::bind)
}
