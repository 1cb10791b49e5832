/*
 * Shows a list of recommendation groups, one row per ProductsSectionUiModel. Rows come from
 * RecommendationGroupFactory, which receives the three click callbacks and one ScrollStateRestorer
 * shared by every row. The selection flag is passed to each row when it is bound. setItems swaps
 * the whole list and redraws all rows.
 */
package ru.belmevo.recommendations.api.presentation.embedded

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recommendations.RecommendationGroupFactory
import app.slider.ScrollStateRestorer
import uimodels.ProductsSectionUiModel
import viewholders.EmbeddedRecGroupItemViewHolder
import ru.belmevo.catalog.presentation.externalrecomendations.EmbeddedRecGroupViewHolder

class EmbeddedRecommendationsGroupsAdapter(
    private val groupViewHolderProvider: RecommendationGroupFactory
) : RecyclerView.Adapter<EmbeddedRecGroupItemViewHolder>() {

    /**
     * All three callbacks must be set before the first row is created, because reading an unset
     * lateinit property throws.
     */
    lateinit var onCartClick: (String) -> Unit
    lateinit var onItemClick: (String) -> Unit
    lateinit var onAllClick: (String) -> Unit
    /**
     * Read only in onBindViewHolder, so a change reaches a row only when that row is next bound.
     */
    var selectionEnabled: Boolean = false
    private val items = arrayListOf<ProductsSectionUiModel>()
    private val viewPool = ScrollStateRestorer()
    private val recycleCallbacks = arrayListOf<() -> Unit>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: EmbeddedRecGroupItemViewHolder, position: Int) =
        holder.bind(items[position], selectionEnabled)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmbeddedRecGroupItemViewHolder =
        groupViewHolderProvider.createViewHolder(
            parent = parent,
            scrollStateRestorer = viewPool,
            onCartClick = onCartClick,
            onItemClick = onItemClick,
            onAllClick = onAllClick
        ).apply {
            // Binds the holder's current action at creation time
            recycleCallbacks.add(appearAction::invoke)
        }

    /**
     * The factory must return EmbeddedRecGroupViewHolder instances, or the cast below throws when
     * a row is recycled.
     */
    override fun onViewRecycled(holder: EmbeddedRecGroupItemViewHolder) {
        super.onViewRecycled(holder)
        (holder as EmbeddedRecGroupViewHolder).onRecycled()
    }

    /** The groups shown, replacing the previous ones. */
    fun setItems(groups: List<ProductsSectionUiModel>) {
        items.clear()
        items.addAll(groups)
        notifyDataSetChanged()
    }
}
