/*
 * Comparison list cell with an add-more button. It uses the base holder's card sizing with a fixed
 * layout and ProductOperationsClickListener.NONE.
 */
package comparison2

import android.view.ViewGroup
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemComparisonAddMoreBinding
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ui.viewbinding.ViewBindingDelegate

class ComparisonAddMoreViewHolder(
    parent: ViewGroup,
    containerWidth: Int,
    private val onAddMoreClickListener: () -> Unit,
) : ComparisonProductViewHolderBase(
        parent,
        containerWidth,
        R.layout.item_comparison_add_more,
        ProductOperationsClickListener.NONE,
    ) {
    private val binding by ViewBindingDelegate { viewHolder: ComparisonAddMoreViewHolder ->
        ItemComparisonAddMoreBinding.bind(viewHolder.itemView)
    }

    fun bind() {
        // Each bind call replaces the button's previous click listener rather than adding another
        // one.
        binding.fabAdd.setOnClickListener { onAddMoreClickListener() }
    }
}
