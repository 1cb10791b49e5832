/*
 * Shows each `Tap`'s string, and clicking the row hands that string to the constructor's listener,
 * which each holder also receives.
 */
package search.listing.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Tap
import ru.belmevo.catalog.presentation.search.listing.viewholders.TapViewHolder

class TapAdapter(val onTapClickListener: (String) -> Unit) : BaseListAdapter<Tap, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TapViewHolder(parent, onTapClickListener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TapViewHolder
        val tap = getItem(position) as Tap

        holder.binding.run {
         textView.text = tap.tap
         // This listener is reset on each bind, so recycled rows pass the current item's string.
         rootView.setOnClickListener { onTapClickListener(tap.tap) }
        }
    }
}
