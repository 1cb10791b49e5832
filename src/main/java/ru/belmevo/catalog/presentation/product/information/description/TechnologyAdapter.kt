/*
 * Shows a list of ProductTechnology items in a RecyclerView, using a diff callback from the
 * injected factory to compare list updates. Each bind fills the title and description, shows the
 * image view and starts loading the item's image into it.
 */
package ru.belmevo.catalog.presentation.product.information.description

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.data.model.ProductTechnology
import ru.belmevo.commonui.extensions.load

class TechnologyAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
) : ListAdapter<ProductTechnology, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TechnologyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as TechnologyViewHolder).binding.run {
            textViewTitle.text = item.name
            textViewDescription.text = item.description
            // Recycled holders may still have the image hidden by an earlier item's load lambda,
            // so visibility is restored on every bind.
            imageView.isVisible = true
            imageView.load(item.image) {
                // Runs inside the lambda given to load, which hides the image view.
                imageView.isGone = true
            }
        }
    }
}
