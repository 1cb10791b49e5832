/*
 * Shows a list of UiZenriDex items with a single holder type and diffs updates through the
 * callback the factory creates. Each holder receives the shared item listener when it is created.
 */
package ui.zenridex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import app.ordering.model2.UiZenriDex
import app.ordering.zenridex.ZenriDexCartListener
import ru.belmevo.ordering.presentation.deliverymethods2.self.list.ZenriDexViewHolder

class ZenriDexAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
) : ListAdapter<UiZenriDex, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {
    /**
     * Must be assigned before the list first creates a holder, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zenriDexItemListener: ZenriDexCartListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ZenriDexViewHolder(parent, zenriDexItemListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is created as ZenriDexViewHolder, so this cast holds for any position.
        val item = getItem(position)
        (holder as ZenriDexViewHolder).bind(item)
    }
}
