/*
 * Holds one alternative-product characteristic row, built from item_alt_product_characteristic
 * with the parent. The bound layout is reached through a delegated binding property.
 */
package ru.belmevo.catalog.presentation.products.guide

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.databinding.ItemAltProductCharacteristicBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

internal class AltProductCharacteristicViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_alt_product_characteristic)) {

    val binding by viewBinding(ItemAltProductCharacteristicBinding::bind)
}
