package ru.belmevo.catalog.presentation.product.information.properties.row

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemProductPropertyBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * View holder for one product property row, laid out by item_product_property; PropertyAdapter
 * binds its name and values.
 */
internal class PropertyViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_product_property)) {

    val binding by viewBinding(ItemProductPropertyBinding::bind)
}
