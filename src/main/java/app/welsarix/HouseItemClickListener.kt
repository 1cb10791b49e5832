/*
 * When an item of the house dropdown is clicked, stores it as the selected house if it is a House,
 * replacing the id-less house that a typed number creates.
 */
package app.welsarix

import android.view.View
import android.widget.AdapterView
import app.profile.model.House
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment

class HouseItemClickListener(private val fragment: SportsmanWelsarixFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = adapter.getItemAtPosition(position)
        if (item is House) fragment.viewModel.mutableSelectedHouse.value = item
    }

}
