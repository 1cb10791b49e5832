// Stand-in for the map pages of the pickup choice (InternalPickupMapFragment, JalraLinMapFragment) and of the stores tab
// (StoresMapFragment) and of a product's stores (ValviNixProductStoresMapFragment), which are built on Google Maps (play-services-maps, not served by a registry here) through the
// stores' map base. No map is shown: the page is a plain text, the list page beside it shows the same places.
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
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.pickup_map_stand_in)
        }
}
