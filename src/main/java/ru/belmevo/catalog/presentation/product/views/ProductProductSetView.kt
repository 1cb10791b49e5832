/*
 * A vertical LinearLayout that inflates its product-set layout into itself and shows product sets
 * in a RecyclerView once setup supplies an adapter.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.theme.addSectionDecoration
import app.theme.disableChangeAnimations
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ViewProductProductSetBinding
import ru.belmevo.catalog.presentation.product.adapters.ProductSetsAdapter

class ProductProductSetView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = LayoutInflater.from(context)
        .inflate(R.layout.view_product_product_set, this)
        .run { ViewProductProductSetBinding.bind(this) }

    private var productSetsAdapter: ProductSetsAdapter? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Keeps the adapter, attaches it to the list, turns off item change animations and spaces
     * sections by the promo kit dimension.
     */
    internal fun setup(productSetsAdapter: ProductSetsAdapter) {
        this.productSetsAdapter = productSetsAdapter

        binding.recyclerView.let { recyclerView ->
            recyclerView.adapter = productSetsAdapter
            recyclerView.disableChangeAnimations()
            recyclerView.addSectionDecoration(R.dimen.promo_kit_space)
        }
    }
}
