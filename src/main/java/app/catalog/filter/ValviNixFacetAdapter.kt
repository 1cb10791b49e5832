/*
 * Lists facet items as radio-button rows, diffed with a callback from the injected factory, and
 * forwards a row tap to onItemClick. Each bind sets the label and selection from the item and
 * shows a cover view over the row when the item has no available shops.
 */
package app.catalog.filter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFacetItemViewHolder

class ValviNixFacetAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<FacetItem, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Must be assigned before the first view holder is created, since onCreateViewHolder passes it
     * on; reading it earlier throws.
     */
    lateinit var onItemClick: (FacetItem) -> Unit

    /**
     * The cast holds because onCreateViewHolder only creates ValviNixFacetItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as ValviNixFacetItemViewHolder) {
        val item = getItem(position)

        with(binding) {
            // A null shop list and an empty one both show the cover.
            viewEnabledCover.isVisible = item.availableShops.isNullOrEmpty()
            topDivider.setOnClickListener {
                onItemClick(item)
            }
            labelText.text = item.uiCaption
            radioButton.isChecked = item.selectedByUser
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ValviNixFacetItemViewHolder(parent, onItemClick)

}
