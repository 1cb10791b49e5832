/*
 * When an item of the address dropdown is clicked, stores it as the view model's selected street
 * if it is a Street; other item types are ignored.
 */
package app.welsarix

import android.view.View
import android.widget.AdapterView
import app.profile.model.Street
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment

class CityItemClickListener(private val fragment: SportsmanWelsarixFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = adapter.getItemAtPosition(position)
        if (item is Street) fragment.viewModel.mutableSelectedStreet.value = item

    }

}
