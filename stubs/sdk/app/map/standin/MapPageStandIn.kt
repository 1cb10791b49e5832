// Stand-in for the page of a Google map (play-services-maps' SupportMapFragment, which needs the maps module of Google
// Play services): a plain text page, the container of the maps the app loads through MapStandInLoader (the stores map,
// the store details, the pickup choice's maps and a product's stores map).
package app.map.standin

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import kz.belmevo.android.app.R

class MapPageStandIn : Fragment() {
    /** The engine of the map loaded on this page (MapStandInLoader), when one was. */
    var engine: MapEngineStandIn? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.pickup_map_stand_in)
        }
}
