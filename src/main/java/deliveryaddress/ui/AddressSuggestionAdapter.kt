/*
 * Shows street and house suggestions in an auto-complete dropdown as text. submitList replaces the
 * adapter's own list and redraws it. getCount, getItem and both view methods read that list, and
 * each row's text comes from the filter's convertResultToString, so a Street shows its name and a
 * House the formatter's text. The filter does not narrow the list by the typed text: it hands back
 * the current list unchanged.
 */
package deliveryaddress.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.profile.model.House
import app.profile.model.Street
import app.address3.AddressHouseFormatter
import kz.belmevo.android.app.R

/**
 * Адаптер для показа подсказок адреса.
 *
 * @param context контекст.
 */
class AddressSuggestionAdapter(
    context: Context,
    private val houseFormatter: AddressHouseFormatter
) : ArrayAdapter<Any>(context, 0, 0) {

    /**
     * Backs the count and the items in place of ArrayAdapter's own storage, which the constructor
     * leaves empty.
     */
    private val items = mutableListOf<Any>()

    /** Replaces the suggestions with a search result and redraws the dropdown. */
    fun submitList(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindItemView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindItemView(position, convertView, parent)
    }

    private fun bindItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is; a new one is inflated from the item layout, whose
        // root must be a TextView or the cast fails.
        val view = convertView ?: (LayoutInflater.from(parent.context).inflate(
            R.layout.item_delivery_addresses_auto_complete,
            parent,
            false
        ) ?: throw NullPointerException("rootView")) as TextView
        (view as TextView).text = filter.convertResultToString(getItem(position))
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun convertResultToString(resultValue: Any?): CharSequence {
                // Other values fall back to Filter's default text: their toString, or an empty
                // string for null.
                return when (resultValue) {
                    is Street -> resultValue.name
                    is House -> houseFormatter.formatHouse(resultValue)
                    else -> super.convertResultToString(resultValue)
                }
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    values = items
                    count = items.size
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The elvis binds before the comparison, so null results count as zero. Zero items
                // invalidate the dropdown and any other count refreshes it.
                if (results?.count ?: 0 > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
