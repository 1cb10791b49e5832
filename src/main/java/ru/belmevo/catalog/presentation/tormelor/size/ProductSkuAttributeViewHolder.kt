/*
 * Row view holder that inflates item_product_sku_attribute under the given parent to show an
 * attribute as a name and value pair. Its binding looks up the two child text views in order and
 * throws a NullPointerException naming the first missing id when either is absent.
 */
package ru.belmevo.catalog.presentation.tormelor.size

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import databinding.ItemProductSkuAttributeBinding
import kz.belmevo.android.app.R
import ui.viewbinding.ViewBindingDelegate
import androidx.viewbinding.ViewBindings as ChildViewFinder

class ProductSkuAttributeViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_product_sku_attribute)) {

    val binding: ItemProductSkuAttributeBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        val itemView = viewHolder.itemView
        // Id of the first child view that could not be found
        var missingViewId = R.id.textViewName
        val textViewName = ChildViewFinder.findChildViewById<TextView>(itemView, R.id.textViewName)
        if (textViewName != null) {
            // Advanced before the second lookup so the error names textViewValue when only that
            // view is missing.
            missingViewId = R.id.textViewValue
            val textViewValue = ChildViewFinder.findChildViewById<TextView>(itemView, R.id.textViewValue)
            if (textViewValue != null) {
                return@ViewBindingDelegate ItemProductSkuAttributeBinding(
                    itemView as LinearLayout,
                    textViewName,
                    textViewValue
                )
            }
        }
        val resourceName = itemView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
