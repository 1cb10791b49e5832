package localitysearch

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

/** The locality choice's address search: the suggestions sheet, starting from [query] (geo_graph). */
data class LocalitySearchQuery(val query: String) : NavDirections {
    override val actionId: Int = R.id.action_selectLocalityFragment_to_addressSuggestsBottomSheetDialog
    override val arguments: Bundle get() = Bundle().apply { putString("oldValue", query) }
}
