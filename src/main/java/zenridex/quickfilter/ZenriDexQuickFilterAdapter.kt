package zenridex.quickfilter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem
import ru.belmevo.ordering.presentation.deliverymethods2.root.quickfilter.ZenriDexQuickFilterViewHolder

/**
 * Shows quick-filter items in a RecyclerView. ListAdapter diffs submitted lists using the callback
 * from the factory. Each created view holder receives the click callback and is bound to the item
 * at its position.
 */
class ZenriDexQuickFilterAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
) : ListAdapter<UiZenriDexFilterItem, ZenriDexQuickFilterViewHolder>(diffUtilItemCallbackFactory.create()) {

    /**
     * Must be set before the first view holder is created; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (UiZenriDexFilterItem) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZenriDexQuickFilterViewHolder {
        // The current lambda is captured at creation, so reassigning onItemClick later does not
        // reach holders that already exist.
        return ZenriDexQuickFilterViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: ZenriDexQuickFilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
