package ui.selectmetro

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.deliveryaddresses.data.model.MetroStation
import ru.belmevo.deliveryaddresses.presentation.selectmetro.MetroStationViewHolder

/**
 * The metro stations; query holds the id of the station chosen so far, whose row is checked. Set onItemClick
 * before the first rows are created: each holder keeps the callback it was created with.
 */
class MetroStationAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<MetroStation, MetroStationViewHolder>(diffUtilItemCallbackFactory.create<MetroStation>()) {

    var query: String? = null
    var onItemClick: (MetroStation) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MetroStationViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: MetroStationViewHolder, position: Int) {
        val station = getItem(position)
        holder.bind(station, station.id == query)
    }
}
