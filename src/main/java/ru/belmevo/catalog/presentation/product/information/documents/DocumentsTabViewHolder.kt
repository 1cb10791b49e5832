/*
 * Holds one document row and keeps the click callback that its adapter passes in. Its binding is
 * built by hand. It looks up the required views in a fixed order, then builds
 * ItemProductDocumentTabBinding from the root and the two text views. If a view is missing, it
 * throws with the name of the first absent id.
 */
package ru.belmevo.catalog.presentation.product.information.documents

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductDocument
import ru.belmevo.catalog.databinding.ItemProductDocumentTabBinding
import ui.viewbinding.ViewBindingDelegate

class DocumentsTabViewHolder(
    parent: ViewGroup,
    val onItemClick: (ProductDocument) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_product_document_tab))
{
    val binding by ViewBindingDelegate bind@{ viewHolder: RecyclerView.ViewHolder ->
        with(viewHolder.itemView) {
            // Id of the first required view that is missing from the layout
            var missingId = R.id.cardViewIcon
            // Each level sets missingId before the next lookup, so the exception names the first
            // view that was null. If only textViewSize is absent, missingId ends as textViewSize.
            if (findViewById<CardView>(R.id.cardViewIcon) != null) {
                missingId = R.id.imageViewIcon
                if (findViewById<ImageView>(R.id.imageViewIcon) != null) {
                    missingId = R.id.textViewName
                    val textViewName = findViewById<TextView>(R.id.textViewName)
                    if (textViewName != null) {
                        missingId = R.id.textViewSize
                        val textViewSize = findViewById<TextView>(R.id.textViewSize)
                        if (textViewSize != null) {
                            // The icon views are only checked for presence. The binding gets only
                            // the root, cast to ConstraintLayout, and the two text views.
                            return@bind ItemProductDocumentTabBinding(
                                this as ConstraintLayout,
                                textViewName,
                                textViewSize,
                            )
                        }
                    }
                }
            }
            // Reached only when a lookup returns null. getResourceName turns the id into its
            // resource name for the message.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }
}
