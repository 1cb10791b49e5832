/*
 * Shows City rows in a RecyclerView through a ListAdapter that diffs with a callback from the
 * injected factory. submitCities stores the name preference and then submits the list. Each bind
 * picks the name to show, gives the check icon and medium font only to the row whose id equals
 * selectedCityId, and wires the row click.
 */
package ru.belmevo.geo.presentation.selectcity.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.geo.api.data.models.City
import app.theme.setTextAppearanceAttr

internal class CityAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<City, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create<City>()
) {

    /**
     * Compared with City.id at bind time; assigning it alone does not redraw rows that are already
     * bound.
     */
    var selectedCityId: String? = null
    private var useAlternativeNames = false
    /**
     * Handed to each holder when it is created, and rows call the holder's copy, so a later
     * assignment reaches only holders created afterwards.
     */
    var onItemClick: (City) -> Unit = {}

    fun submitCities(list: List<City>, useAlternativeNames: Boolean, runnable: Runnable?) {
        this.useAlternativeNames = useAlternativeNames
        super.submitList(list, runnable)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = CityViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val city = getItem(position)
        (holder as CityViewHolder).run {
            val selectedCityId = selectedCityId
            val useAlternativeNames = useAlternativeNames
            binding.run {
                // The alternative name is shown only when present, otherwise the regular name
                textViewCity.text = if (useAlternativeNames) city.fullName ?: city.name else city.name
                // Set in both cases because recycled holders would otherwise keep an old check.
                imageViewCheck.isVisible = selectedCityId == city.id
                root.setOnClickListener { onItemClick(city) }
                textViewCity.setTextAppearanceAttr(
                    if (selectedCityId == city.id) R.attr.smUiFontBody2Medium else R.attr.smUiFontBody2Regular
                )
            }
        }
    }
}
