/*
 * Relays a click on a size-system label to its ProductSkuTypesView, along with the label's index
 * fixed at creation.
 */
package ru.belmevo.catalog.presentation.productskuselector

import android.view.View

class SkuTypeClickListener(
    private val typesView: ProductSkuTypesView,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        typesView.onItemSelected(position)
    }
}
