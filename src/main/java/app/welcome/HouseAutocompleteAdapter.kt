/*
 * An ArrayAdapter that keeps its own list instead of the superclass's: replaceItems swaps it, and
 * count, items, row text and filter results all read it.
 */
package app.welcome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.profile.model.House
import app.profile.model.Street
import profile.HouseAddressFormatter

/**
 * The suggestions of an address field (streets or houses, as the last lookup found them): the
 * backend has filtered them already, so the field's own filter passes them all through.
 */
class HouseAutocompleteAdapter(
    private val houseAddressFormatter: HouseAddressFormatter,
    context: Context
) : ArrayAdapter<Any>(context, android.R.layout.simple_dropdown_item_1line) {

    /**
     * Volatile because Filter runs performFiltering on a worker thread while replaceItems swaps
     * the reference.
     */
    @Volatile
    private var items = mutableListOf<Any>()

    fun replaceItems(newItems: List<Any>?) {
        // A copy, so later changes to the caller's list don't show; null gives an empty list.
        items = newItems.orEmpty().toMutableList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any? = items.getOrNull(position)

    /**
     * super.getView makes the TextView row; its text is then replaced with the label.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = label(getItem(position)) }

    private fun label(item: Any?): String = when (item) {
        is Street -> item.name
        is House -> houseAddressFormatter.formatHouse(item)
        else -> item?.toString().orEmpty()
    }

    override fun getFilter(): Filter = object : Filter() {
        // items is read once, so values and count come from the same list.
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { val current = items; values = current.toList(); count = current.size }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()

        override fun convertResultToString(resultValue: Any?): CharSequence = label(resultValue)
    }
}
