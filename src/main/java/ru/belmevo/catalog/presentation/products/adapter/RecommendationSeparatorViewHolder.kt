/*
 * Hosts a list of recommendation groups inside a product list row. On construction, the plugin
 * receives its callbacks first and then a view-created event for this cell's view. The plugin's
 * groups adapter is then configured and attached to the root RecyclerView. All setup happens once,
 * at construction, and the class has no bind step.
 */
package ru.belmevo.catalog.presentation.products.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemRecommendationSeparatorBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin
import app.slider.ScrollStateRestorer
import ui.events.FragmentEvent
import ui.viewbinding.ViewBindingDelegate

public final class RecommendationSeparatorViewHolder(
    parent: ViewGroup,
    val recommendationsPlugin: RecommendationsPlugin,
    scrollStateRestorer: ScrollStateRestorer?,
    productOperationsClickListener: ProductOperationsClickListener,
    onProductClick: (Product) -> Unit,
    getMenuMarginBottom: () -> Int
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_recommendation_separator)) {

    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemRecommendationSeparatorBinding.bind(viewHolder.itemView)
    }

    init {
        // The callbacks are handed over before the view event, so they are in place when the
        // plugin handles it.
        recommendationsPlugin.init(onProductClick, getMenuMarginBottom)
        // The cell's view stands for the screen's view: the plugin wires the groups adapter's listeners on it.
        recommendationsPlugin.handle(FragmentEvent.OnViewCreatedEvent(itemView, null))
        recommendationsPlugin.recommendationGroupsAdapter
            .apply {
                // These adapter settings are applied before the adapter is attached below, so the
                // first layout already uses them.
                this.scrollStateRestorer = scrollStateRestorer
                this.productOperationsClickListener = productOperationsClickListener
                // The groups are shown as compact cards.
                viewType = ProductGridViewHolder.ViewType.CARD
                isCompact = true
            }
        binding.root.adapter = recommendationsPlugin.recommendationGroupsAdapter
    }
}
