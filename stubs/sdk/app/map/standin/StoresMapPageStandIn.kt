// Stand-in for the stores tab's map page (StoresMapFragment), which is built on Google Maps through the stores' map
// base and the map wrappers (not in the build: the map never reports ready under Robolectric). No map is shown: the
// page is a plain text, the list page beside it shows the same stores.
package app.map.standin

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import kz.belmevo.android.app.R

class StoresMapPageStandIn : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.stores_map_stand_in)
        }
}
