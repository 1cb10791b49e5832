/*
 * Shows address suggestions in a list. Each row gets its icon, its title and an optional subtitle,
 * and tapping a row passes its suggestion to onClick. Each holder is built with onClick, so it
 * must be set before the first row is created.
 */
package app.address

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.suggest.UiAddressSuggest
import ru.belmevo.geo.presentation.selectlocality.addressessuggests.AddressSuggestViewHolder
import ui.adapter.BaseListAdapter

class AddressSuggestAdapter : BaseListAdapter<UiAddressSuggest, RecyclerView.ViewHolder>() {

    /**
     * The owner sets this before the adapter is attached; reading it while unset throws.
     */
    lateinit var onClick: (UiAddressSuggest) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AddressSuggestViewHolder(parent, onClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as AddressSuggestViewHolder).apply {
            with(binding) {
                imageView.setImageResource(item.icon)
                textViewTitle.text = item.title
                with(textViewSubtitle) {
                    // A null or empty subtitle hides the view, so rows without one show no blank
                    // line.
                    visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = item.subtitle
                }
                root.setOnClickListener {
                    onClick(item)
                }
            }
        }
    }
}
