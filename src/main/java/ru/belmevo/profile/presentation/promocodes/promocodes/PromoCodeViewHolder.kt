/*
 * Holds one promo code row. The constructor inflates item_promocode, and PromoCodesAdapter reads
 * the binding, date formatter, callbacks and image transformation from the holder when it binds
 * data.
 */
package ru.belmevo.profile.presentation.promocodes.promocodes

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BadgeCardTextBinding
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.commonui.presentation.views.FitHeightSideTransformation
import ru.belmevo.profile.data.model.PromoCode
import ui.viewbinding.ViewBindingDelegate

class PromoCodeViewHolder(
    parent: ViewGroup,
    val dateFormatter: ProfileDateFormatter,
    val onItemClick: (PromoCode) -> Unit,
    val onRulesClick: (PromoCode) -> Unit,
) : RecyclerView.ViewHolder(
    // inflates the item layout for this holder
    parent.inflate(R.layout.item_promocode)
) {

    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        BadgeCardTextBinding.bind(viewHolder.itemView)
    }

    /**
     * Each holder keeps one transformation instance and reuses it for every image load.
     */
    val sideTransformation = FitHeightSideTransformation()

}
