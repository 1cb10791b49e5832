package ru.belmevo.catalog.presentation.products.quickfilter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.factory2.ValviNixFilterManager
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.databinding.ItemQuickFilterBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The layout comes from item_quick_filter inflated into parent; both callbacks take a FacetGroup.
 */
internal class QuickFilterViewHolder(
    parent: ViewGroup,
    private val valviNixFilterManager: ValviNixFilterManager,
    private val onItemClick: (FacetGroup) -> Unit,
    private val onResetClick: (FacetGroup) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_quick_filter)) {
    /**
     * The binding is taken from the view passed to the superclass constructor.
     */
    private val binding: ItemQuickFilterBinding by viewBinding(ItemQuickFilterBinding::bind)
}
